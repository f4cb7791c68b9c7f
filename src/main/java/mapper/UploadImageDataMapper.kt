package mapper

import au.com.sollatra.basemodule.util.DataMapper
import media.UploadResult
import profileresponse.EnquiryDialogs

/** Maps the upload answer to the uploaded photo's path. */
open class UploadImageDataMapper : DataMapper<UploadResult, EnquiryDialogs> {

    override fun executeMapping(type: EnquiryDialogs?): UploadResult? = type?.let { UploadResult(it.url) }
}
