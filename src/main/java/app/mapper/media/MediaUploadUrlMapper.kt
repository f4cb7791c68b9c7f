/*
 * Copies a media upload URL record field by field into its view data form.
 */
package app.mapper.media

import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import au.com.sollatra.globalsellmodule.domain.entity.media.MediaUploadUrlViewData
import mapper.ViewDataMapper

class MediaUploadUrlMapper: ViewDataMapper<MediaUploadUrlViewData, MediaUploadUrlData> {
    /**
     * Null input yields null; otherwise id, url, expiry and upload type are carried over
     * unchanged.
     */
    override fun executeMapping(type: MediaUploadUrlData?): MediaUploadUrlViewData? {
        return type?.let {
            MediaUploadUrlViewData(
                id = it.id,
                url = it.url,
                expiry = it.expiry,
                uploadType = it.uploadType
            )
        }
    }

}
