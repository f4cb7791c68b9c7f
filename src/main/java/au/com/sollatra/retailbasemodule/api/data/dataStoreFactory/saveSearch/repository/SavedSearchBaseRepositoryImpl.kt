package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.retail.SaveSearchApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import savesearch.SavedSearchBaseRepository

/**
 * Every method here takes its return type from safeCall, so changing a SaveSearchApiService
 * signature also changes this repository's public types.
 */
internal class SavedSearchBaseRepositoryImpl(
    private val concreteMembershipApiService: SaveSearchApiService,
) : SavedSearchBaseRepository, BaseRepository {

    override suspend fun getSavedSearchItems()= safeCall {
        concreteMembershipApiService.getSavedSearchItems()
    }

    override suspend fun updateSaveSearchItem(updateSaveSearchRequest: UpdateSaveSearchRequest) = safeCall {
        concreteMembershipApiService.updateSaveSearchItem(updateSaveSearchRequest)
    }

    /**
     * networkId is passed through without checks, so an empty id still reaches the service.
     */
    override suspend fun deleteSaveSearchItem(networkId: String) = safeCall {
        concreteMembershipApiService.deleteSaveSearchItem(networkId)
    }
}
