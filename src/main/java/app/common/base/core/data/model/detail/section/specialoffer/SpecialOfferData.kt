package app.common.base.core.data.model.detail.section.specialoffer

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

/** The dealer's special offers on a listing ("specialOfferList"): a heading and the offers. */
open class SpecialOfferData(
    val title: String? = null,
    val offers: List<Offer>? = null
) : SectionViewData("specialOfferList") {

    /** One offer: its title and text, and the enquiry and call actions its buttons run (labelled by their texts). */
    data class Offer(
        val title: String? = null,
        val description: String? = null,
        val enquiryText: String? = null,
        val enquiryAction: ActionViewData? = null,
        val callText: String? = null,
        val callAction: ActionViewData? = null
    ) : Serializable
}
