/*
 * Records the outcome of one bid request together with its hostname and an optional refresh flag,
 * extending the base timing JSON with "h" and "rf".
 */
package app.aps.metrics

import com.amazon.aps.shared.metrics.model.ApsMetricsResult
import org.json.JSONObject

class MetricsPerfAaxBidEvent (private val result: ApsMetricsResult, private val hostname: String) : MetricsPerfBase(result) {
    private var refreshFlag: Boolean? = null;

    /**
     * Returns the non-null result, so the base toJson always writes "r" for this event.
     */
    override fun getResult(): ApsMetricsResult {
        return result
    }

    override fun toJson(): JSONObject {
        val json = super.toJson()
        json.put("h", this.hostname)

        this.refreshFlag?.let {
            json.put("rf", it)
        }

        return json
    }

    fun setRefreshFlag(f: Boolean?) {
        refreshFlag = f
    }

    /**
     * Equality and hashCode use only result and hostname; refreshFlag and start or end times are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsPerfAaxBidEvent) return false

        if (result != other.result) return false
        if (hostname != other.hostname) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        result1 = 31 * result1 + hostname.hashCode()
        return result1
    }

    override fun toString(): String {
        return "ApsMetricsPerfAaxBidEvent(result=$result, hostname=$hostname)"
    }
}
