package au.com.sollatra.basemodule.tracking.model.bi

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Business-intelligence tracking: a list of event names and the values recorded under each key.
 */
@Instrumented
data class BiViewData(
    var list: List<String>? = null,
    var map: Map<String, List<String>>? = null
) : Serializable
