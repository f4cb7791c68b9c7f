/*
 * Holds the vehicle list for the screen. loadVehicles hands the use-case call and the private
 * mutable source to BaseViewModel's launchCall, and observers read the result through the
 * read-only vehicles stream.
 */
package app.odometer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetVehiclesUseCase
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData
import resource.Resource

class VehiclesViewModel(private val getVehiclesUseCase: GetVehiclesUseCase) : BaseViewModel() {
    private val mutableVehicles = MutableLiveData<Resource<VehiclesSectionViewData>>()
    val vehicles: LiveData<Resource<VehiclesSectionViewData>> = mutableVehicles.asLiveData()
    var selectedVehicles: VehiclesSectionViewData? = null
        private set

    /**
     * The "v1" argument is passed through unchanged. The onSuccess callback stores the loaded
     * value in selectedVehicles, which stays null until that callback runs.
     */
    fun loadVehicles() {
        launchCall(
            getVehiclesUseCase.getVehicles("v1"),
            mutableVehicles,
            onSuccess = { value: VehiclesSectionViewData ->
                selectedVehicles = value
            }
        )
    }
}
