package mapper

import au.com.sollatra.basemodule.util.DataMapper
import media.MediaUrlResult
import profileresponse.GlobalIdentityInfo

/** Maps the profile service's upload address to the URL the photo is posted to. */
open class UrlMediaToUploadDataMapper : DataMapper<MediaUrlResult, GlobalIdentityInfo> {

    override fun executeMapping(type: GlobalIdentityInfo?): MediaUrlResult? =
        type?.let { MediaUrlResult(it.uploadUrl ?: it.url) }
}
