package savesearch

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import genericresponse.GenericResponseData
import result.ApiResult

/**
 * The member's saved searches (SavedSearchBaseRepositoryImpl; GetSavedSearchUseCase calls it): the
 * list, an update of one search (its name and alerts), and a deletion by network id.
 */
interface SavedSearchBaseRepository {
    suspend fun getSavedSearchItems(): ApiResult<SaveSearchMigrationData>

    suspend fun updateSaveSearchItem(updateSaveSearchRequest: UpdateSaveSearchRequest): ApiResult<GenericResponseData>

    suspend fun deleteSaveSearchItem(networkId: String): ApiResult<GenericResponseData>
}
