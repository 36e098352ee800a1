/*
 * Keyboard handler shared by the hour and minute inputs of the text time picker. It moves the
 * selection between the two inputs and records it in the TimeModel's y field, which holds 10 for
 * hour and 12 for minute, the tags k_2 sets.
 */
package com.google.android.material.timepicker;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class j_2 implements TextView.OnEditorActionListener, View.OnKeyListener {
    public final ChipTextInputComboView t;
    /**
     * Re-entrancy flag that is true while onKey handles a key, so a nested onKey call in that
     * window returns false without acting.
     */
    public boolean w = false;
    public final ChipTextInputComboView u;
    public final TimeModel v;

    public j_2(ChipTextInputComboView hourInput, ChipTextInputComboView minuteInput, TimeModel timeModel) {
        t = hourInput;
        u = minuteInput;
        v = timeModel;
    }

    /**
     * Checks the minute input only for 12 and the hour input only for 10, so any other value
     * unchecks both, then stores the value in v.y.
     */
    public final void a(int selectionType) {
        boolean checked = true;
        u.setChecked(selectionType == 12);
        if (selectionType != 10) {
            checked = false;
        }
        t.setChecked(checked);
        v.y = selectionType;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (w) {
            return false;
        }
        w = true;
        EditText editText = (EditText) view;
        if (v.y == 12) {
            // Backspace on an empty minute field moves the selection to the hour field.
            if (keyCode == 67 && event.getAction() == 0 && TextUtils.isEmpty(editText.getText())) {
                handled = true;
            }
            if (handled) {
                a(10);
                handled = true;
            } else {
                handled = false;
            }
        } else {
            // A completed two-digit hour moves the selection to the minute field.
            CharSequence text = editText.getText();
            // The hour side needs action 1, while the minute side needs action 0. For example,
            // with "09" in the hour field and the cursor after both digits, a digit key event
            // calls a(12). A third character makes the length 3, and hour stays selected.
            if (text != null && keyCode >= 7 && keyCode <= 16 && event.getAction() == 1 && editText.getSelectionStart() == 2 && text.length() == 2) {
                handled = true;
            }
            if (handled) {
                a(12);
                handled = true;
            } else {
                handled = false;
            }
        }
        w = false;
        return handled;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only action id 5 is consumed and switches to minute. Other ids return false so the
        // TextView's own handling runs. k_2 attaches this listener to the hour field only.
        if (actionId != 5) {
            return false;
        }
        a(12);
        return true;
    }
}
