package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import dialog.GetSuccessResponse
import mapper.SuccessViewDataMapper
import repository.MyAccountRepository

@Instrumented
class UpdateOdometerUseCase(
    private val iGetMyAccountRepository: MyAccountRepository,
    private val successViewDataMapper: SuccessViewDataMapper
) {
    /**
     * A null triple sends empty strings for all three fields; the order is listing id, current
     * mileage, new mileage.
     */
    fun updateOdometer(params: Triple<String, String, String>?) = resultFlow<SuccessViewData, GetSuccessResponse>({
        iGetMyAccountRepository.updateOdometer(
            myListingId = params?.first ?: "",
            currentMileage = params?.second ?: "",
            newMileage = params?.third ?: ""
        )
    }, successViewDataMapper)
}
