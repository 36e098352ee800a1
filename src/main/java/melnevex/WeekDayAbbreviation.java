package melnevex;

import com.cyradex.appblocker.domain.model.WeekDay;

import m4.g6_2;

/**
 * Abbreviates the week day.
 *
 */
public final class WeekDayAbbreviation extends f9.h_2 implements e9.l_2 {

    public static final WeekDayAbbreviation INSTANCE = new WeekDayAbbreviation();

    public WeekDayAbbreviation() {
        super(1);
    }

    /**
     * Takes the first three characters; names shorter than three throw.
     */
    @Override
    public final Object o(Object o) {
        g6_2.f((WeekDay) o, "it");
        return ((WeekDay) o).fullName.subSequence(0, 3);
    }
}
