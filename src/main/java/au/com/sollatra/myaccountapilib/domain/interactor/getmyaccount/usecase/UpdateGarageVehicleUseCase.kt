/*
 * Updates a garage vehicle from a map of fields, sending the repository call and
 * UpdateVehicleRespViewDataMapper to resultFlow so the caller receives a Flow of
 * Resource<UpdateVehicleRespViewData>.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import resource.Resource
import vehiclemapper.UpdateVehicleRespViewDataMapper
import vehicleviewdata.UpdateVehicleRespViewData

@Instrumented
class UpdateGarageVehicleUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var updateVehicleRespViewDataMapper: UpdateVehicleRespViewDataMapper
) {

    /**
     * params is forwarded as given, so which keys and value types are accepted is decided by
     * updateVehicleInGarage, not here.
     */
    fun updateVehicle(apiVersion: String, params: Map<String, Any>): Flow<Resource<UpdateVehicleRespViewData>> =
        resultFlow({ getMyAccountRepository.updateVehicleInGarage(apiVersion, params) }, updateVehicleRespViewDataMapper)

}
