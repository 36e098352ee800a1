package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * A response of the SDK's "gass" signal service; v is its status.
 */
public final class jo1 {
    public int v;
}
