package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The messages a payment form shows when its fields don't validate, one per error code.
 */
@Instrumented
data class ValidationMessagesViewData(
    val items: List<ErrorMessagesItemViewData>? = null
) : Serializable
