/*
 * Gson-parsed wrapper for one provider's free-form appXdmData map, null when absent.
 */
package analytics.model

import com.google.gson.annotations.SerializedName

class AppXdmData {
    @SerializedName("appXdmData")
    val appXdmData: Map<String, Any>? = null
}
