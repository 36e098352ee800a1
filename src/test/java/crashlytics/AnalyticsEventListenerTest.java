/*
 * Tests two classes that route Firebase Analytics events. AnalyticsEventListener is fed bundles
 * holding a name and a params bundle whose "_o" key gives the origin; the test expects origin clx
 * to reach crashlyticsListener, other origins to reach otherListener, and a nameless bundle
 * neither. DeferredAnalytics is expected to hold placeholders until its Deferred hands over a
 * connector, then switch to Crashlytics' breadcrumb receiver and blocking logger and pass on
 * listeners queued in the meantime.
 */
package crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsEventListenerTest {
    @Test
    public void clxEventsGoToCrashlyticsAndOthersToBreadcrumbs() {
        List<String> clx = new ArrayList<>();
        List<String> crumbs = new ArrayList<>();
        AnalyticsEventListener listener = new AnalyticsEventListener();
        // Records only the event names that reach the Crashlytics side.
        listener.crashlyticsListener = (name, params) -> clx.add(name);
        // Events of other origins become breadcrumbs through Crashlytics' own receiver.
        BreadcrumbAnalyticsEventReceiver breadcrumbs = new BreadcrumbAnalyticsEventReceiver();
        breadcrumbs.registerBreadcrumbHandler(crumbs::add);
        listener.otherListener = breadcrumbs;
        listener.onMessageTriggered(1, event("_ae", "clx"));
        listener.onMessageTriggered(2, event("screen_view", "auto"));
        assertEquals(List.of("_ae"), clx);
        assertEquals(1, crumbs.size());
        // The receiver's breadcrumb text is expected to start with "$A$:" and include the event
        // name.
        assertTrue(crumbs.get(0), crumbs.get(0).startsWith("$A$:") && crumbs.get(0).contains("screen_view"));
        // An event without a name reaches neither.
        listener.onMessageTriggered(3, new Bundle());
        assertEquals(1, clx.size());
        assertEquals(1, crumbs.size());
    }

    @Test
    public void deferredProxyKeepsPlaceholdersUntilAnalyticsArrivesThenReplaysHandlers() {
        List<Deferred.DeferredHandler<AnalyticsConnector>> pending = new ArrayList<>();
        // The Deferred given records each handler, so analytics stays unavailable until the test
        // runs one.
        DeferredAnalytics proxy = new DeferredAnalytics(pending::add);
        assertTrue(proxy.analyticsListener instanceof DisabledBreadcrumbSource);
        List<String> crumbs = new ArrayList<>();
        proxy.pendingListeners.add(crumbs::add);

        List<AnalyticsConnector.AnalyticsConnectorListener> registered = new ArrayList<>();
        // A reflective proxy serving as both connector and handle: a listener registered for
        // origin clx is kept and the proxy returned as its handle; any other call returns null.
        Object connector = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsConnector.class, AnalyticsConnector.AnalyticsConnectorHandle.class},
                (self, method, args) -> {
                    if (method.getName().equals("registerAnalyticsConnectorListener") && args[0].equals("clx")) {
                        registered.add((AnalyticsConnector.AnalyticsConnectorListener) args[1]);
                        return self;
                    }
                    return null;
                });
        // Running the recorded handler with this connector is the moment analytics becomes
        // available.
        pending.get(0).handle(() -> (AnalyticsConnector) connector);

        assertTrue(proxy.analyticsListener instanceof BreadcrumbAnalyticsEventReceiver);
        assertTrue(proxy.analyticsEventLogger instanceof BlockingAnalyticsEventLogger);
        // An auto-origin event on the clx listener is expected to reach the crumbs handler queued
        // while analytics was pending.
        registered.get(0).onMessageTriggered(0, event("screen_view", "auto"));
        assertEquals(1, crumbs.size());
    }

    private static Bundle event(String name, String origin) {
        Bundle params = new Bundle();
        params.putString("_o", origin);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putBundle("params", params);
        return bundle;
    }
}
