/*
 * Declares the render timing event, a MetricsPerfBase that overrides toJson.
 */
package app.aps.metrics

import org.json.JSONObject

class MetricsPerfRenderEvent protected constructor() : MetricsPerfBase() {
    override fun toJson(): JSONObject {
        throw NullPointerException()
    }
}
