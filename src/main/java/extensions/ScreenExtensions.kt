package extensions

import android.app.Activity
import android.content.Context
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows the message in a toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
fun Context.showInfoToast(message: String?, duration: Int) {
    Toast.makeText(this, message, duration).show()
}

fun Context.showApiErrorText(message: String?, duration: Int) = showInfoToast(message, duration)

/**
 * Shows the dialog unless the fragment manager has saved its state (showing it then would throw)
 * or the dialog is already shown.
 */
fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String? = this::class.java.simpleName) {
    if (fragmentManager.isStateSaved || isAdded) return
    show(fragmentManager, tag)
}

fun ProgressBar.showLoadingIndicator() = show()

/** Makes the toolbar the activity's action bar. */
fun Toolbar.setupToolBar(activity: Activity) {
    (activity as? AppCompatActivity)?.setSupportActionBar(this)
}

fun Toolbar.setupAsActionBar(activity: Activity) = setupToolBar(activity)
