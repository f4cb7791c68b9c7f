package au.com.sollatra.basemodule.tracking.model.adobe

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The Adobe Experience Platform data of one event.
 */
@Instrumented
data class AdobeViewData(
    var map: HashMap<String?, Any?>? = null
) : Serializable
