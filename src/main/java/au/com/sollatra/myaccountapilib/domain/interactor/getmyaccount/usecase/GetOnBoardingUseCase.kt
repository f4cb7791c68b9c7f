/*
 * Declared as operator invoke, so a caller writes useCase(apiVersion, actionName); both go
 * unchanged to the repository's getOnBoarding inside a lambda for resultFlow, and
 * OnBoardingViewDataMapper turns the response into OnBoardingViewData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.onboarding.mapper.OnBoardingViewDataMapper
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Loads the onboarding page of a my-account feature (actionName: messages, notifications, garage, ...). */
class GetOnBoardingUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val onBoardingViewDataMapper: OnBoardingViewDataMapper
) {
    /**
     * Returns a Flow of Resource wrapping OnBoardingViewData.
     */
    operator fun invoke(apiVersion: String, actionName: String): Flow<Resource<OnBoardingViewData>> =
        resultFlow({ getMyAccountRepository.getOnBoarding(apiVersion, actionName) }, onBoardingViewDataMapper)
}
