package annotation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Written by app-a-l for its DetailResultMapper (owner: misc's one-word package): absent from the tree.
/** A detail page's app annotation as the details endpoint sends it: the page's title and its web url. */
class AppAnnotationData : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("url")
    val url: String? = null
}
