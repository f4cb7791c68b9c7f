/*
 * Enumerates two generic repository kinds: base home data and base stock listing data.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public enum class GenericRepoTypes {BASE_MERLIN_HOME_DATA, BASE_MERLIN_STOCK_LISTING_DATA}
