package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The two flags that move Mobile Ads initialisation to a background executor; both off by default.
 */
public final class zq {
    public static final AdFlag a = new AdFlag(Boolean.FALSE);
    public static final AdFlag b = new AdFlag(Boolean.FALSE);
}
