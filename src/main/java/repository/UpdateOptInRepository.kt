package repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import genericresponse.GenericResponseData
import result.ApiResult

/**
 * The trade-in opt-in call of a listing's detail screen: stores whether the user opts in to a
 * trade-in offer. UpdateOptInBaseRepositoryImpl implements it over RetailApi.
 */
interface UpdateOptInRepository {
    suspend fun putUpdateOptTradein(
        tenant: String,
        apiVersion: String,
        updateOptInRequestData: UpdateOptInRequestData,
    ): ApiResult<GenericResponseData>
}
