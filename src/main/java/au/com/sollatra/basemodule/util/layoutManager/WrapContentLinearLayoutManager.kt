package au.com.sollatra.basemodule.util.layoutManager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A LinearLayoutManager for lists whose adapter changes while a layout is running: the
 * inconsistency RecyclerView reports then is logged instead of crashing the screen, and predictive
 * animations stay off. Horizontal scrolling can be switched off and on again
 * (enableHorizontalScrolling) for carousels inside a vertical list.
 */
@Instrumented
open class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var horizontalScrollingEnabled = true

    fun enableHorizontalScrolling() {
        horizontalScrollingEnabled = true
    }

    fun disableHorizontalScrolling() {
        horizontalScrollingEnabled = false
    }

    override fun canScrollHorizontally(): Boolean =
        horizontalScrollingEnabled && super.canScrollHorizontally()

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "Inconsistency detected in RecyclerView", e)
        }
    }

    companion object {
        private const val TAG = "WrapContentLinearLM"
    }
}
