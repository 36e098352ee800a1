/*
 * Touch listener that passes events to the gesture detector only while the touched view is
 * checked. For an unchecked view it returns false, leaving the touch to normal handling.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class o_2 implements View.OnTouchListener {
    public final GestureDetector t;

    public o_2(GestureDetector detector) {
        t = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The touched view must implement Checkable, or this cast throws ClassCastException.
        if (((Checkable) v).isChecked()) {
            return this.t.onTouchEvent(event);
        }
        return false;
    }
}
