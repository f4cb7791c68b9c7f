/*
 * Section data for a carousel with a title, optional link text and a list of items. Each item
 * carries an image, a title, a rating indicator, a category and its colour, and a combined
 * name-and-date string. The class overrides the SectionViewData layout and tracking fields,
 * including ad impression trackings and a view tracking URL.
 */
package au.com.sollatra.retailbasemodule.sectionview.ownerCarousel.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.LinkTextViewData

import java.io.Serializable

import ratingindicator.GlobalIdentityInfo

/**
 * isFormSection defaults to false and every other parameter defaults to null, so the class can be
 * built with no arguments.
 */
class OwnerCarouselSectionVD(
    override var sectionType: String? = null, override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null, override val backgroundColour: String? = null,
    override val separatorType: String? = null, override val separatorColour: String? = null,
    override val paddingType: String? = null, override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<AdSectionViewData>? = null,
    val title: String? = null, val items: List<ItemViewData>? = null,
    val linkText: LinkTextViewData? = null,
    private val submitReviewButton: LinkTextViewData? = null
) : SectionViewData() {

    /**
     * Nested rather than inner, so an item holds no reference to its enclosing section.
     * nameAndDateDisplay is a separate public string, apart from the private authorName and date.
     */
    class ItemViewData(
        val imageUrl: String? = null, private val ratingLabel: String? = null,
        val title: String? = null, val ratingIndicator: GlobalIdentityInfo? = null,
        private val authorName: String? = null, private val action: ActionViewData? = null,
        val category: String? = null, val categoryColour: String? = null, private val date: String? = null,
        val nameAndDateDisplay: String? = null
    ) : Serializable
}
