/*
 * Fetches a media gallery from a URL chosen by the caller. getMediaGallery passes urlQuery
 * unchanged to RetailApi.fetchByUrl inside BaseRepository's request block, which yields an
 * ApiResult of MediaGalleryResponse.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.repository

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import mediagallery.MediaGalleryResponse
import mediagalleryrepository.MediaGalleryBaseRepository

@Instrumented
class MediaGalleryBaseRepositoryImpl(private val retailApiService: RetailApi) :
    MediaGalleryBaseRepository,
    BaseRepository {

    override suspend fun getMediaGallery(urlQuery: String): ApiResult<MediaGalleryResponse> {
        return request {
            // No tenant or API version is added, so urlQuery must already hold the full request
            // address.
            retailApiService.fetchByUrl(urlQuery)
        }
    }
}
