/*
 * Enumerates two source kinds: SAVED_CAR and SAVED_SEARCH.
 */
package au.com.sollatra.buyingmodule.service.received

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JoinCenterSource {
    SAVED_CAR,
    SAVED_SEARCH
}
