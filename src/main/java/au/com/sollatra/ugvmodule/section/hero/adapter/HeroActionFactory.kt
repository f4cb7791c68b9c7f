package au.com.sollatra.ugvmodule.section.hero.adapter

import androidx.fragment.app.Fragment
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

/**
 * What the hero carousel (BaseHeroAdapter) hands its host through the host's HeroActionSink: the
 * gestures on its images and the events of its videos.
 */
sealed class HeroSinkAction {
    data class DoubleTapImage(val position: Int) : HeroSinkAction()

    data class ShowFullScreenImage(val position: Int, val sectionViewData: SingleImageViewData?) : HeroSinkAction()

    object DismissZoom : HeroSinkAction()

    object ZoomOut : HeroSinkAction()

    object ResetZoom : HeroSinkAction()

    data class ZoomHorizontalScroll(val canScrollHorizontally: Boolean) : HeroSinkAction()

    data class FullScreenVideo(val fragment: Fragment?) : HeroSinkAction()

    object ResumeVideo : HeroSinkAction()

    /** A tap on a video that failed or shows its image: its position in the carousel (-1: not found). */
    data class ClickVideo(val position: Int) : HeroSinkAction()

    object NoopVideo : HeroSinkAction()
}

/** Builds the carousel's actions (HeroActionFactory.builder.doubleTapImage(position), ...). */
object HeroActionFactory {

    val builder = Builder

    object Builder {
        fun doubleTapImage(position: Int) = HeroSinkAction.DoubleTapImage(position)

        fun showFullScreenImage(position: Int, sectionViewData: SingleImageViewData?) =
            HeroSinkAction.ShowFullScreenImage(position, sectionViewData)

        fun dismissZoom() = HeroSinkAction.DismissZoom

        fun zoomOut() = HeroSinkAction.ZoomOut

        fun resetZoom() = HeroSinkAction.ResetZoom

        fun zoomHorizontalScroll(canScrollHorizontally: Boolean) = HeroSinkAction.ZoomHorizontalScroll(canScrollHorizontally)

        fun fullScreenVideo(fragment: Fragment?) = HeroSinkAction.FullScreenVideo(fragment)

        fun resumeVideo() = HeroSinkAction.ResumeVideo

        fun clickVideo(position: Int) = HeroSinkAction.ClickVideo(position)

        fun noopVideo() = HeroSinkAction.NoopVideo
    }
}
