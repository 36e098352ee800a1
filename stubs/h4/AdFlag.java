package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * An SDK flag: its value comes from the SDK's flag service, which is not here, so each flag keeps
 * the default it is made with.
 */
public final class AdFlag {
    private final Object value;

    public AdFlag(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object h() {
        return value;
    }
}
