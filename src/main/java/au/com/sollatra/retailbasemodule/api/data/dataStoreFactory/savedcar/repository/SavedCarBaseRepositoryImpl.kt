/*
 * Maps the saved-car interface onto RetailApi: fetching sort methods, listing saved items, and
 * saving or deleting one item. Each call goes through BaseRepository's request. Only getSavedItems
 * reshapes its input, flattening an optional params object into separate query values.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.savedcar.repository

import result.ApiResult
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import listing.ListingResponse
import savedcarparams.SavedCarItemsParams as SavedCarListingRequest
import savedcar.SavedCarBaseRepository
import saveditems.DeleteSavedItemResponseData
import saveditems.SaveItemRequestData
import saveditems.SaveItemResponseData
import app.sortdata.PostcodeData

/**
 * Every method passes its arguments by name to RetailApi and returns the outcome from request as
 * an ApiResult.
 */
internal class SavedCarBaseRepositoryImpl(
    private val retailApiService: RetailApi
) : SavedCarBaseRepository, BaseRepository {

    /**
     * Needs only tenant and apiVersion; no item or paging data is involved.
     */
    override suspend fun getSavedItemListSortMethods(
        tenant: String,
        apiVersion: String
    ): ApiResult<PostcodeData> = request {
        retailApiService.getSavedItemsSortMethods(
            tenant = tenant,
            apiVersion = apiVersion
        )
    }

    /**
     * networkId picks the saved item to remove and is passed through without checks.
     */
    override suspend fun deleteASavedItem(
        tenant: String,
        apiVersion: String,
        networkId: String
    ): ApiResult<DeleteSavedItemResponseData> = request {
        retailApiService.deleteSavedItem(
            tenant = tenant,
            apiVersion = apiVersion,
            networkId = networkId
        )
    }

    /**
     * The caller's request data is sent unchanged, with tenant and apiVersion supplied beside it.
     */
    override suspend fun saveASavedItem(
        tenant: String,
        apiVersion: String,
        saveASavedItemRequestData: SaveItemRequestData
    ): ApiResult<SaveItemResponseData> = request {
        retailApiService.saveItem(
            tenant = tenant,
            apiVersion = apiVersion,
            saveASavedItemRequestData = saveASavedItemRequestData
        )
    }

    /**
     * SavedCarListingRequest is the import alias of SavedCarItemsParams. Each field falls back on
     * its own, so a request with pageNumber null and pageSize 20 is sent as pageNumber 0 and
     * itemPerPage 20. A null sortMethod inside a non-null request also becomes "". isFiltered is
     * sent to RetailApi as internalAds.
     */
    override suspend fun getSavedItems(
        tenant: String,
        apiVersion: String,
        savedCarListingRequest: SavedCarListingRequest?
    ): ApiResult<ListingResponse> = request {
        // Without a request, paging falls back to 0, sorting to "" and filtering to false
        retailApiService.getSavedItems(
            tenant = tenant,
            apiVersion = apiVersion,
            pageNumber = savedCarListingRequest?.pageNumber.orDefault(0),
            itemPerPage = savedCarListingRequest?.pageSize.orDefault(0),
            sortByMethod = savedCarListingRequest?.sortMethod ?: "",
            internalAds = savedCarListingRequest?.isFiltered.isNotNullOrFalse(),
        )
    }
}
