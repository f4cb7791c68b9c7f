package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * The compose view data of one upsell offered for an ad: its title, price and badge text, its
 * features (sections), the learn-more popup's content, whether it is added, and the controls whose
 * actions add and remove it.
 */
@Instrumented
class SellerUpsellItemVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val price: String? = null,
    val additionalText: String? = null,
    val features: List<SectionViewData>? = null,
    val learnMoreDetails: List<SectionViewData>? = null,
    var isSelected: Boolean? = null,
    val addUpsellControl: ControlViewData? = null,
    val removeUpsellControl: ControlViewData? = null
) : ComposeComponentVD()
