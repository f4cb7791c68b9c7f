package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What the PayPal payment method tells the seller before they are sent to PayPal.
 */
@Instrumented
data class PayPalDescriptionDetailsViewData(
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null
) : Serializable
