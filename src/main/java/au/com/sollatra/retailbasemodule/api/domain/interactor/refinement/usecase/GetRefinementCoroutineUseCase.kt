/*
 * Fetches refinement data from the stock repository as suspend calls, each run inside withContext
 * on the provider's io dispatcher. The two overloads pick different repository methods: one passes
 * vehicle attributes taken from the params, and the other combines the request's silo and
 * predicate with session details. Each overload returns the repository's ApiResult as is and holds
 * no state, so calls need no order.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.refinement.usecase

import app.requests.RefinementRequest
import au.com.sollatra.basemodule.AppContext.SessionAuth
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

    /**
     * Params must be non-null. Its make, model, series, body and state go to getRefinementStock in
     * that order.
     */
    suspend fun getRefinementData(params: RefinementParams?): ApiResult<RefinementResponseData> {
        return withContext(schedulerProvider.io) {
            refinementStockRepository.getRefinementStock(
                params!!.make,
                params.model,
                params.series,
                params.body,
                params.state
            )
        }
    }

    /** The refinements of the request's silo narrowed by its predicate, for the app's tenant and API version. */
    suspend fun getRefinementData(request: RefinementRequest): ApiResult<RefinementResponseData> =
        withContext(schedulerProvider.io) {
            // Tenant and API version are read from SessionAuth on every call, so they follow the
            // session as it is at call time.
            refinementStockRepository.getRefinements(
                SessionAuth.tenant().tenant,
                SessionAuth.apiVersion(),
                request.siloName,
                "",
                request.predicate
            )
        }
}
