/*
 * Loads the manage-garage screen data and submits HMC vehicle additions, exposing each outcome as
 * a read-only LiveData stream of Resource values. loadManageGarage fetches the data with the
 * current session id and hands it, through a callback given to launchCall, to applyHmcButton,
 * which may attach an HMC button and then stores the data as selectedTextBox. addVehicleHmc
 * chooses the API version from the url and posts to its own stream, which resetAddVehicleResult
 * sets back to idle.
 */
package au.com.sollatra.myaccountmodule.ui.mycar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.AddGarageVehicleHMCUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetManageGarageUseCase
import au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import addcar.AddCarViewData

import di.ServiceLocator

import extensions.empty

import resource.Resource

@Instrumented
class GarageHmcViewModel(
        private var manageGarageUseCase: GetManageGarageUseCase,
        private var addGarageVehicleHMCUseCase: AddGarageVehicleHMCUseCase
) : BaseViewModel() {

    companion object {

        /**
         * The button is attached only when the data's showHmcButton() check passes; its action is
         * copied from each generic button found one level inside a section container.
         */
        private fun applyHmcButton(
            viewModel: GarageHmcViewModel,
            data: TextBoxViewData?
        ) {
            if ((data?.showHmcButton()).isNotNullOrFalse()) {
                val button =
                    ShowHMCButtonViewData()

                // Takes the HMC action from the generic buttons nested in section containers
                data?.items?.forEach { section ->
                    if (section?.sectionType == SectionType.SECTION_CONTAINER.type) {
                        section.items?.forEach { buttonItem ->
                            if (buttonItem?.sectionType == SectionType.GENERIC_BUTTON.type) {
                                // A button action that is not a ShowHMCActionVD becomes null
                                // through the safe cast and is still passed to updateAction.
                                button.updateAction(buttonItem.buttonAction() as? ShowHMCActionVD)
                            }
                        }
                    }
                }

                data?.attachHmcButton(button)
            }

            // Runs whether or not a button was added, so a null result also clears the previous
            // selection.
            viewModel.selectedTextBox = data
        }

    }

    /**
     * Only applyHmcButton writes this, after each manage-garage load.
     */
    var selectedTextBox: TextBoxViewData? = null
        private set

    private val textBoxResult: MutableLiveData<Resource<TextBoxViewData>> = MutableLiveData()
    val textBoxResultLiveData: LiveData<Resource<TextBoxViewData>> = textBoxResult.asLiveData()


    private val addVehicleResult: MutableLiveData<Resource<AddCarViewData>> = MutableLiveData()
    var addVehicleResultLiveData: LiveData<Resource<AddCarViewData>> = addVehicleResult.asLiveData()
        private set


    fun loadManageGarage() {

        val appContext = AppContextProvider.getInstanceOrNull()

        // Falls back to an empty session id when there is no app context or the service returns no
        // session.
        val sessionId = appContext?.let { ServiceLocator.getService(IMyAccountReceivedService::class.java) }?.getSessionId()
                ?: String.empty()

        launchCall(
                manageGarageUseCase.getManageGarage("v1", sessionId),
                textBoxResult,
                { data -> applyHmcButton(this, data) }
        )
    }

    fun addVehicleHmc(params: HashMap<String, String>?, url: String) {

        // The API version follows the url prefix
        val version = if (url.startsWith("v2")) "v2" else "v1"

        // For example, url "v2/vehicle" gives "v2", while "v1/vehicle" or "vehicle" gives "v1";
        // params may be null and is passed on unchanged.
        launchCall(
                addGarageVehicleHMCUseCase.addGarageVehicleHMC(version, params),
                addVehicleResult
        )
    }

    fun resetAddVehicleResult() {
        // Setting idle keeps observers from seeing the previous add result again.
        addVehicleResult.postValue(Resource.idle())
    }
}
