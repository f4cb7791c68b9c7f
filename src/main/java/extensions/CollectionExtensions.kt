package extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun <T> Collection<T>?.hasItems(): Boolean = !isNullOrEmpty()

fun <T> Collection<T>?.hasElements(): Boolean = hasItems()

/** Removes the last item, if there is one. */
fun <T> MutableList<T>.removeLastItem() {
    if (isNotEmpty()) removeAt(lastIndex)
}

/** The simple class name, used as the tag and key of a tab's fragment. */
val Any.simpleClassName: String get() = this::class.java.simpleName

fun FragmentManager.findByTag(tag: String?): Fragment? = findFragmentByTag(tag)
