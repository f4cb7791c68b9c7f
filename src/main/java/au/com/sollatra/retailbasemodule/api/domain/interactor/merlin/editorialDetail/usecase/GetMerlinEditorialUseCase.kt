package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.MerlinEditorialDetailData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.MerlinEditorialRepository
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

/** Fetches the editorial page of a key on the io dispatcher; the repository's result comes back unchanged. */
class GetMerlinEditorialUseCase(
    private val editorialRepository: MerlinEditorialRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend operator fun invoke(editorialKey: String): ApiResult<MerlinEditorialDetailData> =
        withContext(schedulerProvider.io) { editorialRepository.getEditorialDetail(editorialKey) }
}
