/*
 * A Gson model for responsive layout settings. Each field maps string keys to string values and
 * stays null when its JSON key is absent.
 */
package layout.config

import com.google.gson.annotations.SerializedName

class ResponsiveLayoutConfig {
    @SerializedName("minWidth")
    val minWidth: HashMap<String, String>? = null

    @SerializedName("columnSpacing")
    val columnSpacing: HashMap<String, String>? = null

    @SerializedName("rowSpacing")
    val rowSpacing: HashMap<String, String>? = null
}
