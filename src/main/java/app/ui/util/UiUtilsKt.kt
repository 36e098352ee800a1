package app.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.n_2
import androidx.datastore.core.DataStore
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import o9.i0_2
import q1.j_2
import q1.o_2
import u0.c_2
import v0.d_2

/**
 * displayText is a string resource id, resolved through the view's resources.
 */
fun showSnackbar(view: View, displayText: Int) {
    val snackBar = Snackbar.make(
        view,
        view.resources.getText(displayText),
        Snackbar.LENGTH_SHORT,
    )
    snackBar.show()
}

fun setVisibilityAnimated(view: View, isVisible: Boolean) {
    // The parent cast throws if the view has no ViewGroup parent; the transition must be begun
    // before the visibility change so it animates from the old state.
    o_2.a(view.parent as ViewGroup, j_2(80).apply {
        v = 200
        b(view)
    })
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * The mailto URI with ACTION_SENDTO limits the chooser to email apps; a null subject is passed
 * through as a null extra.
 */
fun Fragment.sendSupportEmail(subjectText: String?, text: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        putExtra(Intent.EXTRA_SUBJECT, subjectText)
        putExtra(Intent.EXTRA_TEXT, text)
    }

    startActivity(intent)
}

fun hideKeyboard(searchText: EditText) {
    // The cast throws if the EditText has no context, since the safe call then yields null.
    val imm = searchText.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(searchText.windowToken, 0)
}

// Data store delegate running on its own coroutine scope
val Context.dataStore: DataStore<d_2> by c_2(u0.a_2.u, n_2.a(i0_2.c.plus(e4.a_2.a())))
