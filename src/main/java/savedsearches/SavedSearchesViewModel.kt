/*
 * Holds the saved-search screen's state as LiveData streams wrapped in Resource3. Each stream is
 * backed by a private mutable holder, and the public getters return it as the read-only LiveData
 * type. Among the shown methods, only clearItem writes a value: it resets the add-item stream to
 * an empty resource.
 */
package savedsearches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.ViewModelBase
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView.SearchesItemDataView as SavedSearchItem
import resource.Resource as Resource3

/**
 * SavedSearchesViewModel
 *
 */
open class SavedSearchesViewModel : ViewModelBase() {

    private val _savedSearchesLiveData = MutableLiveData<Resource3<GetSavedSearchDataView>>()
    private val _actionStatusLiveData = MutableLiveData<Resource3<Any>>()
    private val _addItemLiveData = MutableLiveData<Resource3<SavedSearchItem>>()
    private val _removeItemLiveData = MutableLiveData<Resource3<SavedSearchItem>>()
    private val _updateStatusLiveData = MutableLiveData<Resource3<Boolean>>()

    private var lastQuery = ""


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Outside code gets these holders typed as LiveData, so it can observe them but cannot set
     * values on them.
     */
    fun getSavedSearchesLiveData(): LiveData<Resource3<GetSavedSearchDataView>> = _savedSearchesLiveData
    fun getActionStatusLiveData(): LiveData<Resource3<Any>> = _actionStatusLiveData
    fun getAddItemLiveData(): LiveData<Resource3<SavedSearchItem>> = _addItemLiveData
    fun getUpdateStatusLiveData(): LiveData<Resource3<Boolean>> = _updateStatusLiveData

    fun clearItem() {
        // Assigning value uses LiveData's main-thread setter, so callers must be on the main
        // thread, and active observers receive the empty resource straight away.
        _addItemLiveData.value = Resource3.empty()
    }

    companion object
}
