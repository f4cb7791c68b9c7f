/*
 * Adapts a MetricsCustomEventInfo into a MetricsEvent of type "c" that always counts as valid, so
 * the payload attaches device and session data to it.
 */
package app.aps.metrics

import org.json.JSONObject

class MetricsCustomModel(private val event: MetricsCustomEventInfo) : MetricsEvent() {
    override val type: String
        get() = "c"

    override val isValid: Boolean
        get() = true

    override fun toJson(): JSONObject {
        // With no super call, the base class's construction time is not written; "t" comes from
        // the event info instead.
        return this.event.toJson()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsCustomModel) return false

        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "ApsMetricsCustomModel(event=$event)"
    }
}
