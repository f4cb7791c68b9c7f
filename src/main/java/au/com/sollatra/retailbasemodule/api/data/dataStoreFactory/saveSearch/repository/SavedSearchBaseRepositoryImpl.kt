/*
 * Forwards saved-search reads, updates and deletions to SaveSearchApiService, wrapping each call
 * in BaseRepository's request so callers get request's result rather than the raw service
 * response.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.retail.SaveSearchApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import savesearch.SavedSearchBaseRepository

/**
 * Every method here takes its return type from request, so changing a SaveSearchApiService
 * signature also changes this repository's public types.
 */
internal class SavedSearchBaseRepositoryImpl(
    private val concreteMembershipApiService: SaveSearchApiService,
) : SavedSearchBaseRepository, BaseRepository {

    /**
     * Takes no arguments, so the set of saved searches returned depends only on the service call.
     */
    override suspend fun getSavedSearchItems()= request {
        concreteMembershipApiService.getSavedSearchItems()
    }

    /**
     * The caller's update request is passed through as built; this layer adds no fields or
     * validation.
     */
    override suspend fun updateSaveSearchItem(updateSaveSearchRequest: UpdateSaveSearchRequest) = request {
        concreteMembershipApiService.updateSaveSearchItem(updateSaveSearchRequest)
    }

    /**
     * networkId is forwarded unchanged, with no check here for blank or unknown ids.
     */
    override suspend fun deleteSaveSearchItem(networkId: String) = request {
        concreteMembershipApiService.deleteSaveSearchItem(networkId)
    }
}
