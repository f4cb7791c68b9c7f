package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.savedcar.repository

import result.ApiResult
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import listing.ListingResponse
import listingrequest.SavedCarListingRequest
import savedcar.SavedCarBaseRepository
import saveditem.DeleteSavedItemResponseData
import saveditem.SaveItemRequestData
import saveditem.SaveItemResponseData
import sortmethod.PostcodeData

/**
 * Every method passes its arguments by name to RetailApi and returns the outcome from safeCall as
 * an ApiResult.
 */
internal class SavedCarBaseRepositoryImpl(
    private val retailApiService: RetailApi
) : SavedCarBaseRepository, BaseRepository {

    /**
     * Sort options for saved items are returned typed as PostcodeData, matching what
     * RetailApi.getSavedItemsSortMethods yields.
     */
    override suspend fun getSavedItemListSortMethods(
        tenant: String,
        apiVersion: String
    ): ApiResult<PostcodeData> = safeCall {
        retailApiService.getSavedItemsSortMethods(
            tenant = tenant,
            apiVersion = apiVersion
        )
    }

    override suspend fun deleteASavedItem(
        tenant: String,
        apiVersion: String,
        networkId: String
    ): ApiResult<DeleteSavedItemResponseData> = safeCall {
        retailApiService.dranoRen(
            tenant = tenant,
            apiVersion = apiVersion,
            networkId = networkId
        )
    }

    override suspend fun saveASavedItem(
        tenant: String,
        apiVersion: String,
        saveASavedItemRequestData: SaveItemRequestData
    ): ApiResult<SaveItemResponseData> = safeCall {
        retailApiService.saveItem(
            tenant = tenant,
            apiVersion = apiVersion,
            saveItemRequestData = saveASavedItemRequestData
        )
    }

    /**
     * A null savedCarListingRequest still makes the network call, so passing null does not skip
     * loading.
     */
    override suspend fun getSavedItems(
        tenant: String,
        apiVersion: String,
        savedCarListingRequest: SavedCarListingRequest?
    ): ApiResult<ListingResponse> = safeCall {
        // Without a request, paging falls back to 0, sorting to "" and filtering to false
        retailApiService.getSavedItems(
            tenant = tenant,
            apiVersion = apiVersion,
            pageNo = savedCarListingRequest?.pageNumber().orDefault(0),
            pageSize = savedCarListingRequest?.pageSize().orDefault(0),
            sortMethod = savedCarListingRequest?.sortMethod() ?: "",
            isFiltering = savedCarListingRequest?.isFiltered().isNotNullOrFalse(),
        )
    }
}
