/*
 * Implements SelectStockRepository on top of RetailApi: getSelectStockDataCoroutine hands its
 * seven nullable arguments to getSelect inside BaseRepository's request block. Being a suspend
 * function, it must be called from a coroutine or another suspend function.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import gy.SelectStockRepository
import result.ApiResult

class SelectBaseRepositoryImpl(private val retailApiService: RetailApi) : SelectStockRepository,
    BaseRepository {
    /**
     * The result is wrapped in ApiResult through request from BaseRepository.
     */
    override suspend fun getSelectStockDataCoroutine(
        tenant: String?,
        apiVersion: String?,
        silo: String?,
        selectAspect: String?,
        selectQuery: String?,
        predicate: String?,
        source: String?
    ): ApiResult<SelectData> =
        request {
            // The arguments pass unchanged and by position, and all seven are String?, so a
            // reordering would still compile.
            retailApiService.getSelect(
                tenant,
                apiVersion,
                silo,
                selectAspect,
                selectQuery,
                predicate,
                source
            )
        }
}
