package ey

import refinement.RefinementResponseData
import result.ApiResult

/** The refinement options of the stock search for a make, model, series, body and state. */
interface RefinementStockRepository {
    suspend fun getRefinementStock(
        make: String?,
        model: String?,
        series: String?,
        body: String?,
        state: String?
    ): ApiResult<RefinementResponseData>
}
