package dy

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.priceinsightsdetail.model.PriceInsightsDetailSectionData
import result.ApiResult

/** A listing's price insights (RetailApi's insights endpoint), as GetPriceInsightsDetailUseCase asks for them. */
interface PriceInsightsRepository {
    suspend fun getPriceInsightsDetail(tenant: String, version: String, networkID: String): ApiResult<PriceInsightsDetailSectionData>
}
