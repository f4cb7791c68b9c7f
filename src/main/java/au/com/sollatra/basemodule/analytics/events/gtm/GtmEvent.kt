package au.com.sollatra.basemodule.analytics.events.gtm

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A Google Tag Manager event: its name and type, and the values sent with it. params are the
 * event's own parameters, attributes and data are added to them when the event is sent.
 */
@Instrumented
data class GtmEvent(
    var eventName: String? = null,
    var type: String? = null,
    var category: String? = null,
    var action: String? = null,
    var label: String? = null,
    var params: Map<String, Any?>? = null,
    var attributes: Map<String, String>? = null,
    var data: Map<String, String>? = null
) : Serializable
