/*
 * Stateless helpers for common view tasks (short messages, animated show and hide, a support mail
 * intent and keyboard dismissal), plus the preferences DataStore reached through Context. Each
 * function acts at once on the view, field or fragment passed in and keeps nothing between calls.
 */
@file:JvmName("UiUtilsKt")

package app.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.core.DataStore
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.SupervisorJob

fun showSnackbar(view: View, displayText: Int) {
    val snackBar = Snackbar.make(
        view,
        view.resources.getText(displayText),
        Snackbar.LENGTH_SHORT,
    )
    snackBar.show()
}

fun setVisibilityAnimated(view: View, isVisible: Boolean) {
    // The transition has to start before the visibility change so the parent's current layout is
    // recorded and the difference animated over 200 ms; the view must sit under a ViewGroup
    // parent.
    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, Slide(Gravity.BOTTOM).apply {
        duration = 200
        addTarget(view)
    })
    // GONE takes the view out of layout, so siblings move into its space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun Fragment.sendSupportEmail(subjectText: String?, text: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // A mailto: URI with ACTION_SENDTO limits the handlers to email apps, and the recipient is
        // passed through EXTRA_EMAIL.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        putExtra(Intent.EXTRA_SUBJECT, subjectText)
        putExtra(Intent.EXTRA_TEXT, text)
    }

    startActivity(intent)
}

fun hideKeyboard(searchText: EditText) {
    val imm = searchText.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token ties the request to the field's window; flag 0 hides the keyboard
    // unconditionally.
    imm.hideSoftInputFromWindow(searchText.windowToken, 0)
}

// Data store delegate running on its own coroutine scope
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings", null, { listOf() }, CoroutineScope(Dispatchers.IO.plus(SupervisorJob())))
