/*
 * Target type for a stock listing response that Gson fills in. It extends TQChildData and adds
 * internal metadata, the root child, navigation, metadata and partials, each under its own JSON
 * key. The fields are vals that start as null, and Gson sets them by reflection when it reads a
 * response.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.listing.TQInternalMetaData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BaseMerlinStockListingData : TQChildData() {
    @SerializedName(value = "internalMetaData")
    private val internalMetaData: TQInternalMetaData? = null

    /**
     * The JSON key "root" maps to data, as in BaseMerlinSearchData, and getData returns it.
     */
    @SerializedName("root")
    private val data: TQChildData? = null

    @SerializedName("nav")
    private val nav: List<TQNavigationBarData>? = null

    @SerializedName("metaData")
    private val metaData: List<TQMetaData>? = null

    @SerializedName("partials")
    private val partials: HashMap<String, TQChildData>? = null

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

}
