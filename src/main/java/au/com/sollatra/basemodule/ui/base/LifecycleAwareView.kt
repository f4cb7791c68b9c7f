package au.com.sollatra.basemodule.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * The base view of the section views the section adapters hold (the RecyclerView item views).
 * It holds the section's view model, shows the view it is given as its content, caches child
 * views looked up by id, and receives the host's lifecycle events while it is attached
 * (onResume, onPause, onDestroy), which a subclass overrides to start and stop its work.
 */
open class LifecycleAwareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The view model of the section shown; set through setViewModel. */
    var sectionViewModel: Any? = null
        private set

    /** The container the section's content is shown in. */
    val baseContainer: FrameLayout
        get() = this

    private var viewCache: HashMap<Int, View?>? = null

    open fun setViewModel(viewModel: Any?) {
        sectionViewModel = viewModel
    }

    /** Shows [view] as this section's content, in place of any earlier one. */
    fun setBaseView(view: View?) {
        removeAllViews()
        viewCache?.clear()
        if (view != null) {
            addView(view)
        }
    }

    /** setBaseView under the names the section views call it. */
    fun setContentView(view: View?) = setBaseView(view)

    fun setContent(view: View?) = setBaseView(view)

    /** The child view with [id], looked up once and then taken from the cache. */
    open fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache[id] ?: findViewById<View>(id)?.also { cache[id] = it }
    }

    open fun findViewCached(id: Int): View? = findCachedViewById(id)

    open fun getCachedView(id: Int): View? = findCachedViewById(id)

    open fun findCachedView(id: Int): View? = findCachedViewById(id)

    open fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    /** The host came to the foreground (or the view was attached to a resumed host): the items shown are refreshed. */
    open fun onResume() {
        refreshVisibleItems()
    }

    /** The host went to the background. */
    open fun onPause() {}

    /** The host is destroyed; the section releases what it holds. */
    open fun onDestroy() {}

    /** Refreshes the items the section shows on screen now (a section with items loads and tracks them). */
    open fun refreshVisibleItems() {}

    /** Keeps what the section shows (its scroll position) for its next bind; called when it leaves the window. */
    open fun saveState() {}

    override fun onDetachedFromWindow() {
        saveState()
        super.onDetachedFromWindow()
    }

    /** The side padding of a section's content: 16dp. */
    open fun getSectionPadding(): Int = (16 * resources.displayMetrics.density).roundToInt()
}
