package au.com.sollatra.basemodule.tracking.model.fabric

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A named event with its attributes, as logged to Fabric.
 */
@Instrumented
data class FabricViewData(
    var name: String? = null,
    var map: HashMap<String, String>? = null
) : Serializable
