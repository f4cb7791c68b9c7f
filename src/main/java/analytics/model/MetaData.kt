/*
 * Gson-parsed wrapper for a string-to-string metaData map, null when absent.
 */
package analytics.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class MetaData {
    @SerializedName("metaData")
    val metaData: HashMap<String, String>? = null
}
