package i3;

import h4.AdFlag;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name MainViewModel's inlined MobileAds.initialize(Context) uses.
 * The SDK's client singletons: d is the one instance, c its flag reader.
 */
public final class m_2 {
    public static final m_2 d = new m_2();
    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(AdFlag flag) {
            return flag.h();
        }
    }
}
