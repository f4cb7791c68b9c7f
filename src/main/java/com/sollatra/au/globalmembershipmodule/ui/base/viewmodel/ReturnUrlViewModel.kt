/*
 * Fetches a service's return URL through GetReturnUrlUseCase on the IO dispatcher and hands the
 * outcome to callbacks. Each request first posts a loading state to returnUrlResult, then launches
 * a coroutine in viewModelScope. On Success the URL goes to onSuccess, while Failure and Error
 * both call setErrorState before onError. requestReturnUrl feeds those callbacks back into the
 * same source, so observers of resultLiveData see loading followed by success or error.
 */
package com.sollatra.au.globalmembershipmodule.ui.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import resource.Resource

import response.ReturnUrlData

import usecase.GetReturnUrlUseCase

import livedata.EventSource

import result.ApiResult

@Instrumented
class ReturnUrlViewModel(
    private val getReturnUrlUseCase: GetReturnUrlUseCase
): BaseViewModel() {

    /**
     * The loading state of each request; requestReturnUrl's results follow here, the others reach
     * the caller through the callbacks instead.
     */
    private val returnUrlResult = EventSource<Resource<String>>()

    /**
     * Returns the same EventSource typed as LiveData, so observers read what the posts write but
     * cannot post themselves.
     */
    val resultLiveData: LiveData<Resource<String>> get() = returnUrlResult

    /** Requests the service's return URL; the URL or the error follows the loading state in resultLiveData. */
    fun requestReturnUrl(service: String, returnUrl: String) = getReturnUrlResultWithCallback(
        service,
        returnUrl,
        onSuccess = { returnUrlResult.postValue(Resource.Success(it)) },
        onError = { returnUrlResult.postValue(Resource.Error(it.message, throwable = it)) }
    )

    private suspend fun getReturnUrl(
        service: String,
        returnUrl: String,
        requiresAuthHeader: Boolean
    ): ApiResult<ReturnUrlData> {
        // Runs the use case off the main thread, and the launching coroutine resumes with its
        // result.
        return withContext(Dispatchers.IO) {
            getReturnUrlUseCase.invoke(service, returnUrl, requiresAuthHeader)
        }
    }

    fun getReturnUrlResultWithCallback(
        service: String,
        returnUrl: String,
        requiresAuthHeader: Boolean = false,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        returnUrlResult.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result = getReturnUrl(service, returnUrl, requiresAuthHeader)) {
                is ApiResult.Success -> {
                    val successUrl = result.data.returnUrl
                    // A null returnUrl becomes an empty string, so onSuccess never receives null.
                    onSuccess(successUrl ?: "")
                }

                is ApiResult.Failure -> {
                    val exception = result.exception
                    setErrorState()
                    onError(exception)
                }

                is ApiResult.Error -> {
                    setErrorState()
                    onError(result.exception)
                }
            }
        }
    }
}
