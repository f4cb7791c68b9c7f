package au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase

import kotlinx.coroutines.withContext
import listing.ListingResponse
import app.sortdata.PostcodeData
import result.ApiResult
import savedcar.SavedCarRepository
import savedcarparams.SavedCarItemsParams
import saveditems.DeleteSavedItemResponseData
import saveditems.SaveItemRequestData
import saveditems.SaveItemResponseData
import scheduler.SchedulerProvider

/**
 * Open so it can be subclassed. Each method switches to schedulerProvider.ui, makes one repository
 * call and returns its ApiResult as is, adding no null checks.
 */
open class GetSavedCarItemUseCase(
    private val savedCarRepository: SavedCarRepository,
    private val schedulerProvider: SchedulerProvider,
) {
    suspend fun getSavedCarItems(tenant: String?, version: String?, params: SavedCarItemsParams?):
        ApiResult<ListingResponse> = withContext(schedulerProvider.ui) {
        savedCarRepository.getSavedCarItems(tenant, version, params)
    }

    suspend fun saveASavedItem(tenant: String?, version: String?, params: SaveItemRequestData?):
        ApiResult<SaveItemResponseData> = withContext(schedulerProvider.ui) {
        savedCarRepository.saveSavedItem(tenant, version, params)
    }

    /**
     * A null networkId is passed to the repository as is; nothing here checks it before the
     * delete.
     */
    suspend fun deleteASavedItem(tenant: String?, version: String?, networkId: String?):
        ApiResult<DeleteSavedItemResponseData> = withContext(schedulerProvider.ui) {
        savedCarRepository.dranoRen(tenant, version, networkId)
    }

    suspend fun getSavedItemListSortMethods(tenant: String?, version: String?): ApiResult<PostcodeData> = withContext(schedulerProvider.ui) {
        savedCarRepository.getSavedItemListSortMethods(tenant, version)
    }
}
