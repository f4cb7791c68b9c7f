/*
 * Loads the member's saved cars on the IO dispatcher. The sort choice and the group postbacks go
 * into a JSON body, and a non-empty pagination token becomes a query parameter. The response is
 * parsed with Gson, and the call's Result is turned into an ApiResult.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars

import result.ApiResult
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.network.api.MerlinSavedCarsNetworkApi
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar.MerlinSavedCarsData
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import app.prilerel.SavedCarsRequestBody
import scheduler.SchedulerProvider

class MerlinSavedCarsUseCase(
    private val merlinSavedCarsNetworkApi: MerlinSavedCarsNetworkApi,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson,
) {

    suspend fun getSavedCars(
        paginationParam: String? = null,
        groupPostBack: String? = null,
        sharedGroupPostBack: String? = null,
        sortData: Pair<String, String>? = null,
    ): ApiResult<MerlinSavedCarsData> = withContext(schedulerProvider.io) {
        // A sort pair ("price", "asc") becomes {"price": {"newValue": "asc"}}; with no sort pair
        // the body's sort is null.
        val sortParam = sortData?.let { sortKeyPair ->
            mapOf(sortKeyPair.first to mapOf("newValue" to sortKeyPair.second))
        }
        val request = SavedCarsRequestBody(sortParam, groupPostBack, sharedGroupPostBack)
        val body = kotlinx.serialization.json.Json.encodeToString(
            SavedCarsRequestBody.serializer(),
            request,
        )
        // A null or empty token sends no query parameters; a token "p2" sends events=p2.
        val paginationNetworkParam = paginationParam.takeIf { it.isNotNullOrEmpty() }?.let {
            mapOf("events" to it)
        } ?: mapOf()
        // A failure is wrapped in a new Exception whose cause is the original throwable, so
        // callers only ever handle an ApiResult.
        merlinSavedCarsNetworkApi.getMerlinSavedCarsData(
            deserializer = { gson.fromJson(it, MerlinSavedCarsData::class.java) },
            queryParams = paginationNetworkParam,
            body = body,
        ).fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(Exception(it)) },
        )
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
