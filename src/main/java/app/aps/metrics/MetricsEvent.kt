/*
 * Base for metrics events: records the creation time and lets subclasses supply a type key, a
 * validity flag and JSON.
 */
package app.aps.metrics

import org.json.JSONObject

abstract class MetricsEvent(private val timestamp: Long = System.currentTimeMillis()) {
    abstract val type: String;

    abstract val isValid: Boolean;

    open fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("t", timestamp)
        return json;
    }
}
