/*
 * Wraps the repository's getManageGarage call in a lambda for resultFlow and maps its response
 * with TextBoxViewDataMapper, so the page arrives as a Flow of Resource of TextBoxViewData, the
 * text box model of the odometer package.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import au.com.sollatra.myaccountmodule.ui.odometer.add.mapper.TextBoxViewDataMapper
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Loads the manage-my-cars page of the member's garage (for the given service) as its view data. */
class GetManageGarageUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val textBoxViewDataMapper: TextBoxViewDataMapper
) {
    /**
     * apiVersion and service are forwarded unchanged.
     */
    fun getManageGarage(apiVersion: String, service: String): Flow<Resource<TextBoxViewData>> =
        resultFlow({ getMyAccountRepository.getManageGarage(apiVersion, service) }, textBoxViewDataMapper)
}
