package stockdetails

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import result.ApiResult

/** The stock details page (Merlin) of one listing; MerlinStockDetailsRepositoryImpl implements it. */
interface StockDetailsRepository {
    suspend fun getMerlinStockDetailsData(networkId: String, queryParams: String?): ApiResult<MerlinDataListData>
}
