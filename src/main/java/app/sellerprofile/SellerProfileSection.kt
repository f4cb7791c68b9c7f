/*
 * Wraps SellerProfileSectionViewData for a section view, flattening its nested title, link, rating
 * and badge values into read-only properties that are read once, at construction.
 */
package app.sellerprofile

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.section.BaseSectionViewData

@Instrumented
class SellerProfileSection(
    private val sellerProfileSectionViewData: SellerProfileSectionViewData
) : BaseSectionViewData(sellerProfileSectionViewData) {

    val title: String? = sellerProfileSectionViewData.title

    val subtitle: String? = sellerProfileSectionViewData.subtitle

    val description: String? = sellerProfileSectionViewData.description

    /**
     * linkText supplies both this text and linkAction, so a null linkText makes both null.
     */
    val linkText: String? = sellerProfileSectionViewData.linkText?.text

    /**
     * ratingLabel, ratingValue, reviewCount and buttonAction all come from rating and are null
     * together when rating is null; buttonAction is also null when rating has no button.
     */
    val ratingLabel: String? = sellerProfileSectionViewData.rating?.label

    val ratingValue: Double? = sellerProfileSectionViewData.rating?.value

    val reviewCount: Int? = sellerProfileSectionViewData.rating?.reviewCount

    val badge: TextIconSectionViewData? = sellerProfileSectionViewData.badge

    val linkAction: ActionViewData? = sellerProfileSectionViewData.linkText?.action

    val buttonAction: ActionViewData? = sellerProfileSectionViewData.rating?.button?.action

    /**
     * Only rating itself is checked, so this returns true even when every field inside rating is
     * null.
     */
    fun hasRatingData(): Boolean {
        return sellerProfileSectionViewData.rating != null
    }

}
