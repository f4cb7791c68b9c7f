package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/**
 * A help-me-choose page's bread crumbs ("breadCrumbs"): the make (or what is being chosen), its logo, and
 * the details chosen so far; app/mapping/hmc's BreadCrumbsMapper maps it.
 */
class BreadCrumbsData(
    @SerializedName("make")
    val make: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("details")
    val details: List<String>? = null
) : Section()
