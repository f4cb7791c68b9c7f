package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import com.newrelic.agent.android.instrumentation.Instrumented
import gallery.GalleryRepository
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

@Instrumented
open class MerlinGalleryUseCase(private val galleryRepository: GalleryRepository, private val schedulerProvider: SchedulerProvider) {

    /**
     * Runs the repository fetch on the io dispatcher. Null ids are passed through unchanged, not
     * checked here.
     */
    suspend fun getGallery(stockId: String?, itemId: String?): ApiResult<MerlinGalleryData> = withContext(schedulerProvider.io) {
        galleryRepository.fetchGallery(stockId, itemId)
    }
}
