package app.callback

import android.view.View

/**
 * Bind data to views of item.
 */
interface ItemViewListener<T> {
    /**
     * item may be null, so implementations must handle binding without data.
     */
    fun bindItem(view: View, item: T?)
}
