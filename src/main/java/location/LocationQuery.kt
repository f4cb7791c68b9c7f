/*
 * Holds an API version and coordinates as strings, serialized by Gson under matching JSON field
 * names.
 */
package location

import com.google.gson.annotations.SerializedName

class LocationQuery(
        @SerializedName("apiVersion")
        val apiVersion: String,
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("longitude")
        val longitude: String)
