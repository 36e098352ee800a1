package com.cyradex.appblocker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Starts the app for a person: `mvn -q test-compile exec:java [-Dlauncher="onboarded [profiles|settings]"]`.
 * Robolectric creates AppBlockerApp from the manifest and MainActivity as Android would; the
 * launcher lets the main looper settle, draws the window to target/launcher.png and prints the
 * path and the texts on the screen. "onboarded" marks the onboarding complete first (a later run
 * of the installed app); a tab name then opens that tab through the bottom bar.
 * Not a test (surefire runs *Test classes only): main runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Launcher {

    @Test
    fun launch() {
        // Words are split on single spaces, and empty words from an empty property or doubled
        // spaces are dropped. With no words, the app starts as a first run.
        val args = System.getProperty("launcher.args", "").split(" ").filter { it.isNotEmpty() }
        // This must come before anything reads the component, because its analytics binding needs
        // Firebase, which FirebaseInitProvider initialises.
        val app = installContentProviders()
        if ("onboarded" in args) {
            val component = app.generatedComponent() as AppComponentImpl
            // This runs before the activity is built, because MainActivity reads the flag at start
            // to choose between onboarding and Home.
            runBlocking { component.preferenceStoreProvider.get().clearOnboarding() }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // If both tab names are given, the first map entry found in args wins, which is profiles.
        val tab = mapOf("profiles" to R.id.profilesFragment, "settings" to R.id.settingsFragment)
            .entries.firstOrNull { it.key in args }?.value
        if (tab != null) {
            activity.binding.bottomNavigationView.selectedItemId = tab
            settle()
        }
        val root = activity.window.decorView
        // The decor view fills the window: 411 x 891 dp at xhdpi (2x) gives 822 x 1782 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/launcher.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The graph is set during setup(), so currentDestination is expected here; !! ends the run
        // otherwise.
        println("Screen: " + activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        println("Drawn to $png")
        printTexts(root)
    }

    /** Runs the main looper until the data store and the navigation have answered. */
    private fun settle() {
        // 40 rounds of 25 ms give work on other threads about 1 s. idle() alone only runs what is
        // already queued on the main looper.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped, so only visible texts are printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // -Dlauncher=... (exec.args would also reach the build's own exec of tools/prepare.py)
            System.setProperty("launcher.args", (args.toList() + System.getProperty("launcher", "")).joinToString(" "))
            // runClasses runs launch() under RobolectricTestRunner, so the manifest and the
            // @Config qualifiers apply.
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit status is 0 only when launch() passed.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
