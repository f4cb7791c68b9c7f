package au.com.sollatra.basemodule.util

import android.text.TextUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import java.util.Locale

/** Lays the list out in the reading direction of the device's language (right to left for Arabic, Hebrew...). */
fun RecyclerView.enableRTLSupport() {
    layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
}

/** The system bars' bottom inset of [fragment]'s view, in pixels (0 before the view is attached). */
fun getBottomInset(fragment: Fragment): Float =
    fragment.view?.let { ViewCompat.getRootWindowInsets(it) }
        ?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom?.toFloat() ?: 0f

/** Shows [error] in the app's error dialog (a default error when none is given). */
fun showErrorMessage(fragmentManager: FragmentManager, error: APIErrorViewData?) {
    ViewHelpersKt.showErrorDialog(fragmentManager, error ?: APIErrorViewData(), null, true)
}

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
