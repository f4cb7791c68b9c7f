/*
 * Carries order review payment data as a ComposeComponentVD, where title, value, subtitle and
 * action are private, while orders is a public var list of SectionViewData that can be replaced
 * after construction.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * With every argument omitted, all fields are null except composeComponentStyle, which gets a
 * fresh BaseComponentStyleParams.
 */
@Instrumented
class OrderReviewPaymentComponentVD(
    private val title: String? = null,
    private val value: String? = null,
    private val subtitle: String? = null,
    private val action: GlobalSellActionViewData? = null,
    var orders: List<SectionViewData>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
