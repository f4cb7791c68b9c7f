/*
 * Holds a saved-cars page as Gson reads it from JSON: the root child tree, optional navigation
 * bars, the metadata and optional named partials. Its fields are private and set only by the
 * constructor, so the getters are the only way to read them. equals, hashCode and toString are
 * written by hand over all four fields.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class MerlinSavedCarsData(
    @SerializedName("root")
    private var data: TQChildData,
    @SerializedName("nav")
    private val nav: List<TQNavigationBarData>? = null,
    @SerializedName("metaData")
    private val metaData: List<TQMetaData>,
    @SerializedName("partials")
    private val partials: HashMap<String, TQChildData>? = null
) : Serializable {
    /**
     * Two instances are equal only when all four fields are equal, so a reloaded page with the
     * same content compares equal to the one shown.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerlinSavedCarsData) return false

        if (data != other.data) return false
        if (nav != other.nav) return false
        if (metaData != other.metaData) return false
        if (partials != other.partials) return false

        return true
    }

    /**
     * Combines the four fields with the usual multiplier of 31, with a null field counting as 0,
     * so objects that equals treats as equal also give equal hashes.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (nav?.hashCode() ?: 0)
        result = 31 * result + metaData.hashCode()
        result = 31 * result + (partials?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MerlinSavedCarsData(data=$data, nav=$nav, metaData=$metaData, partials=$partials)"
    }

    fun getData(): TQChildData = data
    fun getMetaData(): List<TQMetaData> = metaData
    fun getNav(): List<TQNavigationBarData>? = nav
    fun getPartials(): HashMap<String, TQChildData>? = partials
}
