/*
 * Holds a search response read by Gson: the root child, a map of named partials, navigation bar
 * entries and metadata. Each field is nullable because Gson leaves a missing JSON key as null.
 * Hand-written equals, hashCode and toString treat an instance as a value over exactly these four
 * fields, and Serializable lets it go through Java serialization.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class BaseMerlinSearchData(
    @SerializedName("root")
    private val data: TQChildData?,
    @SerializedName("partials")
    private val partials: HashMap<String, TQChildData>?,
    @SerializedName("nav")
    private val nav: List<TQNavigationBarData>?,
    @SerializedName("metaData")
    private val metaData: List<TQMetaData>?
): Serializable {

    fun getData(): TQChildData? {
        return data
    }

    fun getMetaData(): List<TQMetaData>? {
        return metaData
    }

    fun getNav(): List<TQNavigationBarData>? {
        return nav
    }

    fun getPartials(): HashMap<String, TQChildData>? {
        return partials
    }

    /**
     * Two instances are equal when all four fields match by their own equals, so two responses
     * with null in the same field are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseMerlinSearchData) return false

        if (data != other.data) return false
        if (partials != other.partials) return false
        if (nav != other.nav) return false
        if (metaData != other.metaData) return false

        return true
    }

    /**
     * Combines the four field hashes with multiplier 31, counting null as 0, which keeps it
     * consistent with equals; for example, if only data is non-null with hash h, the result is
     * 29791h.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (partials?.hashCode() ?: 0)
        result = 31 * result + (nav?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseMerlinSearchData(data=$data, partials=$partials, nav=$nav, metaData=$metaData)"
    }


}
