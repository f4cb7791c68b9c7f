package adapter

import android.view.View

/** A tap on a row of an [ItemAdapter] (or on one of the row's views, told apart by the view's id). */
interface ItemClickListener<T> {
    fun onItemClick(view: View, item: T)
}
