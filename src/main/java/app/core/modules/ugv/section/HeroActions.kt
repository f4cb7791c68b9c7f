package app.core.modules.ugv.section

import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData

/** What a tap on a hero's photo reports: the hero and the position of the photo tapped. */
sealed class HeroActions {
    data class ImageHeroClickAction(val heroSectionViewData: HeroSectionViewData?, val position: Int) : HeroActions()
}
