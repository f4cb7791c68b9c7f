package app.video.hero

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * What an image of the hero gallery reports to its adapter (HeroViewActionsListener.onImageHeroAction):
 * a tap on the image at [ImageHeroClickAction.position], the end of the scroll, play and replay,
 * and whether the zoomed image can still scroll sideways.
 */
sealed class HeroActions {

    class ImageHeroClickAction(val position: Int, val section: SectionViewData?) : HeroActions()

    class ImageHeroScrollEndAction : HeroActions()

    class ImageHeroPlayAction : HeroActions()

    class ImageHeroReplayAction : HeroActions()

    class ImageHeroZoomAction(val canScrollHorizontally: Boolean) : HeroActions()
}
