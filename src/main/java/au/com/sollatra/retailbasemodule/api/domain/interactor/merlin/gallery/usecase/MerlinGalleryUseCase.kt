package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import com.newrelic.agent.android.instrumentation.Instrumented
import galleryrepository.MerlinGalleryRepository
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

@Instrumented
open class MerlinGalleryUseCase(private val galleryRepository: MerlinGalleryRepository, private val schedulerProvider: SchedulerProvider) {

    /**
     * Runs the repository fetch on the io dispatcher. Null ids go as empty strings, not checked
     * here.
     */
    suspend fun getGallery(stockId: String?, itemId: String?): ApiResult<MerlinGalleryData> = withContext(schedulerProvider.io) {
        galleryRepository.getGallery(stockId.orEmpty(), itemId.orEmpty())
    }
}
