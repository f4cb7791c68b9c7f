/*
 * Gson-mapped titled group of AdItem entries with its own impression tracking list; each field
 * stays null when absent.
 */
package adcontent

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import com.google.gson.annotations.SerializedName

class AdItemGroup {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("items")
    var items: List<AdItem>? = null

    @SerializedName("impressionTrackings")
    var impressionTrackings: List<AdSection>? = null
}
