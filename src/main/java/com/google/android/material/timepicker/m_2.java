/*
 * Period toggle listener for TimePickerView that maps the PM button to 1 and any other button to
 * 0. It forwards the value only for checked events, and only while the view's handler R is set.
 */
package com.google.android.material.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cyradex.appblocker.R;

public final class m_2 implements MaterialButtonToggleGroup.e_2 {
    public final TimePickerView a;

    public m_2(TimePickerView view) {
        a = view;
    }

    @Override
    public final void a(int checkedId, boolean isChecked) {
        int period = checkedId == R.id.material_clock_period_pm_button ? 1 : 0;
        TimePickerView.c_2 handler = a.R;
        if (handler != null && isChecked) {
            ((h_2) handler).u.e(period);
        }
    }
}
