/*
 * Refreshes the home list's sections when the screen width in dp differs from the width
 * HomeFragment recorded at its last render.
 */
package au.com.sollatra.buyingmodule.ui.home

import android.view.View
import app.buying.binding.FragmentHomeBinding
import sectionadapter.MembershipSectionAdapter

class LayoutChangeListener(
    private val callback: ((View.OnLayoutChangeListener) -> Unit)?,
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Called on every layout pass before the width check; HomeFragment passes null here.
        callback?.invoke(this)
        with(fragment) {
            val screenWidth = resources.configuration.screenWidthDp

            // For example, a stored width of 411 and a new one of 731 store 731 and refresh, while
            // later layouts at 731 do nothing. Zero skips the check.
            if (0 != recyclerWidth && recyclerWidth != screenWidth) {
                recyclerWidth = screenWidth

                with(binding.recyclerView.adapter as? MembershipSectionAdapter) {
                    this?.refreshSections()
                }
            }
        }
    }
}
