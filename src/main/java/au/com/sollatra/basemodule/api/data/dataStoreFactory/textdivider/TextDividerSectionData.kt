package au.com.sollatra.basemodule.api.data.dataStoreFactory.textdivider

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** A divider section with an optional text on it (its style picks the divider, TextDiverType), as the API sends it. */
class TextDividerSectionData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
) : Section()
