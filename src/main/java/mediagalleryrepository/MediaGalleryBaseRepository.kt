package mediagalleryrepository

import mediagallery.MediaGalleryResponse
import result.ApiResult

/** A listing's media gallery, fetched from the gallery url its details give. MediaGalleryBaseRepositoryImpl implements it. */
interface MediaGalleryBaseRepository {
    suspend fun getMediaGallery(urlQuery: String): ApiResult<MediaGalleryResponse>
}
