package app.sell.module.core.util

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import adapter.ItemClickListener

/**
 * Shows [items] in [columns] columns, each a data-bound row of [layout] whose click expressions call [listener]
 * (the sell landing page's buttons: one column on a phone, two on a tablet).
 */
fun <T> RecyclerView.bind(columns: Int, items: List<T>?, @LayoutRes layout: Int, listener: ItemClickListener<T>) {
    layoutManager = GridLayoutManager(context, columns)
    adapter = ItemAdapter(layout, items, listener)
}
