/*
 * Builds the version 1 upload envelope around one wrapped event, adding a fresh timestamp and
 * random id on each toJson call.
 */
package app.aps.metrics

import app.aps.core.MetricsGlobals
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

open class MetricsPayload(private val metrics: MetricsEventWrapper) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("v", 1)

        val aps = JSONObject()
        aps.put("t", System.currentTimeMillis())
        aps.put("id", UUID.randomUUID().toString())

        // Device info and session are attached only for valid events; e.g. a perf model without a
        // bid event is sent without them.
        if (metrics.isValid) {
            aps.put("di", MetricsGlobals.deviceInfo().toJson())
            aps.put("s", MetricsGlobals.session().toJson())
        }

        aps.put("m", JSONArray().put(
            metrics.toJson()
        ))

        json.put("aps", aps)

        return json
    }
}
