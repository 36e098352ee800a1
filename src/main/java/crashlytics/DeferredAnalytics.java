/*
 * Holds the breadcrumb source and the analytics event logger, which start as disabled and
 * unavailable defaults. Construction registers an AnalyticsConnectorHandler so the connector can
 * be wired in once the deferred provider supplies it.
 */
package crashlytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

import w2.AnalyticsConnectorHandler;

public final class DeferredAnalytics {

    /**
     * Breadcrumb handlers recorded while the source is an l6.c_2. ArrayList is not thread-safe,
     * and the shown writer adds to it only while holding this object's monitor.
     */
    public final ArrayList<BreadcrumbHandler> pendingListeners = new ArrayList<>();

    /**
     * Volatile, so a later replacement written by any thread is visible to readers without
     * locking.
     */
    public volatile BreadcrumbSource analyticsListener = new DisabledBreadcrumbSource();

    public volatile AnalyticsEventLogger analyticsEventLogger = new UnavailableAnalyticsEventLogger();

    public DeferredAnalytics(Deferred<AnalyticsConnector> analyticsConnector) {
        // hands this instance to the deferred analytics provider
        analyticsConnector.whenAvailable(new AnalyticsConnectorHandler(this));
    }
}
