/*
 * Implements the gallery repository by passing each request to MerlinGalleryApiService through
 * BaseRepository's request helper, which yields an ApiResult of MerlinGalleryData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinGalleryApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import galleryrepository.MerlinGalleryRepository
import result.ApiResult

@Instrumented
public class MerlinGalleryRepositoryImpl(private val apiService: MerlinGalleryApiService) : BaseRepository,
        MerlinGalleryRepository {

    /**
     * stockId and itemId are forwarded to getGallery in the same order.
     */
    override suspend fun getGallery(stockId: String, itemId:String): ApiResult<MerlinGalleryData> {
        return request { apiService.getGallery(stockId, itemId) }
    }
}
