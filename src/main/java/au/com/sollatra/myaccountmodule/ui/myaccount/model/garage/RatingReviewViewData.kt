/*
 * Carries a nullable rating and a private maximum as serializable view data.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class RatingReviewViewData (
        private val max: Int?,
        val rating: Float?
) : Serializable
