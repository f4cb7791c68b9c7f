package savedcar

import app.sortdata.PostcodeData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import listing.ListingResponse
import result.ApiResult
import saveditems.DeleteSavedItemResponseData
import saveditems.SaveItemRequestData
import saveditems.SaveItemResponseData
import savedcarparams.SavedCarItemsParams

/** The member's saved listings (RetailApi's saved-items endpoints): a page of them, save one, delete one, and the list's sort options. */
interface SavedCarRepository : BaseRepository {
    suspend fun getSavedCarItems(tenant: String?, version: String?, params: SavedCarItemsParams?): ApiResult<ListingResponse>

    suspend fun saveSavedItem(tenant: String?, version: String?, params: SaveItemRequestData?): ApiResult<SaveItemResponseData>

    suspend fun dranoRen(tenant: String?, version: String?, networkId: String?): ApiResult<DeleteSavedItemResponseData>

    suspend fun getSavedItemListSortMethods(tenant: String?, version: String?): ApiResult<PostcodeData>
}
