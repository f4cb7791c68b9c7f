/*
 * getBenefits hands the repository fetch for the given API version to resultFlow with
 * MemberBenefitViewDataMapper; the caller collects the resulting Flow of Resource of
 * MemberBenefitViewData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.memberbenefit.mapper.MemberBenefitViewDataMapper
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.MemberBenefitViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Loads the member benefits page and maps it to its rows. */
class GetMemberBenefitsUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val memberBenefitViewDataMapper: MemberBenefitViewDataMapper
) {
    /**
     * This method itself sends no request; the call sits in a lambda handed to resultFlow.
     */
    fun getBenefits(apiVersion: String): Flow<Resource<MemberBenefitViewData>> =
        resultFlow({ getMyAccountRepository.getBenefits(apiVersion) }, memberBenefitViewDataMapper)
}
