/*
 * Sends an odometer update for a saved car and returns the API result directly to the caller
 * instead of through LiveData.
 */
package garage

import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.PostUpdateOdometerTradeInUseCase

import savedcar.SavedCarItem

import result.ApiResult

class PostUpdateOdometerViewModel(private val postUpdateOdometerTradeInUseCase: PostUpdateOdometerTradeInUseCase) : BaseViewModel() {

    /**
     * This is a suspend function, so it must be called from a coroutine. The app version is passed
     * first, and the fallback applies when getAppVersion() returns null.
     */
    suspend fun updateOdometer(vehicleId: String, odometer: String): ApiResult<SavedCarItem?> {
        // Reading viewModelScope creates the scope if it does not exist yet.
        viewModelScope
        return postUpdateOdometerTradeInUseCase.postUpdateOdometer(getAppVersion() ?: "", vehicleId, odometer)
    }
}
