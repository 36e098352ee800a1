package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * A listener the SDK calls with its target.
 */
public interface ko0 {
    void d_5(Object target);
}
