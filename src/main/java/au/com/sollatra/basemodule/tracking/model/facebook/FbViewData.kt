package au.com.sollatra.basemodule.tracking.model.facebook

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A named Facebook app event with its parameters.
 */
@Instrumented
data class FbViewData(
    var name: String? = null,
    var map: HashMap<String, String>? = null
) : Serializable
