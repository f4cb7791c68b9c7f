/*
 * Defines the closed set of actions a section view raises for its screen: opening a zoom or
 * full-screen image, dismissing or resetting, reporting the hero image position, changing the
 * background and forwarding clicks. Being sealed, it lets a `when` over these actions be checked
 * for exhaustiveness. The Factory companion builds most cases, so callers can write
 * SectionAction.dismiss() and similar.
 */
package au.com.sollatra.retailbasemodule.sectionview

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class SectionAction {

    /**
     * Each factory method only wraps a constructor; dismiss and reset return the same singleton on
     * every call, and the two background objects have no factory method.
     */
    companion object Factory {
        fun openMediaZoom(heroSectionViewData: HeroSectionViewData?, position: Int): OpenMediaZoom {
            return OpenMediaZoom(heroSectionViewData, position)
        }
        fun singleImageFullScreen(position: Int, sectionViewData: SingleImageViewData?): SingleImageFullScreenAction {
            return SingleImageFullScreenAction(position, sectionViewData)
        }
        fun dismiss() = Dismiss
        fun reset() = Reset
        fun heroSnapImagePosition(position: Int) = HeroSnapImagePosition(position)
        fun clickAction(action: ActionViewData?) = ClickAction(action)
        fun clickActionImperfectionsGallery(action: ActionViewData?) =
            ClickActionImperfectionsGallery(action)
    }

    /**
     * Data classes compare by value, so two actions with the same payload and position are equal,
     * while the objects compare by identity.
     */
    data class OpenMediaZoom(val heroSectionViewData: HeroSectionViewData?, val position: Int) : SectionAction()
    data class SingleImageFullScreenAction(val position: Int, val sectionViewData: SingleImageViewData?) : SectionAction()

    object Dismiss : SectionAction()
    object Reset : SectionAction()
    /** A section turned the screen's background white, or back to the default (the screen recolours its status bar). */
    object BackgroundChangedToWhite : SectionAction()
    object BackgroundChangedToDefault : SectionAction()
    data class HeroSnapImagePosition(val position: Int) : SectionAction()
    data class ClickAction(val action: ActionViewData?) : SectionAction()
    data class ClickActionImperfectionsGallery(val action: ActionViewData?)  : SectionAction()

    class Unavailable protected constructor() : SectionAction() {
        val value: Int
            get() = throw NullPointerException()
    }
}
