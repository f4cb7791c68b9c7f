/*
 * Turns the terms-and-conditions repository call into a Flow of Resource by passing it, with a
 * view-data mapper, to the shared resultFlow helper; the class keeps no state of its own.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import resource.Resource
import vt.TermsPageViewDataMapper

@Instrumented
class GetTNCUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val termsPageViewDataMapper: TermsPageViewDataMapper
) {
    /**
     * The lambda holds back the repository call until resultFlow invokes it, and the mapper then
     * shapes the result into TermsPageViewData.
     */
    fun getTNC(apiVersion: String, termsAndConditionType: String): Flow<Resource<TermsPageViewData>> =
        resultFlow({ getMyAccountRepository.getTNC(apiVersion, termsAndConditionType) },
            termsPageViewDataMapper)
}
