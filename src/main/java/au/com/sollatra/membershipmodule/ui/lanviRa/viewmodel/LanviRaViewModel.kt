package au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel

import androidx.lifecycle.MutableLiveData
import app.lanvira.SavedCarSortMethodDataView
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.membershipmodule.ui.lanviRa.list.model.LanviRaData as SavedCarsResponse
import dranoren.DranoRenDataView
import livedata.EventSource
import resource.Resource

open class LanviRaViewModel : BaseViewModel() {
    var lanviRaResult: EventSource<Resource<SavedCarsResponse>> = EventSource()
    val deleteResult: EventSource<Resource<Any>> = EventSource()
    val postResult: EventSource<Resource<DranoRenDataView>> = EventSource()
    var lanviRaItems = MutableLiveData<ArrayList<Triple<String, LanviRaType, Boolean>>>()
    var loading = MutableLiveData<Boolean>()
    var removeCarResult: EventSource<Resource<SavedCarSortMethodDataView>> = EventSource()

    companion object {}

    enum class LanviRaType {
        POST,
        DELETE
    }

    /**
     * Acts only on a Success result and removes the first car whose networkId matches. The list is
     * changed in place and no new value is posted, so observers are not notified.
     */
    fun removeSavedCar(networkId: String) {
        val result = lanviRaResult.value
        if (result is Resource.Success) {
            val carToRemove = result.data?.let { data ->
                data.items!!.find {
                    it.networkId == networkId
                }
            }
            // Does nothing when no car matches.
            if (carToRemove != null) {
                (lanviRaResult.value as? Resource.Success<SavedCarsResponse>)?.data?.items?.remove(carToRemove)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
