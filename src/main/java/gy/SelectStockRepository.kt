package gy

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import result.ApiResult

/** A silo's select list (makes, models, ...) for an aspect, typed text and search. SelectBaseRepositoryImpl implements it. */
interface SelectStockRepository {
    suspend fun getSelectStockDataCoroutine(
        tenant: String?,
        apiVersion: String?,
        silo: String?,
        selectAspect: String?,
        selectQuery: String?,
        predicate: String?,
        source: String?
    ): ApiResult<SelectData>
}
