/*
 * Gson-mapped location search result entry with node type, names, tracking name and an action;
 * because every parameter has a default, isMultiSelect is false when its key is absent.
 */
package locationsearch

import com.google.gson.annotations.SerializedName

data class LocationSearchItemResultData(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("isMultiSelect")
    val isMultiSelect: Boolean? = false,
    @SerializedName("nodeType")
    val nodeType: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("trackingName")
    val trackingName: String? = null
)
