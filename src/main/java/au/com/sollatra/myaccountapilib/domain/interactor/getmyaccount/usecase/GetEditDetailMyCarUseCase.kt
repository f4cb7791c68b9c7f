/*
 * Loads the editable details of one garage vehicle, identified by vehicleId and the API version,
 * by pairing a deferred repository call with its view-data mapper inside resultFlow.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import resource.Resource
import yr.EditDetailMyCarViewDataMapper

@Instrumented
class GetEditDetailMyCarUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val editDetailMyCarViewDataMapper: EditDetailMyCarViewDataMapper
) {

    fun getEditDetailMyCar(apiVersion: String, vehicleId: String): Flow<Resource<EditDetailMyCarViewData>> {
        // Both arguments are captured by the lambda and reach the repository unchanged whenever
        // resultFlow invokes it.
        return resultFlow(
            { getMyAccountRepository.getEditDetailMyCar(apiVersion, vehicleId) },
            editDetailMyCarViewDataMapper
        )
    }
}
