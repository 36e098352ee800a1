package com.cyradex.appblocker

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Android creates the manifest's content providers when it starts the app's process, before the
 * first activity; Robolectric creates AppBlockerApp but not those (robolectric#8461), so a test that
 * starts the app as Android would calls this first. FirebaseInitProvider initialises Firebase there,
 * which the component's analytics binding needs.
 */
fun installContentProviders(): AppBlockerApp {
    val app = ApplicationProvider.getApplicationContext<AppBlockerApp>()
    // providers is null when the manifest declares none, and then nothing is created.
    val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
    providers?.forEach {
        // create(it) passes the manifest's ProviderInfo, so the authority and the rest are as
        // declared.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    return app
}

/**
 * AppBlockerApp enqueues the periodic "resetLaunchCount" work at every start, and on a fresh install
 * (every test) its first run follows at once, on WorkManager's threads; it restores every launch
 * count. A test that stores launch counts waits for that first run first.
 */
fun awaitFirstLaunchCountReset(app: AppBlockerApp) {
    // After 10 s the check below fails the test instead of polling forever.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // single(): unique work holds exactly one entry, and none or several fails here.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("resetLaunchCount").get().single()
        // After a run the next one is an hour away; before it, it is due now.
        if (work.state == WorkInfo.State.ENQUEUED &&
            work.nextScheduleTimeMillis > System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)) return
        // The state is checked before the deadline, so a run that finished by the last poll still
        // returns.
        check(System.currentTimeMillis() < deadline) { "the first resetLaunchCount run did not end" }
        // This lets anything the run queued on the main looper proceed between polls.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
