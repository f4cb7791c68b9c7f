package app.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The page's share source as an answer carries it: the url to share and its title. */
class ShareSourceData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("title") val title: String? = null,
) : Serializable
