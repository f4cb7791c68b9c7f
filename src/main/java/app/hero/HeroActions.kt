package app.hero

import app.hero.action.HeroAction
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * What a hero's single image reports (SingleImageView), as the hero actions its listener takes: a
 * tap on the image opens the media zoom at its position with the image as the selected section;
 * taps on the zoomable image, its pinch gestures and touches ask nothing of the host (no-op).
 */
class HeroActions private constructor() {
    companion object {
        fun imageClick(position: Int, section: SectionViewData?): HeroAction = HeroAction.OpenMediaZoomAction(position, null, section)

        fun singleTap(): HeroAction = HeroAction.NoopAction()

        fun twoFingerScalingStart(): HeroAction = HeroAction.NoopAction()

        fun twoFingerScalingEnd(): HeroAction = HeroAction.NoopAction()

        @Suppress("UNUSED_PARAMETER")
        fun touch(canScrollBothWays: Boolean): HeroAction = HeroAction.NoopAction()
    }
}
