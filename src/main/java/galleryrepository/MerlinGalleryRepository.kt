package galleryrepository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import result.ApiResult

/** A listing's Merlin gallery (MerlinGalleryRepositoryImpl implements it). */
interface MerlinGalleryRepository {
    suspend fun getGallery(stockId: String, itemId: String): ApiResult<MerlinGalleryData>
}
