/*
 * Aggregates one ad's performance metrics under type "p": network, bid and creative ids, ad
 * format, viewable flag and per-stage events set through setters. It counts as valid only once a
 * bid event is set, which decides whether MetricsPayload adds device and session data. Its JSON
 * holds the base creation time, the set scalar fields and the bid event's JSON under "be".
 */
package app.aps.metrics

import org.json.JSONObject

class MetricsPerfModel(private var networkName: String? = null) : MetricsEvent() {
    override val type: String
        get() = "p"

    /**
     * Validity depends only on bidEvent, so setting it back to null makes the model invalid again.
     */
    override val isValid: Boolean
        get() = bidEvent != null

    private var bidId: String? = null
    private var viewableFlag: Boolean? = null
    private var adFormat: String? = null

    private var creativeId: String? = null

    private var loadEvent: MetricsPerfLoadEvent? = null
    private var bidEvent: MetricsPerfAaxBidEvent? = null
    private var renderEvent: MetricsPerfRenderEvent? = null
    private var impressionEvent: MetricsPerfImpressionEvent? = null

    /**
     * Null fields are skipped; of the stage events only the bid event is serialised, so load,
     * render and impression events are not written.
     */
    override fun toJson(): JSONObject {
        val json = super.toJson()

        this.networkName?.let {
            json.put("nw", it)
        }

        this.bidId?.let {
            json.put("bi", it)
        }

        this.creativeId?.let {
            json.put("ci", it)
        }

        this.viewableFlag?.let {
            json.put("vf", it)
        }

        this.adFormat?.let {
            json.put("af", it)
        }

        this.bidEvent?.let {
            json.put("be", it.toJson());
        }

        return json
    }

    fun getPrecedingEvent(): MetricsPerfPrecedingEvent? { return null }

    fun getLoadEvent(): MetricsPerfLoadEvent? { return loadEvent }

    fun getBidEvent(): MetricsPerfAaxBidEvent? { return bidEvent }

    fun getRenderEvent(): MetricsPerfRenderEvent? { return renderEvent }

    fun getImpressionEvent(): MetricsPerfImpressionEvent? { return impressionEvent }

    fun getTrailingEvent(): MetricsPerfTrailingEvent? { return null }

    fun setAdFormat(f: String?) {
        adFormat = f
    }

    fun setLoadEvent(e: MetricsPerfLoadEvent?) {
        loadEvent = e
    }

    fun setBidEvent(e: MetricsPerfAaxBidEvent?) {
        bidEvent = e
    }

    fun setBidId(id: String?) {
        bidId = id;
    }

    fun setCreativeId(id: String?) {
        creativeId = id
    }

    fun setRenderEvent(e: MetricsPerfRenderEvent?) {
        renderEvent = e
    }

    fun setImpressionEvent(e: MetricsPerfImpressionEvent?) {
        impressionEvent = e
    }

    fun setNetworkName(n: String?) {
        networkName = n
    }

    fun setViewableFlag(f: Boolean?) {
        viewableFlag = f
    }

    /**
     * Equality and hashCode look only at networkName; two models for the same network compare
     * equal whatever their other fields, and a null name hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsPerfModel) return false

        if (networkName != other.networkName) return false

        return true
    }

    override fun hashCode(): Int {
        return networkName?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApsMetricsPerfModel(networkName=$networkName)"
    }
}
