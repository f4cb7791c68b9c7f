package au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase

import kotlinx.coroutines.withContext
import listing.ListingResponse
import app.sortdata.PostcodeData
import result.ApiResult
import savedcar.SavedCarBaseRepository
import savedcarparams.SavedCarItemsParams
import saveditems.DeleteSavedItemResponseData
import saveditems.SaveItemRequestData
import saveditems.SaveItemResponseData
import scheduler.SchedulerProvider

/**
 * Open so it can be subclassed. Each method switches to schedulerProvider.ui, makes one repository
 * call (a null tenant or version goes as an empty one) and returns its ApiResult as is.
 */
open class GetSavedCarItemUseCase(
    private val savedCarRepository: SavedCarBaseRepository,
    private val schedulerProvider: SchedulerProvider,
) {
    suspend fun getSavedCarItems(tenant: String?, version: String?, params: SavedCarItemsParams?):
        ApiResult<ListingResponse> = withContext(schedulerProvider.ui) {
        savedCarRepository.getSavedItems(tenant.orEmpty(), version.orEmpty(), params)
    }

    suspend fun saveASavedItem(tenant: String?, version: String?, params: SaveItemRequestData?):
        ApiResult<SaveItemResponseData> = withContext(schedulerProvider.ui) {
        savedCarRepository.saveASavedItem(tenant.orEmpty(), version.orEmpty(), params!!)
    }

    /**
     * A null networkId goes to the repository as an empty one; nothing here checks it before the
     * delete.
     */
    suspend fun deleteASavedItem(tenant: String?, version: String?, networkId: String?):
        ApiResult<DeleteSavedItemResponseData> = withContext(schedulerProvider.ui) {
        savedCarRepository.deleteASavedItem(tenant.orEmpty(), version.orEmpty(), networkId.orEmpty())
    }

    suspend fun getSavedItemListSortMethods(tenant: String?, version: String?): ApiResult<PostcodeData> = withContext(schedulerProvider.ui) {
        savedCarRepository.getSavedItemListSortMethods(tenant.orEmpty(), version.orEmpty())
    }
}
