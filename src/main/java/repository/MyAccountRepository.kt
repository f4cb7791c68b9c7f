package repository

import account.AccountData
import au.com.sollatra.basemodule.api.Repository
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import dialog.OwnerReviewResponse
import dialog.UnsubscribeData
import dialog.UpdateNewsletterRequestData
import dialog.UpdatePreferencesRequestData
import result.ApiResult

/**
 * The my-account calls the use cases make (preferences, newsletter, odometer, owner reviews); each
 * answers the server's reply or the failure as an ApiResult. GetMyAccountDataRepository implements
 * it over AccountApiService.
 */
interface MyAccountRepository : Repository {
    suspend fun getMyAccount(apiVersion: String?, service: String?, device: String?): ApiResult<AccountData>

    suspend fun updatePreferences(url: String?, params: UpdatePreferencesRequestData?): ApiResult<OwnerReviewResponse>

    suspend fun getOdometerCar(apiVersion: String?, carId: String?): ApiResult<OdometerData>

    suspend fun updateOdometer(apiVersion: String?, vehicleId: String?, odometer: String?): ApiResult<OwnerReviewResponse>

    suspend fun deletePreferences(url: String?): ApiResult<OwnerReviewResponse>

    suspend fun getPreferences(apiVersion: String?): ApiResult<UnsubscribeData>

    suspend fun updateNewsletter(url: String?, params: UpdateNewsletterRequestData?): ApiResult<OwnerReviewResponse>

    suspend fun deleteOwnerReview(url: String?): ApiResult<OwnerReviewResponse>
}
