package au.com.sollatra.globalsellmodule.util

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A suggestion of the postcode field: the postcode and the text shown for it ("Suburb, STATE").
 */
@Instrumented
data class PostCodeItem(
    val postCode: Int,
    val displayText: String
)
