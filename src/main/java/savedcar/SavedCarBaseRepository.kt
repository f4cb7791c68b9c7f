package savedcar

import app.sortdata.PostcodeData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import listing.ListingResponse
import result.ApiResult
import saveditems.DeleteSavedItemResponseData
import saveditems.SaveItemRequestData
import saveditems.SaveItemResponseData
import savedcarparams.SavedCarItemsParams

/**
 * The member's saved listings (RetailApi's saved-items endpoints): a page of them, save one, delete one, and the
 * list's sort options. SavedCarBaseRepositoryImpl implements it.
 */
interface SavedCarBaseRepository : BaseRepository {
    suspend fun getSavedItemListSortMethods(tenant: String, apiVersion: String): ApiResult<PostcodeData>

    suspend fun deleteASavedItem(tenant: String, apiVersion: String, networkId: String): ApiResult<DeleteSavedItemResponseData>

    suspend fun saveASavedItem(tenant: String, apiVersion: String, saveASavedItemRequestData: SaveItemRequestData): ApiResult<SaveItemResponseData>

    suspend fun getSavedItems(tenant: String, apiVersion: String, savedCarListingRequest: SavedCarItemsParams?): ApiResult<ListingResponse>
}
