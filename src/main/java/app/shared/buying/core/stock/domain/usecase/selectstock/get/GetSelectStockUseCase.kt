package app.shared.buying.core.stock.domain.usecase.selectstock.get

import app.shared.buying.core.stock.data.remote.selectstock.model.request.StockDataRequest
import au.com.sollatra.basemodule.AppContext.SessionAuth
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import result.ApiResult

/**
 * Loads a select list through the retail API's select endpoint: the request's aspect goes as sa,
 * its typed text (percent-encoded, as the endpoint takes sq) as sq and its search as p, under the
 * session's tenant and API version. A failed call comes back as ApiResult.Error.
 */
class GetSelectStockUseCase(private val retailApi: RetailApi) {

    suspend fun execute(request: StockDataRequest): ApiResult<SelectData> = try {
        ApiResult.Success(
            retailApi.getSelect(
                SessionAuth.tenant().tenant,
                SessionAuth.apiVersion(),
                request.silo,
                request.categories,
                URLEncoder.encode(request.keywords, "UTF-8"),
                request.template,
                ""
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Error(e)
    }
}
