package annotation

import java.io.Serializable

// Written by app-a-l for its DetailResultMapper (owner: misc's one-word package): absent from the tree.
/** A detail page's app annotation: the page's title and its web url. */
class AppAnnotationVD(val title: String? = null, val url: String? = null) : Serializable
