/*
 * Carries view data for a promo-code component: an optional title, a text-box section for the
 * code, an apply control and the shared style fields.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import componentstyle.ComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All parameters have defaults, mostly null, so each missing part must be handled by callers. As a
 * plain class rather than a data class, instances compare by identity.
 */
@Instrumented
class AdPaymentPromoCodeComponentVD(
    val title:String? = null,
    val promoCode: FormControlTextBoxSectionViewData? = null,
    val applyControl: ControlViewData? = null,
    private val invalidPromoCode:String? = null,
    private val promoCodeApplied:String? = null,

    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null): ComposeComponentVD()
