/*
 * Fetches the bar code for the given API version by handing a deferred repository call and the
 * bar-code mapper to resultFlow, which returns a Flow of Resource of BarCodeViewData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import resource.Resource
import app.barcode.BarCodeViewDataMapper

@Instrumented
class GetBarCodeUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val barCodeViewDataMapper: BarCodeViewDataMapper
) {
    fun getBarCode(apiVersion: String): Flow<Resource<BarCodeViewData>> {
        // The lambda keeps the request from running here; it runs only when resultFlow invokes it.
        return resultFlow(
            { getMyAccountRepository.getBarCode(apiVersion) },
            barCodeViewDataMapper
        )
    }
}
