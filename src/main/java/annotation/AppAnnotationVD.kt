package annotation

import java.io.Serializable

// Used by DetailResultMapper.
/** A detail page's app annotation: the page's title and its web url. */
class AppAnnotationVD(val title: String? = null, val url: String? = null) : Serializable
