package au.com.sollatra.basemodule.ui.lifecycle

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/** Starts a section view's items once the section is on screen. */
object LifecycleAwareViewHelper {

    /**
     * [view] refreshes its visible items (loads and tracks them) at once when forceLoadWithoutVisibilityCheck
     * is true or there is no [container], else on the first layout that shows the container in the window.
     */
    @JvmStatic
    fun attach(view: LifecycleAwareView, container: View?, forceLoadWithoutVisibilityCheck: Boolean?) {
        if (forceLoadWithoutVisibilityCheck == true || container == null) {
            view.refreshVisibleItems()
            return
        }
        container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (container.isShown && container.getGlobalVisibleRect(Rect())) {
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    view.refreshVisibleItems()
                }
            }
        })
    }
}
