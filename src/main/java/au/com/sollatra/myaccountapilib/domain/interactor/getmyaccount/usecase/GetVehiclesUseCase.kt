/*
 * Wraps the vehicle-list repository call and a select-car mapper in resultFlow, producing a Flow
 * of Resource carrying VehiclesSectionViewData; each call builds a fresh flow from the given
 * apiVersion.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import jt.SelectCarViewDataMapper
import kotlinx.coroutines.flow.Flow
import resource.Resource

@Instrumented
class GetVehiclesUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private var selectCarViewDataMapper: SelectCarViewDataMapper
) {
    /**
     * Only apiVersion reaches the repository, wrapped in a lambda so resultFlow decides when it
     * runs.
     */
    fun getVehicles(apiVersion: String): Flow<Resource<VehiclesSectionViewData>> =
            resultFlow({ getMyAccountRepository.getVehicles(apiVersion) },
                       selectCarViewDataMapper)
}
