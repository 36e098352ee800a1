/*
 * Injection hook that the Hilt base fragment calls once, when the ads-info fragment first
 * attaches.
 */
package app.onboarding;

public interface AdsInfoFragmentComponent {

    void injectAdsInfoFragment();
}
