package au.com.sollatra.basemodule.ui.lifecycle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

// Used by related/editorial/view/RelatedEditorialView.
/** What a section view may show of itself: a part it may not show is hidden, the others are left as they are. */
object LifecycleAwareViewExtensions {

    @JvmStatic
    fun updateVisibility(view: LifecycleAwareView, target: View?, visible: Boolean?) {
        if (visible == false) target?.visibility = View.GONE
    }

    /** As updateVisibility, for the section's list. */
    @JvmStatic
    fun updateRecyclerVisibility(view: LifecycleAwareView, recycler: RecyclerView?, visible: Boolean?) =
        updateVisibility(view, recycler, visible)
}
