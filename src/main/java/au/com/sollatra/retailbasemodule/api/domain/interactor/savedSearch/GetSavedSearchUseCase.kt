/*
 * Wraps the saved-search repository's delete, list and update calls as suspend functions. Each one
 * switches to the provider's ui dispatcher with withContext, calls one repository method and
 * returns its ApiResult unchanged. The class holds no state of its own, so its methods can be
 * called in any order.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import com.newrelic.agent.android.instrumentation.Instrumented
import genericresponse.GenericResponseData
import kotlinx.coroutines.withContext
import savesearch.SavedSearchBaseRepository
import scheduler.SchedulerProvider
import result.ApiResult

@Instrumented
open class GetSavedSearchUseCase(
    private val savedSearchRepository: SavedSearchBaseRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * networkId goes straight to deleteSaveSearchItem without being checked here.
     */
    suspend fun deleteSavedSearchItems(networkId: String): ApiResult<GenericResponseData> {
        return withContext(schedulerProvider.ui) {
            savedSearchRepository.deleteSaveSearchItem(networkId)
        }
    }

    suspend fun getSavedSearchItems(): ApiResult<SaveSearchMigrationData> {
        return withContext(schedulerProvider.ui) {
            savedSearchRepository.getSavedSearchItems()
        }
    }

    /**
     * The put operation maps onto the repository's updateSaveSearchItem, and the request is passed
     * through unchanged.
     */
    suspend fun putSavedSearchItems(updateSaveSearchRequest: UpdateSaveSearchRequest): ApiResult<GenericResponseData> {
        return withContext(schedulerProvider.ui) {
            savedSearchRepository.updateSaveSearchItem(updateSaveSearchRequest)
        }
    }

}
