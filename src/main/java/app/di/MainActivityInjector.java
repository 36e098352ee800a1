/*
 * BaseActivity registers this listener in its constructor. When the activity's context becomes
 * available, the listener gets the activity component and calls its inject method.
 */
package app.di;

import com.cyradex.appblocker.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects MainActivity once, when its context becomes available.
public final class MainActivityInjector implements OnContextAvailableListener {
    public final BaseActivity baseActivity;

    public MainActivityInjector(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes any later context callback return without injecting a second time. It is
        // set before inject runs.
        if (baseActivity.injected) {
            return;
        }
        baseActivity.injected = true;
        // If no earlier call has done so, this creates the activity's component manager and,
        // through it, the activity component.
        MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) baseActivity.generatedComponent();
        MainActivity activity = (MainActivity) baseActivity;
        entryPoint.inject();
    }
}
