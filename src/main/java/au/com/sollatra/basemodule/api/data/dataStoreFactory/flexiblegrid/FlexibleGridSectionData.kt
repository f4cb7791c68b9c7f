package au.com.sollatra.basemodule.api.data.dataStoreFactory.flexiblegrid

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** A grid section as the API sends it: its title, the sections in its cells and the most cells a row holds. */
class FlexibleGridSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<Section>? = null,
    @SerializedName("maxColumns") val maxColumns: Int? = null,
) : Section()
