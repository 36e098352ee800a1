package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * A target that a ko0 listener notifies.
 */
public interface wo0 {
    void d();
}
