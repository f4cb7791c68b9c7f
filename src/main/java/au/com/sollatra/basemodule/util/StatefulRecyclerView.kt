package au.com.sollatra.basemodule.util

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that keeps its layout manager's scroll state across a reload of its data: the
 * state saved with the view (or before the data is set again) is applied once the adapter holds
 * data again, so a list loaded asynchronously comes back at the same place.
 */
class StatefulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var pendingLayoutState: Parcelable? = null

    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() = restorePendingState()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = restorePendingState()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataObserver)
        restorePendingState()
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(KEY_SUPER, super.onSaveInstanceState())
        putParcelable(KEY_LAYOUT, layoutManager?.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            pendingLayoutState = BundleCompat.getParcelable(state, KEY_LAYOUT, Parcelable::class.java)
            super.onRestoreInstanceState(BundleCompat.getParcelable(state, KEY_SUPER, Parcelable::class.java))
            restorePendingState()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun restorePendingState() {
        val state = pendingLayoutState ?: return
        if ((adapter?.itemCount ?: 0) > 0) {
            layoutManager?.onRestoreInstanceState(state)
            pendingLayoutState = null
        }
    }

    private companion object {
        const val KEY_SUPER = "stateful_recycler_super"
        const val KEY_LAYOUT = "stateful_recycler_layout"
    }
}
