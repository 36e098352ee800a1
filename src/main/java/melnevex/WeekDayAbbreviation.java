/*
 * Stateless Kotlin function, shared through INSTANCE, that maps a WeekDay to the first three
 * characters of its fullName.
 */
package melnevex;

import com.cyradex.appblocker.domain.model.WeekDay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Abbreviates the week day.
 *
 */
public final class WeekDayAbbreviation extends Lambda implements Function1 {

    public static final WeekDayAbbreviation INSTANCE = new WeekDayAbbreviation();

    public WeekDayAbbreviation() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WeekDay) o, "it");
        // Example: Wednesday gives Wed. A fullName shorter than three characters throws
        // StringIndexOutOfBoundsException.
        return ((WeekDay) o).fullName.subSequence(0, 3);
    }
}
