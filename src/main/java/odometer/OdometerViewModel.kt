/*
 * View model that loads a car's odometer reading and submits a new one through two use cases. Each
 * call raises isLoading, clears isError, then hands the use case result to launchCall with the
 * LiveData to publish into. Its callback stores the data, in odometer for a load or successData
 * for an update.
 */
package odometer

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetOdometerUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateOdometerUseCase
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import app.extensions.emptyString
import resource.Resource
class OdometerViewModel(
    private val getOdometerUseCase: GetOdometerUseCase,
    private val updateOdometerUseCase: UpdateOdometerUseCase
) : BaseViewModel() {
    var carId: String? = String.emptyString()
    val odometerLiveData = MutableLiveData<Resource<OdometerViewData>>()
    val successLiveData = MutableLiveData<Resource<SuccessViewData>>()
    var odometer: OdometerViewData? = null
    private var successData: SuccessViewData? = null

    fun loadOdometer(carId: String) {
        isLoading.set(true)
        isError.set(false)
        // Both calls pass the version string v1 and the car id, the update also passing the new
        // value; the carId argument never sets the carId property.
        launchCall(getOdometerUseCase(Pair("v1", carId)), odometerLiveData, { storeOdometer(it); })
    }

    fun updateOdometer(carId: String, odometerValue: String) {
        isLoading.set(true)
        isError.set(false)
        launchCall(updateOdometerUseCase(Triple("v1", carId, odometerValue)), successLiveData, { storeSuccess(it); })
    }

    private fun storeOdometer(data: OdometerViewData) {
        odometer = data
    }

    private fun storeSuccess(data: SuccessViewData) {
        successData = data
    }

    override fun onCleared() {
        super.onCleared()
    }
}
