package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The terms a seller accepts when paying for an ad: a title, the conditions, and the label of the accept box.
 */
@Instrumented
data class TermsAndConditionsPaymentViewData(
    val title: String? = null,
    val conditions: List<ConditionsItemViewData>? = null,
    val acceptLabel: String? = null
) : Serializable
