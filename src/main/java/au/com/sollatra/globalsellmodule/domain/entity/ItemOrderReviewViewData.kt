/*
 * Pairs a name and a value with an isUpsell flag that may be true, false or null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ItemOrderReviewViewData(
    var name: String?,
    var value: String?,
    var isUpsell: Boolean?
) : Serializable
