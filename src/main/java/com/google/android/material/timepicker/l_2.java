/*
 * Period toggle listener for k_2 that passes 1 for the PM button and 0 for any other button to the
 * model's e, on both check and uncheck events.
 */
package com.google.android.material.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cyradex.appblocker.R;

public final class l_2 implements MaterialButtonToggleGroup.e_2 {
    public final k_2 a;

    public l_2(k_2 presenter) {
        a = presenter;
    }

    @Override
    public final void a(int checkedId, boolean isChecked) {
        int period = checkedId == R.id.material_clock_period_pm_button ? 1 : 0;
        a.u.e(period);
    }
}
