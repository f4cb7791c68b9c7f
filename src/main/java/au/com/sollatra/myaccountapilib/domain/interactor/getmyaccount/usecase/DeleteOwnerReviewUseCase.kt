/*
 * Hands the repository's delete call, wrapped in a lambda, to resultFlow together with
 * SuccessViewDataMapper, so the caller gets a Flow of Resource carrying SuccessViewData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import kotlinx.coroutines.flow.Flow
import mapper.SuccessViewDataMapper
import repository.MyAccountRepository
import resource.Resource

/** Deletes a car's owner review through the url its delete action names. */
class DeleteOwnerReviewUseCase(
    private val repository: MyAccountRepository,
    private val successViewDataMapper: SuccessViewDataMapper
) {
    /**
     * A null url is passed on to the repository unchanged.
     */
    fun deleteOwnerReview(url: String?): Flow<Resource<SuccessViewData>> =
        resultFlow({ repository.deleteOwnerReview(url) }, successViewDataMapper)
}
