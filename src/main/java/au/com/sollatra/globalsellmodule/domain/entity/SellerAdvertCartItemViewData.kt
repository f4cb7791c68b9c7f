package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An advert in the seller's cart: what it is, how many, and links to edit, view or delete it, or change its package.
 */
@Instrumented
open class SellerAdvertCartItemViewData(
    val adId: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val editLink: LinkControlViewData? = null,
    val viewLink: LinkControlViewData? = null,
    val deleteLink: LinkControlViewData? = null,
    val upgradeLink: LinkControlViewData? = null,
    val downgradeLink: LinkControlViewData? = null,
    val quantity: String? = null,
    val description: String? = null,
    val format: String? = null,
    val vehicleDetails: String? = null,
    val price: String? = null
) : SectionViewData()
