/*
 * Double-tap handler for TimePickerView. When the view's T handler is set, it sets the handler's
 * X0 to 1, calls p0 with V0, and re-syncs the k_2 presenter's chip checks from the model's y.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class n_2 extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView a;

    public n_2(TimePickerView view) {
        a = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        TimePickerView.b_2 tapHandler = a.T;
        if (tapHandler != null) {
            d_2 picker = (d_2) tapHandler;
            picker.X0 = 1;
            picker.p0(picker.V0);
            k_2 presenter = picker.L0;
            presenter.x.setChecked(presenter.u.y == 12);
            presenter.y.setChecked(presenter.u.y == 10);
            return true;
        }
        return false;
    }
}
