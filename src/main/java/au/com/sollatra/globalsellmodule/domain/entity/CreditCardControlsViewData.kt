package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The fields of a credit card form: number, expiry, CVV, name on card and the save-card control.
 */
@Instrumented
data class CreditCardControlsViewData(
    val numberControl: SectionViewData? = null,
    val expiryControl: SectionViewData? = null,
    val cvvControl: SectionViewData? = null,
    val nameControl: SectionViewData? = null,
    val saveControl: SectionViewData? = null
) : Serializable
