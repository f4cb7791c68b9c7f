/*
 * Passes the repository's getGarageVehicleCoroutine call for one car, wrapped in a lambda, to
 * resultFlow with GarageVehicleViewDataMapper, so callers collect a Flow of Resource of
 * GarageVehicleViewData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.garage.detail.mapper.GarageVehicleViewDataMapper
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Loads the page of one garage car (the member's vehicle page) as its view data. */
class GetGarageVehicleUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val garageVehicleViewDataMapper: GarageVehicleViewDataMapper
) {
    /**
     * Both arguments go to the repository in the same order, unchanged.
     */
    fun getVehicle(apiVersion: String, vehicleId: String): Flow<Resource<GarageVehicleViewData>> =
        resultFlow({ getMyAccountRepository.getGarageVehicleCoroutine(apiVersion, vehicleId) }, garageVehicleViewDataMapper)
}
