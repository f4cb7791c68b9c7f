/*
 * Holds a custom event's name, optional value and optional extra attributes and turns them into a
 * short-keyed JSON object, which MetricsCustomModel passes on as its own JSON.
 */
package app.aps.metrics

import org.json.JSONObject

class MetricsCustomEventInfo(private val name: String, private val value: String?, private val extraAttrs: JSONObject?) {
    fun toJson(): JSONObject {
        val json = JSONObject()

        json.put("n", this.name)
        // The timestamp is taken each time toJson runs, not at construction, so two calls on the
        // same object can give different "t" values.
        json.put("t", System.currentTimeMillis())

        if (value != null) {
            json.put("vl", value)
        }

        if (extraAttrs != null) {
            json.put("ext", extraAttrs)
        }

        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsCustomEventInfo) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (extraAttrs != other.extraAttrs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Kotlin's hashCode on a nullable gives 0 for null, so a missing value or extraAttrs adds
        // 0 here.
        result = 31 * result + value.hashCode()
        result = 31 * result + extraAttrs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApsMetricsCustomEventInfo(name=$name, value=$value, extraAttrs=$extraAttrs)"
    }
}
