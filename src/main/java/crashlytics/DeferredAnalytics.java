package crashlytics;

import h6.w;

import java.util.ArrayList;

import w2.m_2;

/**
 * Holds analytics listeners and sink placeholders until the real analytics connector becomes
 * available.
 */
public final class DeferredAnalytics {

    /**
     * Guarded by this instance's lock.
     */
    public final ArrayList<l6.a_2> pendingListeners = new ArrayList<>();

    public volatile l6.b_2 analyticsListener = new l6.c_2();

    public volatile k6.a_2 dataSink = new d.f_2();

    public DeferredAnalytics(d7.a_2<e6.a_2> analyticsConnector) {
        // hands this instance to the deferred analytics provider
        ((w) analyticsConnector).a(new m_2(this));
    }
}
