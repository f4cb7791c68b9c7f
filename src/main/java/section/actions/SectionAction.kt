/*
 * Describes the actions a single-image section can emit as a sealed hierarchy, so a when over
 * SectionAction can be exhaustive. The Factory companion builds each one. Actions with a payload
 * are data classes compared by value, and payload-free ones are singletons, so the factory returns
 * the same object every time.
 */
package section.actions

import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class SectionAction {
    companion object Factory {
        fun doubleTapImage(position: Int) = DoubleTapImage(position = position)

        /**
         * sectionViewData may be null; it is stored as given, together with the position.
         */
        fun showFullScreenImage(
            position: Int,
            sectionViewData: SingleImageViewData?,
        ) = ShowFullScreenSingleImage(
            position = position,
            sectionViewData = sectionViewData,
        )

        fun resetZoom() = ResetZoom

        fun zoomHorizontalScrollCapability(canScrollHorizontally: Boolean) =
            ZoomHorizontalScrollCapability(canScrollHorizontally = canScrollHorizontally)

        fun dismissZoom() = DismissZoom

        fun zoomOutAction() = ZoomOutAction
    }

    data class DoubleTapImage(val position: Int) : SectionAction()

    data class ShowFullScreenSingleImage(
        val position: Int,
        val sectionViewData: SingleImageViewData?,
    ) : SectionAction()

    object ResetZoom : SectionAction()

    data class ZoomHorizontalScrollCapability(val canScrollHorizontally: Boolean) : SectionAction()

    object DismissZoom : SectionAction()

    object ZoomOutAction : SectionAction()
}
