/*
 * Adds a vehicle to the garage by handing a repository call and the add-car mapper to resultFlow,
 * whose Flow of Resource is what callers collect.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import addcar.AddCarViewDataMapper
import addcar.AddCarViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource

@Instrumented
class AddGarageVehicleHMCUseCase(
    private val getMyAccountDataRepository: GetMyAccountDataRepository,
    private val addCarViewDataMapper: AddCarViewDataMapper
) {
    fun addGarageVehicleHMC(
        apiVersion: String,
        params: HashMap<String, String>?
    ): Flow<Resource<AddCarViewData>> {
        // The call is wrapped in a lambda, so the repository is not called here but only when
        // resultFlow invokes it; a null params map is passed through as is.
        return resultFlow(
            { getMyAccountDataRepository.addVehicleInGarageHMC(apiVersion, params) },
            addCarViewDataMapper
        )
    }
}
