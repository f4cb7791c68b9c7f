/*
 * Shared timing and outcome data for performance events; toJson gets the result through the
 * overridable getResult and writes only what is set.
 */
package app.aps.metrics

import com.amazon.aps.shared.metrics.model.ApsMetricsResult
import org.json.JSONObject

open class MetricsPerfBase(private val result: ApsMetricsResult? = null, private var startTime: Long = 0, private var endTime: Long = 0) {

    open fun getResult(): ApsMetricsResult? {
        throw NullPointerException()
    }

    open fun toJson(): JSONObject {
        val json = JSONObject()

        this.getResult()?.let {
            // "r" is true only for Success; every other result writes false.
            json.put("r", it == ApsMetricsResult.Success);
        }

        // Zero means unset, so a start time of 0 is omitted.
        if (startTime != 0L) {
            json.put("st", startTime)
        }

        if (endTime != 0L) {
            json.put("et", endTime)
        }

        return json
    }

    fun setStartTime(t: Long) {
        startTime = t;
    }

    fun setEndTime(t: Long) {
        endTime = t;
    }
}
