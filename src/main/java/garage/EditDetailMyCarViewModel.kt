/*
 * Loads one vehicle's edit-detail data and exposes it read-only to observers. loadVehicle hands
 * the use-case call and mutableDetail to executeRequest, and its callback keeps the result in
 * vehicleData.
 */
package garage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetEditDetailMyCarUseCase
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData

import resource.Resource

class EditDetailMyCarViewModel(
    private val getEditDetailMyCarUseCase: GetEditDetailMyCarUseCase
) : BaseViewModel() {

    private var vehicleData: EditDetailMyCarViewData? = null
    private val mutableDetail = MutableLiveData<Resource<EditDetailMyCarViewData>>()
    /**
     * Read-only view of mutableDetail, so only this class can set the value.
     */
    private val detail = mutableDetail.asLiveData()

    fun loadVehicle(vehicleId: String) {
        executeRequest(getEditDetailMyCarUseCase.getEditDetailMyCar("v1", vehicleId), mutableDetail) { result ->
            vehicleData = result
        }
    }

    /**
     * Returns the same LiveData every time, so observers still receive later loads.
     */
    fun getDetail(): LiveData<Resource<EditDetailMyCarViewData>> = detail
}
