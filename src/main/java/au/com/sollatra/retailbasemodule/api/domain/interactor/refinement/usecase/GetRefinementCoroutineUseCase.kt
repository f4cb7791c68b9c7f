package au.com.sollatra.retailbasemodule.api.domain.interactor.refinement.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import ey.RefinementStockRepository
import kotlinx.coroutines.withContext
import qw.RefinementParams
import refinement.RefinementResponseData
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
open class GetRefinementCoroutineUseCase(
    private val refinementStockRepository: RefinementStockRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun getRefinementData(params: RefinementParams?): ApiResult<RefinementResponseData> {
        return withContext(schedulerProvider.io) {
            // A null params throws NullPointerException at params!! inside the io context, before
            // the repository is called, so callers must always pass a value.
            refinementStockRepository.getRefinementStock(
                params!!.make,
                params.model,
                params.series,
                params.body,
                params.state
            )
        }
    }
}
