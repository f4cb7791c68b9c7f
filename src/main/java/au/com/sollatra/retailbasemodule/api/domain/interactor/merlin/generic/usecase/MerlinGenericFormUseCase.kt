/*
 * Passes form, generic and location-lookup requests to the retail repository, switching to the io
 * dispatcher before each call. Each method returns the repository's ApiResult unchanged. The only
 * state is the injected repository and scheduler.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import repository.RetailApi
import result.ApiResult
import scheduler.SchedulerProvider

@Instrumented
class MerlinGenericFormUseCase(private val formRepository: RetailApi,
                               private val schedulerProvider: SchedulerProvider) {

    /**
     * This overload takes a store header and goes to fetchStockDetails, while the overload without
     * a header goes to the repository's postForm.
     */
    suspend fun postForm(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String?
    ): ApiResult<MerlinDataListData> = withContext(schedulerProvider.io) {
        formRepository.fetchStockDetails(url, requestBody, clientStoreHeader)
    }

    suspend fun postForm(
        url: String,
        requestBody: RequestBody
    ): ApiResult<MerlinDataListData> = withContext(schedulerProvider.io) {
        formRepository.postForm(url, requestBody)
    }

     /**
      * The payload comes back typed as Any, so callers must cast it themselves for the given
      * GenericRepoTypes.
      */
     suspend fun postFormGeneric(type: GenericRepoTypes, url: String, requestBody: RequestBody): ApiResult<Any> = withContext(schedulerProvider.io) {
        formRepository.fetchGeneric(type, url, requestBody)
    }

    /**
     * The header is passed through as given, even when it is null, and the result is the
     * repository's autocomplete data.
     */
    suspend fun postLocationLookup(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String?
    ): ApiResult<TQAutoCompleteResponseData> = withContext(schedulerProvider.io) {
        (formRepository.fetchAutoComplete(url, requestBody, clientStoreHeader))
    }
}
