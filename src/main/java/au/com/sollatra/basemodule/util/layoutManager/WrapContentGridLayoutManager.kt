package au.com.sollatra.basemodule.util.layoutManager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A GridLayoutManager that logs the inconsistency RecyclerView reports when the adapter changes
 * during a layout, instead of crashing the screen.
 */
@Instrumented
open class WrapContentGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentGridLM", "Inconsistency detected in RecyclerView", e)
        }
    }
}
