package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import dialog.OwnerReviewResponse
import mapper.SuccessViewDataMapper
import repository.MyAccountRepository

@Instrumented
class UpdateOdometerUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val successViewDataMapper: SuccessViewDataMapper
) {
    /**
     * A null triple sends empty strings for all three fields; the order is API version, vehicle
     * id, new odometer reading (OdometerViewModel.updateOdometer).
     */
    operator fun invoke(params: Triple<String, String, String>?) = resultFlow<SuccessViewData, OwnerReviewResponse>({
        iGetMyAccountRepository.updateOdometer(
            apiVersion = params?.first ?: "",
            vehicleId = params?.second ?: "",
            odometer = params?.third ?: ""
        )
    }, successViewDataMapper)
}
