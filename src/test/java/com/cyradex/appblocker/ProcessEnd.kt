package com.cyradex.appblocker

import androidx.work.impl.WorkManagerImpl
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider
import org.robolectric.util.ReflectionHelpers

/**
 * Ends the app's process after each Robolectric test, as far as its statics below are concerned.
 * WorkManager keeps its one instance per process in a static, but Robolectric makes a new
 * AppBlockerApp for every test in one JVM: without this, the next test's app would enqueue into the
 * earlier app's WorkManager, with that app's database and worker factory. Robolectric calls reset
 * after every test (registered in META-INF/services); each app then initialises its own WorkManager
 * from its own Configuration.Provider. Material's SnackbarManager is such a static too: a snackbar
 * still current from an earlier test (its timeout never ran) would hold back every later one. The
 * preferences' DataStore is one per process as well: its lock and its collectors (a Home screen left
 * started by an earlier test, which writes the quick-block switch back from the main thread) would
 * reach into the next test, and a write waiting there on the main thread would never end. Each app
 * opens its own from its own files instead.
 */
class ProcessEnd : ShadowProvider {
    override fun reset(classTracker: ClassTracker) {
        // A class that was never loaded holds no state, and Class.forName would load it just to
        // reset it.
        if (classTracker.isClassLoaded(SNACKBAR_MANAGER)) {
            // The field is named by a string: if Material renames it, setStaticField throws at
            // every reset.
            ReflectionHelpers.setStaticField(Class.forName(SNACKBAR_MANAGER), "snackbarManager", null)
        }
        if (classTracker.isClassLoaded(UI_UTILS)) {
            // Clearing the delegate's cached INSTANCE makes the next app's first access open a new
            // DataStore.
            val dataStoreDelegate = ReflectionHelpers.getStaticField<Any>(Class.forName(UI_UTILS), "dataStore\$delegate")
            ReflectionHelpers.setField(dataStoreDelegate, "INSTANCE", null)
        }
        if (!classTracker.isClassLoaded(WorkManagerImpl::class.java.name)) return
        // Both the delegate and the default instance are cleared, so the next getInstance finds
        // neither and initialises from that test's app.
        WorkManagerImpl.setDelegate(null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    private companion object {
        const val SNACKBAR_MANAGER = "com.google.android.material.snackbar.SnackbarManager"
        const val UI_UTILS = "app.ui.util.UiUtilsKt"
    }

    /**
     * This provider supplies no shadows; only reset is used.
     */
    override fun getProvidedPackageNames(): Array<String> = arrayOf()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
