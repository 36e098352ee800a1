package app.logging

import android.util.Log

/**
 * The app's debug log, written to logcat. Its callers reach it both as `Logger.log(..)` and as
 * `Logger.instance.log(..)`.
 */
object Logger {
    val instance: Logger
        get() = this

    fun log(message: String) {
        // One fixed tag, so logcat can filter every message together.
        Log.d("AppBlocker", message)
    }
}
