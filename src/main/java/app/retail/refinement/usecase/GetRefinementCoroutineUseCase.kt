/*
 * Fetches refinement options by passing the request's query, category, aspect, channel and tenant
 * to the repository inside the scheduler provider's default context.
 */
package app.retail.refinement.usecase

import app.retail.shared.basemodule.api.data.model.refinement.options.request.RefinementRequest
import app.retail.shared.basemodule.api.data.model.refinement.options.response.RefinementResponse
import app.retail.shared.basemodule.api.domain.interactor.refinement.repository.RefinementStockRepository
import au.com.sollatra.basemodule.core.result.Result
import scheduler.SchedulerProvider
import kotlinx.coroutines.withContext

open class GetRefinementCoroutineUseCase(private val refinementStockRepository: RefinementStockRepository, private val schedulerProvider: SchedulerProvider) {

    /**
     * A null request is accepted by the signature but hits !!, throwing NullPointerException
     * inside the withContext block.
     */
    suspend fun fetchRefinementData(request: RefinementRequest?): Result<RefinementResponse> = withContext(schedulerProvider.defaultContext()) {
        refinementStockRepository.getRefinements(request!!.query, request.category, request.aspect, request.channel, request.tenant)
    }

}
