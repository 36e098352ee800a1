package w2;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.TimeUnit;

import crashlytics.AnalyticsEventListener;
import crashlytics.DeferredAnalytics;

/**
 * The handler DeferredAnalytics hands to its Deferred connector (Crashlytics' AnalyticsDeferredProxy
 * init lambda, private in the library): once Analytics is there, it subscribes the listener and
 * swaps the placeholders for the live breadcrumb receiver and event logger.
 */
public final class AnalyticsConnectorHandler implements Deferred.DeferredHandler<AnalyticsConnector> {
    public final DeferredAnalytics proxy;

    public AnalyticsConnectorHandler(DeferredAnalytics proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void handle(Provider<AnalyticsConnector> provider) {
        // Runs once Analytics becomes available, which can be after Crashlytics has started using
        // the placeholders.
        AnalyticsConnector connector = provider.get();
        // Logs straight to Analytics; it is wrapped below so callers wait at most 500 ms.
        CrashlyticsOriginAnalyticsEventLogger directLogger = new CrashlyticsOriginAnalyticsEventLogger(connector);
        AnalyticsEventListener listener = new AnalyticsEventListener();
        // Older Analytics SDKs only accept the "crash" origin.
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
        }
        if (handle == null) {
            // Another listener holds the origin: the placeholders stay.
            return;
        }
        // Built only after registration succeeds, so a failed registration leaves nothing half
        // wired.
        BreadcrumbAnalyticsEventReceiver breadcrumbReceiver = new BreadcrumbAnalyticsEventReceiver();
        BlockingAnalyticsEventLogger blockingLogger = new BlockingAnalyticsEventLogger(directLogger, 500, TimeUnit.MILLISECONDS);
        // All four fields change under the proxy's monitor, so code that locks proxy sees either
        // all placeholders or all live objects.
        synchronized (proxy) {
            // Handlers registered before Analytics arrived are replayed onto the live receiver.
            for (BreadcrumbHandler handler : proxy.pendingListeners) {
                breadcrumbReceiver.registerBreadcrumbHandler(handler);
            }
            // The listener routes events: breadcrumbs to the receiver, Crashlytics events to the
            // blocking logger.
            listener.otherListener = breadcrumbReceiver;
            listener.crashlyticsListener = blockingLogger;
            proxy.analyticsListener = breadcrumbReceiver;
            proxy.analyticsEventLogger = blockingLogger;
        }
    }
}
