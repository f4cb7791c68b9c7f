/*
 * Wraps one MetricsEvent so its JSON is keyed by the event's type, and exposes that event's
 * validity for MetricsPayload.
 */
package app.aps.metrics

import org.json.JSONObject

class MetricsEventWrapper(private val metricsEvent: MetricsEvent) {
    val isValid: Boolean
        get() = this.metricsEvent.isValid

    fun toJson(): JSONObject {
        val json = JSONObject()
        // E.g. a perf model yields {"p": {...}} and a custom model yields {"c": {...}}.
        json.put(this.metricsEvent.type, this.metricsEvent.toJson())
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsEventWrapper) return false

        if (metricsEvent != other.metricsEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return metricsEvent.hashCode()
    }

    override fun toString(): String {
        return "ApsMetricsEvent(metricsEvent=$metricsEvent)"
    }
}
