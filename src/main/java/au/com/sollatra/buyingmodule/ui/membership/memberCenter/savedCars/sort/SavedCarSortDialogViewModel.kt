/*
 * Fetches the saved list's sort methods into a LiveData and keeps the member's current sort key
 * beside it. loadSortOptions posts loading at once, then posts either the mapped options as
 * success or the failure's message as error from a coroutine tied to the view model. The sheet
 * observes getSortState. getSelectedSortItem returns an empty string until setInitialSelection
 * runs.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sortresults.SortResultsMapper
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetSavedCarItemUseCase
import kotlinx.coroutines.launch
import resource.Resource
import result.ApiResult
import viewdata.SortResultsDataViewData

/**
 * The saved-cars sort sheet's options: the saved list's sort methods as the server gives them,
 * with the sort the list is shown with ([setInitialSelection]) kept for the sheet to mark.
 */
class SavedCarSortDialogViewModel(
    private val getSavedCarItemUseCase: GetSavedCarItemUseCase,
    private val sortResultsMapper: SortResultsMapper,
) : BaseViewModel() {

    private var selectedSortItem = ""
    private val sortState = MutableLiveData<Resource<SortResultsDataViewData?>>()

    fun setInitialSelection(sortKey: String?) {
        // A null key is stored as empty, so the getter never returns null.
        selectedSortItem = sortKey.orEmpty()
    }

    fun getSelectedSortItem(): String = selectedSortItem

    fun getSortState(): LiveData<Resource<SortResultsDataViewData?>> = sortState

    fun loadSortOptions() {
        // postValue hands the value to the main thread; if the result is posted before this one is
        // delivered, observers may see only the result.
        sortState.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result = getSavedCarItemUseCase.getSavedItemListSortMethods(appBuild, appVersion)) {
                is ApiResult.Success -> sortState.postValue(
                    Resource.success(SortResultsDataViewData.from(sortResultsMapper.executeMapping(result.data)))
                )
                is ApiResult.Failure -> sortState.postValue(Resource.error(result.exception.message))
            }
        }
    }
}
