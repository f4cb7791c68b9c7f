package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.odometer.add.mapper.OdometerViewDataMapper
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import kotlinx.coroutines.flow.Flow
import repository.MyAccountRepository
import resource.Resource

/** Loads the update-odometer page of a garage car; the pair is the API version and the car's id. */
class GetOdometerUseCase(
    private val myAccountRepository: MyAccountRepository,
    private val odometerViewDataMapper: OdometerViewDataMapper
) {
    operator fun invoke(params: Pair<String, String>?): Flow<Resource<OdometerViewData>> = resultFlow({
        myAccountRepository.getOdometerCar(apiVersion = params?.first ?: "", carId = params?.second ?: "")
    }, odometerViewDataMapper)
}
