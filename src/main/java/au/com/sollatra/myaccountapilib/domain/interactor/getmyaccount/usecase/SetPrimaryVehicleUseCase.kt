/*
 * Marks one garage vehicle as the primary vehicle, combining the repository call with
 * SuccessViewDataMapper through resultFlow to yield a Flow of Resource<SuccessViewData>.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import resource.Resource
import mapper.SuccessViewDataMapper

@Instrumented
class SetPrimaryVehicleUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val successViewDataMapper: SuccessViewDataMapper
) {

    /**
     * apiVersion and vehicleId pass through unchanged, and the lambda defers the repository call
     * until resultFlow invokes it.
     */
    fun setPrimaryVehicle(apiVersion: String, vehicleId: String): Flow<Resource<SuccessViewData>> =
        resultFlow({ getMyAccountRepository.setPrimaryVehicle(apiVersion, vehicleId) }, successViewDataMapper)
}
