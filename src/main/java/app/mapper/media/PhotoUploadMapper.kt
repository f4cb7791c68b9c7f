/*
 * Copies photo upload data into its view data form.
 */
package app.mapper.media

import au.com.sollatra.globalsellmodule.data.entity.media.PhotoUploadData
import au.com.sollatra.globalsellmodule.domain.entity.media.PhotoUploadViewData
import mapper.ViewDataMapper

class PhotoUploadMapper: ViewDataMapper<PhotoUploadViewData, PhotoUploadData> {
    /**
     * Always returns an object; null input gives one whose image URL and local path are both null.
     */
    override fun executeMapping(type: PhotoUploadData?): PhotoUploadViewData {
        return PhotoUploadViewData(
            imageUrl = type?.imageUrl,
            fullLocalPath = type?.fullLocalPath
        )
    }
}
