package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The seller's adverts (manage my ads), in groups (live, pending payment, expired...); with no
 * adverts emptyAdvertList says so and offers to create one. action is the toolbar's link (create an
 * ad), createAdAction the create-an-ad action it prefers.
 */
@Instrumented
open class SellerAdvertListSectionViewData(
    override var sectionType: String? = GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_SELLER_ADVERT_LIST.type,
    val title: String? = null,
    val advertGroups: List<SectionViewData>? = null,
    val emptyAdvertList: EmptyAdvertListViewData? = null,
    val action: LinkControlViewData? = null,
    val createAdAction: GlobalSellActionViewData? = null
) : SectionViewData()
