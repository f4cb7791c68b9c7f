package au.com.sollatra.retailbasemodule.api.domain.interactor.mediagallery.usecase

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import kotlinx.coroutines.withContext
import mediagallery.MediaGalleryResponse
import mediarequest.MediaGalleryRequest
import result.ApiResult
import scheduler.SchedulerProvider

// Written by buying-stock2 for stock/detail's photo gallery (owner: base): absent from the whole tree; only GalleryPhotoViewModel calls it.
/**
 * Fetches a listing's photo gallery from its url (RetailApi.fetchByUrl) on the io dispatcher; a call
 * that throws comes back as ApiResult.Error.
 */
open class GetMediaGalleryCoroutineUseCase(
    private val retailApi: RetailApi,
    private val schedulerProvider: SchedulerProvider
) : BaseRepository {

    suspend fun getMediaGallery(request: MediaGalleryRequest): ApiResult<MediaGalleryResponse> =
        withContext(schedulerProvider.io) {
            request { retailApi.fetchByUrl(request.webUrl) }
        }
}
