/*
 * Forwards analytics calls to a MeasurementManager. logEvent only queues a LogEventTask and makes
 * no direct call. Listener registration first records the listener with a new EventListenerProxy
 * in the manager's shared listener list. It then hands the proxy to the manager's service when one
 * is set, or queues a RegisterListenerTask when the service is null or the direct call fails.
 */
package analytics;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import measurement.EventListenerProxy;
import measurement.LogEventTask;
import measurement.MeasurementManager;
import measurement.RegisterListenerTask;

import events.EventListenerBase;

public final class AnalyticsEventBridge {
    public final MeasurementManager measurement;

    public interface OnEventListener extends EventListenerBase {}

    public AnalyticsEventBridge(MeasurementManager measurementManager) {
        this.measurement = measurementManager;
    }

    /**
     * The trailing true is passed to LogEventTask as given; the event is queued on the manager and
     * not logged on this thread.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        MeasurementManager measurementManager = this.measurement;
        measurementManager.enqueue(new LogEventTask(measurementManager, str, str2, bundle, true));
    }

    public final void registerEventListener(OnEventListener eventListener) {
        EventListenerProxy eventListenerProxy;
        MeasurementManager measurementManager = this.measurement;
        // The duplicate check and the add happen under the list's own lock, so two threads
        // registering the same listener cannot both add a pair.
        synchronized (measurementManager.listeners) {
            int j = 0;
            while (true) {
                if (j < measurementManager.listeners.size()) {
                    // Duplicates are found by equals against the first element of each pair; a
                    // repeat only logs a warning and returns, so the service is not contacted
                    // again.
                    if (eventListener.equals(measurementManager.listeners.get(j).first)) {
                        Log.w("FA", "OnEventListener already registered.");
                        return;
                    }
                    j++;
                } else {
                    // Each listener gets one proxy, stored beside it, and that proxy is what the
                    // service or the queued task receives.
                    EventListenerProxy eventListenerProxy2 = new EventListenerProxy(eventListener);
                    measurementManager.listeners.add(new Pair(eventListener, eventListenerProxy2));
                    eventListenerProxy = eventListenerProxy2;
                    break;
                }
            }
        }
        if (measurementManager.service == null) {
            measurementManager.enqueue(new RegisterListenerTask(measurementManager, eventListenerProxy));
            return;
        }
        try {
            measurementManager.service.registerOnMeasurementEventListener(eventListenerProxy);
        } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
            Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            measurementManager.enqueue(new RegisterListenerTask(measurementManager, eventListenerProxy));
        }
    }
}
