/*
 * Runs a sign-out request off the main thread and publishes its progress and outcome through two
 * LiveData streams. signOutSession first posts a loading state, then calls the use case on the IO
 * dispatcher. It posts either the mapped view data or an error to the result stream, and observers
 * read both streams through read-only views.
 */
package com.sollatra.au.globalmembershipmodule.ui.signout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.mapErrorToViewData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import usecase.SignOutUseCase
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import com.sollatra.au.globalmembershipmodule.ui.signout.model.SignOutViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import result.ApiResult
import mapper.SignOutMapper

class SignOutViewModel(
    private val signOutUseCase: SignOutUseCase,
    private val signOutMapper: SignOutMapper
) : BaseViewModel() {

    private val loadingState = MutableLiveData<Resource<SignOutViewData>>()
    private val signOutResult = MutableLiveData<Resource<SignOutViewData>>()

    /**
     * Only a loading value is ever posted here; the outcome goes to signOutResultData instead.
     */
    val signOutLoading: LiveData<Resource<SignOutViewData>> get() = loadingState
    val signOutResultData: LiveData<Resource<SignOutViewData>> get() = signOutResult

    private suspend fun signOutData(): ApiResult<SignOutResponseData> {
        return withContext(Dispatchers.IO) {
            signOutUseCase.execute()
        }
    }

    fun signOutSession() {
        loadingState.postValue(Resource.loading())
        // The coroutine runs on an IO thread, so every update inside it uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Any ApiResult variant other than Success or Error falls to the empty branch, so
            // nothing is posted to the result stream.
            when (val apiResult = signOutData()) {
                is ApiResult.Success -> {
                    setSuccessState()
                    val viewData = signOutMapper.executeMapping(apiResult.data)
                    signOutResult.postValue(Resource.Success(viewData))
                }
                is ApiResult.Error -> {
                    setErrorState()
                    // If the error mapping returns null, null view data is posted and no retry
                    // flag is set.
                    signOutResult.postValue(Resource.error(
                        apiResult.exception.message,
                        GlobalHolder.getInstanceOrNull().mapErrorToViewData(apiResult.exception)
                            ?.apply { isRetryable = true }
                    ))
                }
                else -> {}
            }
        }
    }
}
