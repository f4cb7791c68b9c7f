package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A notification shown on a seller's advert: header and footer sections around the message, and a control to act on it.
 */
@Instrumented
data class SellerNotificationViewData(
    val header: SectionViewData? = null,
    val footer: SectionViewData? = null,
    val control: BaseControlViewData? = null,
    val message: String? = null
) : Serializable
