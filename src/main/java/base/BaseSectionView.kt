package base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The view of one section of a server-driven screen. Subclasses inflate and bind their own content;
 * on its own it is a blank section. setViewModel keeps the section's view model for the section.
 */
open class BaseSectionView : FrameLayout {

    private var boundViewModel: Any? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Keeps viewModel as this section's view model; subclasses call it before binding their own. */
    open fun setViewModel(viewModel: Any?) {
        boundViewModel = viewModel
    }

    /** Shows view as the section's content in place of the current children (a null view changes nothing). */
    fun setRootView(view: View?) {
        view ?: return
        removeAllViews()
        addView(view)
    }
}
