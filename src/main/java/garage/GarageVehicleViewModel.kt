/*
 * Backs the garage vehicle screens with one use-case call per action. Each call's result goes to
 * its own private MutableLiveData, and observers see it through a read-only counterpart. Every
 * call passes "v1" as the first argument. Both load methods also store their result in
 * selectedVehicle, so it holds whichever load finished last.
 */
package garage

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageVehicleNewUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGarageVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.RemoveGarageVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.SetPrimaryVehicleUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateGarageVehicleUseCase
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData

import resource.Resource

import vehicleviewdata.UpdateVehicleRespViewData as UpdateResult

class GarageVehicleViewModel(
    private val getGarageVehicleUseCase: GetGarageVehicleUseCase,
    private val getGarageVehicleNewUseCase: GetGarageVehicleNewUseCase,
    private val removeGarageVehicleUseCase: RemoveGarageVehicleUseCase,
    private val updateGarageVehicleUseCase: UpdateGarageVehicleUseCase,
    private val setPrimaryVehicleUseCase: SetPrimaryVehicleUseCase,
) : BaseViewModel() {
    var selectedVehicle: GarageVehicleViewData? = null
    /**
     * Neither selectedPosition nor formData is read or written here, so their values come only
     * from callers.
     */
    var selectedPosition: Int? = null
    val formData: MutableMap<String, String> = mutableMapOf()

    private val vehicleMutable = MutableLiveData<Resource<GarageVehicleViewData>>()
    val vehicle = vehicleMutable.asLiveData()

    private val newVehicleMutable = MutableLiveData<Resource<GarageVehicleViewData>>()
    val newVehicle = newVehicleMutable.asLiveData()

    private val updateMutable = MutableLiveData<Resource<UpdateResult>>()
    val update = updateMutable.asLiveData()

    private val removeMutable = MutableLiveData<Resource<Unit>>()
    val remove = removeMutable.asLiveData()

    private val primaryMutable = MutableLiveData<Resource<SuccessViewData>>()
    val primary = primaryMutable.asLiveData()


    /**
     * postValue applies the empty state later on the main thread, so reading remove.value straight
     * after this call can still return the previous removal result.
     */
    fun clearRemoveState() {
        removeMutable.postValue(Resource.empty())
    }

    /**
     * Behaves like clearRemoveState, but for the primary-vehicle result.
     */
    fun clearPrimaryState() {
        primaryMutable.postValue(Resource.empty())
    }

    fun loadVehicle(vehicleId: String) {
        launchCall(getGarageVehicleUseCase.getVehicle("v1", vehicleId), vehicleMutable) { result ->
            selectedVehicle = result
        }
    }

    /**
     * Uses a different use case from loadVehicle and publishes to newVehicle, but it overwrites
     * the same selectedVehicle.
     */
    fun loadNewVehicle(vehicleId: String) {
        launchCall(getGarageVehicleNewUseCase.getVehicleNew("v1", vehicleId), newVehicleMutable) { result ->
            selectedVehicle = result
        }
    }

    /**
     * There is no callback here, so removing a vehicle does not clear selectedVehicle.
     */
    fun removeVehicle(vehicleId: String) {
        launchCall(removeGarageVehicleUseCase.removeVehicleInGarage("v1", vehicleId), removeMutable)
    }

    fun setPrimaryVehicle(vehicleId: String) {
        launchCall(setPrimaryVehicleUseCase.setPrimaryVehicle("v1", vehicleId), primaryMutable)
    }

    /**
     * body is forwarded unchanged and is not tied to formData in this class.
     */
    fun updateVehicle(body: Map<String, String>) {
        launchCall(updateGarageVehicleUseCase.updateVehicle("v1", body), updateMutable)
    }
}
