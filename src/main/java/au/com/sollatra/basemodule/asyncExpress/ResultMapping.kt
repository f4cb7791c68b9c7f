
/*
 * Feeds getSuccess's value at an index, the first by default, to a ViewDataMapper and casts the
 * output to ViewData.
 */
package au.com.sollatra.basemodule.asyncExpress

import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.ViewDataMapper

fun <ViewData : Any, Data> CombinedResults.mapSuccess(
    mapper: ViewDataMapper<ViewData, Data>,
    index: Int = 0
): ViewData = mapper.executeMapping(getSuccess<Data>(index)) as ViewData
