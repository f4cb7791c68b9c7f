package au.com.sollatra.basemodule.extensions

import app.extensions.isNotNullOrEmpty

/** Null-safe list checks for Java callers (the legacy sell media section). */
object ListUtils {
    /** True when the list is there and holds at least one element. */
    @JvmStatic
    fun isNotNullOrEmpty(list: Collection<*>?): Boolean = list.isNotNullOrEmpty()
}
