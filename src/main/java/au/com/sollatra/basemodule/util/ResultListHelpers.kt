package au.com.sollatra.basemodule.util

import android.text.TextUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import java.util.Locale

/** Lays the list out in the reading direction of the device's language (right to left where it reads so). */
fun RecyclerView.enableRTLSupport() {
    layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
}

/** The bottom inset of the system bars over the fragment's view, in pixels; 0 before the view is attached. */
fun getBottomInset(fragment: Fragment): Float =
    fragment.view?.let { view ->
        ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom?.toFloat()
    } ?: 0f

/** Shows the error in the app's error dialog; nothing without an error. */
fun showErrorMessage(fragmentManager: FragmentManager, error: APIErrorViewData?) {
    error?.let { ViewHelpersKt.showErrorDialog(fragmentManager, it, null, true) }
}

/** Whether the text has something to show (not null, not blank). */
fun String?.isValid(): Boolean = !isNullOrBlank()

/** The text as it is shown: an empty text for none. */
fun String?.toDisplayText(): String = orEmpty()

/** This many dp in pixels. */
fun Int.toPx(): Int = DeviceUtils.dpToPx(this)

/**
 * Removes every element [predicate] matches, last first, telling [onRemoved] each index as it
 * goes (so a list adapter can notify each removal); true when anything was removed.
 */
fun <T> MutableList<T>.removeWhere(onRemoved: (Int) -> Unit, predicate: (T) -> Boolean): Boolean {
    var removed = false
    for (index in indices.reversed()) {
        if (predicate(this[index])) {
            removeAt(index)
            onRemoved(index)
            removed = true
        }
    }
    return removed
}
