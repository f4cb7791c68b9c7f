package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * The seller's phone number to verify: its label, the number with its verified badge, the button
 * that starts the verification and the text under it.
 */
@Instrumented
class VerifyPhoneNumberComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val phoneNumber: String? = null,
    val label: String? = null,
    val badgeUrl: String? = null,
    val phoneButton: SectionViewData? = null,
    val subText: SectionViewData? = null
) : ComposeComponentVD()
