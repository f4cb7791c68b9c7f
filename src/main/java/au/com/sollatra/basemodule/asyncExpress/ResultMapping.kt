@file:Instrumented

package au.com.sollatra.basemodule.asyncExpress

import com.newrelic.agent.android.instrumentation.Instrumented
import result.ViewDataMapper

/**
 * Maps the success value at index, by default the first call's result, through mapper.
 */
fun <Data : Any, ViewData> CombinedResults.mapResult(
    mapper: ViewDataMapper<ViewData, Data>,
    index: Int = 0
): ViewData = mapper.executeMapping(getSuccessValue<Data>(index))
