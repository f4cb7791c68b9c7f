package au.com.sollatra.retailbasemodule.api.domain.interactor.mediagallery.usecase

import kotlinx.coroutines.withContext
import mediagallery.MediaGalleryResponse
import mediagalleryrepository.MediaGalleryBaseRepository
import mediarequest.MediaGalleryRequest
import result.ApiResult
import scheduler.SchedulerProvider

// Only GalleryPhotoViewModel calls it.
/**
 * Fetches a listing's photo gallery from its url through the gallery repository on the io dispatcher; a call
 * that throws comes back as ApiResult.Error.
 */
open class GetMediaGalleryCoroutineUseCase(
    private val mediaGalleryRepository: MediaGalleryBaseRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun getMediaGallery(request: MediaGalleryRequest): ApiResult<MediaGalleryResponse> =
        withContext(schedulerProvider.io) {
            mediaGalleryRepository.getMediaGallery(request.webUrl)
        }
}
