/*
 * Gson-mapped ad entry carrying a key, display label, value and tooltip text, plus nested Section
 * content and its own impression tracking entries; every field stays null when its JSON key is
 * absent.
 */
package adcontent

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import com.google.gson.annotations.SerializedName

class AdItem {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("labelTooltip")
    var labelTooltip: String? = null

    @SerializedName("items")
    var items: List<Section>? = null

    @SerializedName("impressionTrackings")
    var impressionTrackings: List<AdSection>? = null
}
