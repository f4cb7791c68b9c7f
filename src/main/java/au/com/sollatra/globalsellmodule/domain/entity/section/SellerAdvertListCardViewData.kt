package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The card of one advert: its photo, title, status and detail rows; tapping it runs controlData's
 * action, and contextMenu lists what can be done with the advert (edit, pause, mark as sold...).
 */
@Instrumented
open class SellerAdvertListCardViewData(
    override var sectionType: String? = null,
    val advertId: String? = null,
    val title: String? = null,
    val status: String? = null,
    val imageUrl: String? = null,
    val detailList: List<OptionViewData>? = null,
    val controlData: ControlViewData? = null,
    val contextMenu: SectionViewData? = null
) : SectionViewData()
