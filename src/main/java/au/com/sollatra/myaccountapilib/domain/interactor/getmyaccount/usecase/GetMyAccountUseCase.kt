/*
 * Forwards apiVersion, service and device to the repository's getMyAccount inside a lambda given
 * to resultFlow, with MyAccountViewDataMapper turning the response into the MyAccountViewData of
 * the returned Flow of Resource.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.myaccount.mapper.MyAccountViewDataMapper
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import kotlinx.coroutines.flow.Flow
import repository.MyAccountRepository
import resource.Resource

/**
 * Loads the my-account page and maps it to the view data the screen renders.
 */
class GetMyAccountUseCase(
    private val getMyAccountRepository: MyAccountRepository,
    private val myAccountViewDataMapper: MyAccountViewDataMapper
) {
    /**
     * Reads MyAccountRepository from the repository package, unlike the garage use cases, which
     * use GetMyAccountDataRepository.
     */
    fun getMyAccount(apiVersion: String, service: String, device: String): Flow<Resource<MyAccountViewData>> =
        resultFlow({ getMyAccountRepository.getMyAccount(apiVersion, service, device) }, myAccountViewDataMapper)
}
