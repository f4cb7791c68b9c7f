/*
 * Fades pages in a ViewPager2. The current page and pages to its left stay fully visible, while a
 * page coming in from the right fades in and is held in place against the scroll.
 */
package ui.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FadePageTransformer : ViewPager2.PageTransformer {

    companion object {
        private const val STANDARD_OFFSET_MARGIN = 0.0f
    }

    override fun transformPage(
        page: View,
        position: Float
    ) {
        val width = page.width.toFloat()

        when {
            // Pages more than one page away on either side are hidden.
            position < -1 -> page.alpha = 0f
            position <= STANDARD_OFFSET_MARGIN -> {
                page.alpha = 1f
                page.translationX = STANDARD_OFFSET_MARGIN
                page.scaleX = 1f
                page.scaleY = 1f
            }
            // At position 0.25, alpha becomes 0.75 and translationX becomes -0.25 × width, which
            // cancels the pager's own offset.
            position <= 1 -> {
                page.alpha = 1 - position
                page.translationX = width * -position
            }
            else -> page.alpha = 0f
        }
    }
}
