package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A group of the select screen's options (SelectData.group): its name and id, how its options are laid
 * out, whether it can be and is collapsed, its visibility and what it tracks by default.
 */
data class GroupData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("elementOrientation")
    val elementOrientation: String? = null,
    @SerializedName("defaultType")
    val defaultType: String? = null,
    @SerializedName("defaultTrackings")
    val defaultTrackings: TrackingData? = null,
    @SerializedName("collapsible")
    val collapsible: Boolean? = null,
    @SerializedName("collapsed")
    val collapsed: Boolean? = null,
    @SerializedName("visibility")
    val visibility: String? = null
) : Serializable
