package app.sectionview

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData

/**
 * Turns what a row of SectionViewAdapter reports into the section action its listener
 * (SectionAdapterListener.setSectionViewActions) carries out: a tapped action as a click action,
 * a hero's media (tapped, or asked to open) as the zoomed gallery at that position.
 */
object SectionViewActionHelper {
    fun mapAction(actionViewData: ActionViewData?): SectionAction = SectionAction.clickAction(actionViewData)

    fun mapOpenMediaZoom(heroSectionViewData: HeroSectionViewData?, position: Int): SectionAction =
        SectionAction.openMediaZoom(heroSectionViewData, position)

    fun mapImageHeroClick(heroSectionViewData: HeroSectionViewData?, position: Int): SectionAction =
        SectionAction.openMediaZoom(heroSectionViewData, position)

    /**
     * A video started playing. No screen acts on it (the video plays in its own view), so it is a
     * click without an action, which the screens pass over.
     */
    fun mapPlay(): SectionAction = SectionAction.clickAction(null)

    /** An event that asks nothing of the screen: a click without an action. */
    fun mapNoop(): SectionAction = SectionAction.clickAction(null)
}
