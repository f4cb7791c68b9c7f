/*
 * Pairs one repository call with one mapper: getGarage passes the fetch for the given API version
 * as a lambda to resultFlow along with GarageViewDataMapper, which yields a Flow of Resource
 * holding GarageViewData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.garage.listing.mapper.GarageViewDataMapper
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** The member's garage page (GET member-vehicles garage-page) as the garage list shows it. */
class GetGarageUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val garageViewDataMapper: GarageViewDataMapper
) {
    /**
     * The version string reaches the repository unchanged.
     */
    fun getGarage(apiVersion: String): Flow<Resource<GarageViewData>> =
        resultFlow({ getMyAccountRepository.getGarage(apiVersion) }, garageViewDataMapper)
}
