/*
 * Holds the saved cars screen's request results as event sources and removes a car from the loaded
 * page in place. removeSavedCar edits the items list inside a successful savedCarsResult. It does
 * not set a new value, so no observer is notified of the removal.
 */
package au.com.sollatra.membershipmodule.ui.savedCars.viewmodel

import androidx.lifecycle.MutableLiveData
import app.savedcars.SavedCarSortMethodDataView
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData as SavedCarsResponse
import savedcarpost.SavedCarPostDataView
import livedata.EventSource
import resource.Resource

open class SavedCarsViewModel : BaseViewModel() {
    var savedCarsResult: EventSource<Resource<SavedCarsResponse>> = EventSource()
    val deleteResult: EventSource<Resource<Any>> = EventSource()
    val postResult: EventSource<Resource<SavedCarPostDataView>> = EventSource()
    var savedCarsItems = MutableLiveData<ArrayList<Triple<String, SavedCarsType, Boolean>>>()
    var loading = MutableLiveData<Boolean>()
    var removeCarResult: EventSource<Resource<SavedCarSortMethodDataView>> = EventSource()

    companion object {}

    enum class SavedCarsType {
        POST,
        DELETE
    }

    fun removeSavedCar(networkId: String) {
        val result = savedCarsResult.value
        if (result is Resource.Success) {
            // A successful page is expected to carry items; a null list makes !! throw.
            val carToRemove = result.data?.let { data ->
                data.items!!.find {
                    // Only the first car with a matching networkId is removed, so a duplicate id
                    // leaves later matches in the list.
                    it.networkId == networkId
                }
            }
            // With no matching car, or a result that is not a Success, the list is left unchanged.
            if (carToRemove != null) {
                (savedCarsResult.value as? Resource.Success<SavedCarsResponse>)?.data?.items?.remove(carToRemove)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
