/*
 * Response model for a select request, with each property bound to a JSON key through Gson's
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves its field null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import app.search.SearchContextType
import java.io.Serializable
import model.SelectItemData

/**
 * Serializing an instance also writes its lists and nested objects, so their types must be
 * Serializable for that to succeed.
 */
data class SelectData(
    @SerializedName("result")
    val result: List<SelectItemData>? = null,
    @SerializedName("searchContext")
    val searchContext: SearchContextType? = null,
    @SerializedName("doneButton")
    val doneButton: ButtonData? = null,
    @SerializedName("dismissTracking")
    val dismissTracking: TrackingData? = null,
    @SerializedName("backTracking")
    val backTracking: TrackingData? = null,
    @SerializedName("disclosureTracking")
    val disclosureTracking: TrackingData? = null,
    @SerializedName("group")
    val group: List<GroupData>? = null
) : Serializable
