/*
 * Presenter for the text-input form of the time picker that binds an hour and a minute
 * ChipTextInputComboView to a TimeModel in both directions. Watchers w and v parse typed text into
 * the model. c writes the model back as two-digit text with those watchers detached. Selection
 * changes from clicks, from j_2 key handling or from d update both the model's y field and the
 * checked chips. f keeps the AM/PM toggle, when one exists, in step with the model's z field.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cyradex.appblocker.R;

import j0.v_2;

import java.util.Locale;
import java.util.Objects;

public final class k_2 implements TimePickerView.d_2, TimePickerPresenter {
    public final n5.l_2 w = new n5.l_2() {
        @Override
        public final void afterTextChanged(Editable s) {
            try {
                // An emptied hour field sets the hour through u.c(0). Any parsed number is passed
                // to u.c unchanged.
                if (TextUtils.isEmpty(s)) {
                    k_2.this.u.c(0);
                    return;
                }
                int hour = Integer.parseInt(s.toString());
                k_2.this.u.c(hour);
            } catch (NumberFormatException e) {
                // Input that is not a number is ignored.
            }
        }
    };
    public final EditText z;
    public final ChipTextInputComboView y;
    public final LinearLayout t;
    public final EditText A;
    public final ChipTextInputComboView x;
    public final n5.l_2 v = new n5.l_2() {
        @Override
        public final void afterTextChanged(Editable s) {
            try {
                // Empty minute text stores 0. A parsed value is reduced modulo 60, so typing 75
                // stores 15.
                if (TextUtils.isEmpty(s)) {
                    TimeModel timeModel = k_2.this.u;
                    Objects.requireNonNull(timeModel);
                    timeModel.x = 0;
                    return;
                }
                int minute = Integer.parseInt(s.toString());
                TimeModel timeModel2 = k_2.this.u;
                Objects.requireNonNull(timeModel2);
                timeModel2.x = minute % 60;
            } catch (NumberFormatException e) {
                // Input that is not a number is ignored.
            }
        }
    };
    public MaterialButtonToggleGroup B;
    public final TimeModel u;

    public k_2(LinearLayout container, TimeModel timeModel) {
        t = container;
        u = timeModel;
        Resources res = container.getResources();
        ChipTextInputComboView minuteCombo = container.findViewById(R.id.material_minute_text_input);
        x = minuteCombo;
        ChipTextInputComboView hourCombo = container.findViewById(R.id.material_hour_text_input);
        y = hourCombo;
        TextView label = (TextView) minuteCombo.findViewById(R.id.material_label);
        TextView label2 = (TextView) hourCombo.findViewById(R.id.material_label);
        String minuteContentDescription = res.getString(R.string.material_timepicker_minute);
        label.setText(minuteContentDescription);
        label2.setText(res.getString(R.string.material_timepicker_hour));
        // The click listener reads these tags back as selection types: 12 selects minute and 10
        // selects hour, the same values j_2 and d compare against.
        minuteCombo.setTag(R.id.selection_type, 12);
        hourCombo.setTag(R.id.selection_type, 10);
        // The period toggle is looked up and wired only when timeModel.v is 0. Otherwise B stays
        // null and f does nothing.
        if (timeModel.v == 0) {
            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) container.findViewById(R.id.material_clock_period_toggle);
            B = materialButtonToggleGroup;
            l_2 periodListener = new l_2(this);
            materialButtonToggleGroup.w.add(periodListener);
            B.setVisibility(0);
            f();
        }
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                k_2.this.d(((Integer) view.getTag(R.id.selection_type)).intValue());
            }
        };
        hourCombo.setOnClickListener(clickListener);
        minuteCombo.setOnClickListener(clickListener);
        hourCombo.a(timeModel.u);
        minuteCombo.a(timeModel.t);
        EditText editText = hourCombo.u.getEditText();
        z = editText;
        EditText editText2 = minuteCombo.u.getEditText();
        A = editText2;
        j_2 keyListener = new j_2(hourCombo, minuteCombo, timeModel);
        v_2.q(hourCombo.t, new a_2(container.getContext(), R.string.material_hour_selection));
        v_2.q(minuteCombo.t, new a_2(container.getContext(), R.string.material_minute_selection));
        editText.addTextChangedListener(this.w);
        editText2.addTextChangedListener(this.v);
        // Fills both inputs from the model once the watchers are attached. c detaches them first,
        // so this initial write does not feed back into the model.
        c(timeModel);
        EditText hourEditText2 = y.u.getEditText();
        EditText minuteEditText2 = x.u.getEditText();
        hourEditText2.setImeOptions(268435461);
        minuteEditText2.setImeOptions(268435462);
        // One j_2 instance serves both fields, so they share its re-entrancy flag. Only the hour
        // field gets the editor action listener.
        hourEditText2.setOnEditorActionListener(keyListener);
        hourEditText2.setOnKeyListener(keyListener);
        minuteEditText2.setOnKeyListener(keyListener);
    }

    public final void c(TimeModel timeModel) {
        // Without detaching, writing "05" into the minute input would fire v, and writing the hour
        // would fire w, pushing the formatted text straight back into the model. Both watchers are
        // re-added afterwards, then f resyncs the toggle.
        this.z.removeTextChangedListener(this.w);
        this.A.removeTextChangedListener(this.v);
        Locale locale = this.t.getResources().getConfiguration().locale;
        // The minute comes from field x and the hour from b(), each zero-padded to two digits in
        // the resources' locale, so 5 becomes "05".
        String minute = String.format(locale, "%02d", new Object[]{Integer.valueOf(timeModel.x)});
        String hour = String.format(locale, "%02d", new Object[]{Integer.valueOf(timeModel.b())});
        this.x.b(minute);
        this.y.b(hour);
        this.z.addTextChangedListener(this.w);
        this.A.addTextChangedListener(this.v);
        f();
    }

    /**
     * Hides the soft keyboard first, but only when a child of the container has focus and an
     * InputMethodManager is available. It then hides the whole container.
     */
    @Override
    public final void e() {
        View focused = this.t.getFocusedChild();
        if (focused != null) {
            Context context = this.t.getContext();
            Object obj = a0.a_2.a;
            InputMethodManager imm = (InputMethodManager) a0.a_2.c_2.b(context, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
        this.t.setVisibility(8);
    }

    @Override
    public final void a() {
        this.t.setVisibility(0);
    }

    @Override
    public final void b() {
        c(this.u);
    }

    /**
     * Same selection update as j_2.a, followed by f so the period toggle matches the model.
     */
    @Override
    public final void d(int type) {
        boolean checked = true;
        this.u.y = type;
        this.x.setChecked(type == 12);
        ChipTextInputComboView hourCombo = this.y;
        if (type != 10) {
            checked = false;
        }
        hourCombo.setChecked(checked);
        f();
    }

    /**
     * Checks the AM button when u.z is 0 and the PM button for any other value. Does nothing when
     * the toggle was never set up.
     */
    public final void f() {
        MaterialButtonToggleGroup materialButtonToggleGroup = this.B;
        if (materialButtonToggleGroup != null) {
            materialButtonToggleGroup.b(this.u.z == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button);
        }
    }
}
