/*
 * Serializable data holder carrying a nullable, reassignable list of event strings.
 */
package au.com.sollatra.basemodule.tracking.model.optimizely

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class OptimizelyViewData(
    var events: List<String>?
) : Serializable
