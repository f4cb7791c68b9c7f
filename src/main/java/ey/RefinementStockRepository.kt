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

    /** The refinements of a silo's search narrowed by [predicate] (RetailApi's refinement endpoint); showOnly names groups to keep. */
    suspend fun getRefinements(
        tenant: String,
        apiVersion: String,
        silo: String,
        showOnly: String,
        predicate: String
    ): ApiResult<RefinementResponseData>
}
