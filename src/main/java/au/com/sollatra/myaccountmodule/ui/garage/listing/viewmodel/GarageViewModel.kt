package au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel

import addcar.AddCarViewData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.AddGarageVehicleHMCUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.DeleteOwnerReviewUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageUseCase
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import resource.Resource

/**
 * The garage of the activity's screens (garage list, my-account page, car page): the garage page,
 * the result of adding a car from the help-me-choose flow, and the result of deleting a car's owner
 * review (the car page reloads its car on success).
 */
class GarageViewModel(
    private val getGarageUseCase: GetGarageUseCase,
    private val addGarageVehicleHMCUseCase: AddGarageVehicleHMCUseCase,
    private val deleteOwnerReviewUseCase: DeleteOwnerReviewUseCase
) : BaseViewModel() {

    val garageState = MutableLiveData<Resource<GarageViewData>>()
    val addCarState = MutableLiveData<Resource<AddCarViewData>>()
    val newVehicleState = MutableLiveData<Resource<SuccessViewData>>()

    private var garageData: GarageViewData? = null

    fun getGarageData(): GarageViewData? = garageData

    fun setGarageData(data: GarageViewData?) {
        garageData = data
    }

    fun refreshGarage() {
        launchCall(getGarageUseCase.getGarage(API_VERSION), garageState)
    }

    /** Adds the car the help-me-choose flow picked ([params]: its spec); [message] is the flow's result text. */
    fun onHmcResult(params: HashMap<String, String>, message: String) {
        launchCall(addGarageVehicleHMCUseCase.addGarageVehicleHMC(API_VERSION, params), addCarState)
    }

    fun clearAddCarResult() {
        addCarState.value = Resource.idle()
    }

    /** Forgets the last garage result, so a returning screen does not replay it. */
    fun clearState() {
        garageState.value = Resource.idle()
    }

    /** Forgets the garage page, so the next screen loads it again. */
    fun resetPageData() {
        garageData = null
    }

    fun deleteOwnerReview(actionViewData: MyAccountActionViewData) {
        launchCall(deleteOwnerReviewUseCase.deleteOwnerReview(actionViewData.url), newVehicleState)
    }

    companion object {
        private const val API_VERSION = "v1"
    }
}
