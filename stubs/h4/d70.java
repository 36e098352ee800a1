package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * Whether ad debug logging is on (c), read under the lock b.
 */
public final class d70 {
    public static final Object b = new Object();
    public static boolean c;
}
