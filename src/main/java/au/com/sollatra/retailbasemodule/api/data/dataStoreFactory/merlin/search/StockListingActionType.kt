/*
 * Lists the stock listing action kinds: pagination, refinement change, refresh and none.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StockListingActionType {
    PAGINATION, REFINEMENT_CHANGED, REFRESH, NONE
}
