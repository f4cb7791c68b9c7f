/*
 * Titled panel whose sections are AdItemGroup lists, which in turn hold AdItem entries; each level
 * carries its own impression tracking.
 */
package adcontent

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import com.google.gson.annotations.SerializedName

class AdPanel {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("sections")
    var sections: List<AdItemGroup>? = null

    @SerializedName("impressionTrackings")
    var impressionTrackings: List<AdSection>? = null
}
