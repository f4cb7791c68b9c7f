/*
 * Runs the repository's sell landing request on the provider's io context and hands its ApiResult
 * of MerlinSellData back to the suspended caller unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
open class MerlinSellUseCase(private val sellRepository: SellRepository,
                        private val schedulerProvider: SchedulerProvider
) {

    suspend fun getSellLanding(): ApiResult<MerlinSellData> {
        // withContext suspends the caller until the repository call finishes, then resumes with
        // that same result.
        return withContext(schedulerProvider.io) {
            sellRepository.getSellLanding()
        }
    }
}
