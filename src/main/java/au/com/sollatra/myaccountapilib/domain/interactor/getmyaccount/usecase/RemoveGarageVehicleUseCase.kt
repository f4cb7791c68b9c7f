/*
 * Removes a vehicle from the account garage and reports progress as a cold Flow of Resource
 * values: a loading state first, then either success carrying Unit or the result AsyncExpress
 * resolves from the call. Nothing runs until the flow is collected, and each collection repeats
 * the removal.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

@Instrumented
class RemoveGarageVehicleUseCase(private val getMyAccountDataRepository: GetMyAccountDataRepository) {

    fun removeVehicleInGarage(apiVersion: String, vehicleId: String): Flow<Resource<Unit>> =
        flow {
            emit(Resource.loading())
            val calls = AsyncExpress.calls({
                getMyAccountDataRepository.removeVehicleInGarage(apiVersion, vehicleId)
            })
            // Success carries only Unit, so collectors learn that the removal finished, not any
            // response body.
            if (calls.isAllSuccess()) {
                emit(Resource.success(Unit))
            } else {
                emit(calls.resolveResult())
            }
        }
}
