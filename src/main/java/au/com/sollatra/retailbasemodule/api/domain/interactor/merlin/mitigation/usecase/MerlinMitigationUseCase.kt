/*
 * Loads a mitigation page for a given url by handing the call to the repository on the scheduler's
 * io dispatcher. The repository's ApiResult is returned unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.MerlinMitigationRepository
import result.ApiResult

open class MerlinMitigationUseCase(
    private val mitigationRepository: MerlinMitigationRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The url goes through unchecked, so the repository's ApiResult decides both the success and
     * the error shapes.
     */
    suspend fun getMitigationPage(url: String): ApiResult<MerlinMitigationData> =
        withContext(schedulerProvider.io) {
            mitigationRepository.getMitigationPage(url)
        }
}
