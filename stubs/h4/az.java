package h4;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The adapter creator handed to the setting manager at initialisation; it would build mediation
 * adapters, and the app uses none.
 */
public final class az {
}
