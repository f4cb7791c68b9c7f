package app.account

import api.MyAccountApi
import apimodel.SavedCarItem
import au.com.sollatra.globalapp.di.component.accountRepository
import result.ApiResult

/**
 * The account API that MyAccountServiceImpl hands other code (SessionService.updateOdometer): the reading goes through
 * the account repository, as the garage's odometer dialog sends it (UpdateOdometerUseCase), on the environment and
 * member of the moment of the call. The account API answers the change with its success and message only, so a
 * recorded reading answers a SavedCarItem without profile fields (as SuccessMapper reads it: the change went through).
 */
class MyAccountApiImpl : MyAccountApi {

    override suspend fun updateOdometer(myListingId: String, odometerReading: String): ApiResult<SavedCarItem?> =
        when (val result = accountRepository().updateOdometer("v1", myListingId, odometerReading)) {
            is ApiResult.Success -> ApiResult.Success(SavedCarItem())
            is ApiResult.Failure -> result
        }
}
