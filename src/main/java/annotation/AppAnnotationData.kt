package annotation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Used by DetailResultMapper.
/** A detail page's app annotation as the details endpoint sends it: the page's title and its web url. */
class AppAnnotationData : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("url")
    val url: String? = null
}
