package au.com.sollatra.basemodule.tracking.model.ga5

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A Google Analytics 4 event: its name and type, and the parameters sent with it.
 */
@Instrumented
data class Ga5ViewData(
    var eventName: String? = null,
    var eventType: String? = null,
    var tags: Map<String, String>? = null,
    var properties: Map<String, String?>? = null,
    var customParams: Map<String, String?>? = null,
    var customEvent: String? = null,
    var event: Map<String, String?>? = null,
    var category: String? = null,
    var dimensions: HashMap<String, String>? = null,
    var metrics: HashMap<String, String>? = null,
    var products: HashMap<String, String>? = null,
    var customDimensions: HashMap<String, String>? = null,
    var customMetrics: HashMap<String, String>? = null,
    var ecommerce: HashMap<String, String>? = null,
    var promotions: HashMap<String, String>? = null
) : Serializable
