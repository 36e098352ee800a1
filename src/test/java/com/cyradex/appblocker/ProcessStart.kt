package com.cyradex.appblocker

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric

/**
 * Android creates the manifest's content providers when it starts the app's process, before the
 * first activity; Robolectric creates AppBlockerApp but not those (robolectric#8461), so a test that
 * starts the app as Android would calls this first. FirebaseInitProvider initialises Firebase there,
 * which the component's analytics binding needs.
 */
fun installContentProviders(): AppBlockerApp {
    val app = ApplicationProvider.getApplicationContext<AppBlockerApp>()
    val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
    providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    return app
}
