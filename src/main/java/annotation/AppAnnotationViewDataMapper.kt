package annotation

import au.com.sollatra.basemodule.util.DataMapper

// Written by app-a-l for its DetailResultMapper (owner: misc's one-word package): absent from the tree.
/** Maps a detail page's app annotation as sent. */
open class AppAnnotationViewDataMapper : DataMapper<AppAnnotationVD, AppAnnotationData> {
    override fun executeMapping(type: AppAnnotationData?): AppAnnotationVD? = type?.let { AppAnnotationVD(it.title, it.url) }
}
