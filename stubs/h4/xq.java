package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The flag that lets the SDK look at the developer-settings switch for ad debug logging; off.
 */
public final class xq {
    public static final AdFlag a = new AdFlag(Boolean.FALSE);
}
