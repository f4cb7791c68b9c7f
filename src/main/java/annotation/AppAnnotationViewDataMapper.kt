package annotation

import au.com.sollatra.basemodule.util.DataMapper

// Used by DetailResultMapper.
/** Maps a detail page's app annotation as sent. */
open class AppAnnotationViewDataMapper : DataMapper<AppAnnotationVD, AppAnnotationData> {
    override fun executeMapping(type: AppAnnotationData?): AppAnnotationVD? = type?.let { AppAnnotationVD(it.title, it.url) }
}
