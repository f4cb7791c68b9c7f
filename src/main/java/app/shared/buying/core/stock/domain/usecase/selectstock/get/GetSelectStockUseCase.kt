package app.shared.buying.core.stock.domain.usecase.selectstock.get

import app.shared.buying.core.stock.data.remote.selectstock.model.request.StockDataRequest
import au.com.sollatra.basemodule.AppContext.SessionAuth
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import gy.SelectStockRepository
import java.net.URLEncoder
import result.ApiResult

/**
 * Loads a select list through the select repository (the retail API's select endpoint): the request's aspect goes
 * as sa, its typed text (percent-encoded, as the endpoint takes sq) as sq and its search as p, under the session's
 * tenant and API version. A failed call comes back as ApiResult.Error.
 */
class GetSelectStockUseCase(private val selectStockRepository: SelectStockRepository) {

    suspend fun execute(request: StockDataRequest): ApiResult<SelectData> =
        selectStockRepository.getSelectStockDataCoroutine(
            SessionAuth.tenant().tenant,
            SessionAuth.apiVersion(),
            request.silo,
            request.categories,
            URLEncoder.encode(request.keywords, "UTF-8"),
            request.template,
            ""
        )
}
