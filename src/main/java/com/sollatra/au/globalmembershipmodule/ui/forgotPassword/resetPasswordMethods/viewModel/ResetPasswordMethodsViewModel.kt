/*
 * Loads the available password-reset methods for a tracking id, and requests a security code for a
 * chosen method. Each result is published as a LiveData of Resource that moves from loading to
 * either success or error. The public request, select, show, submit and send methods do no loading
 * themselves; they only post a ViewEvent through EventDispatcher to whoever called observeEvents.
 * The loading is done by fetchResetPasswordMethods and postRequestSecurityPassword, which run the
 * use cases on the IO dispatcher inside viewModelScope. Each fetch records its tracking id so that
 * RetryRequest can repeat it.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.events2.Event
import app.events2.EventObserver2 as EventObserver
import mapper.ResetPasswordMethodsMapper
import mapper.SecurityCodeResponseMapper
import request.SecurityCodeRequestBody
import resource.Resource
import result.ApiResult
import app.membership.signin.ResetPasswordMethodsUseCase
import app.membership.signin.SecurityCodeUseCase
import viewevent.ViewEvent

@Instrumented
class ResetPasswordMethodsViewModel(
    private val getResetPasswordMethodsUseCase: ResetPasswordMethodsUseCase,
    private val getRequestSecurityCodeUseCase: SecurityCodeUseCase,
    private val resetPasswordMethodsMapper: ResetPasswordMethodsMapper,
    private val requestSecurityCodeMapper: SecurityCodeResponseMapper
) : BaseViewModel() {

    /**
     * Events are posted with postValue, so if two are posted before the main thread runs, LiveData
     * delivers only the last one.
     */
    private val events: MutableLiveData<Event<ViewEvent>> = MutableLiveData()
    private val resetPasswordMethodsResult: MutableLiveData<Resource<ResetPasswordMethodsViewData?>> = MutableLiveData()
    val resetPasswordMethodsLiveData: LiveData<Resource<ResetPasswordMethodsViewData?>>
        get() = resetPasswordMethodsResult
    var resetPasswordMethods: ResetPasswordMethodsViewData? = null

    private val securityCodeResult: MutableLiveData<Resource<SecurityCodeResponseViewData?>> = MutableLiveData()
    val securityCodeLiveData: LiveData<Resource<SecurityCodeResponseViewData?>>
        get() = securityCodeResult
    var selectedMethodId: String? = null
    /**
     * This is written at the start of every fetch, before the result is known, so a failed fetch
     * can still be retried with the same id.
     */
    private var lastTrackingId: String? = null

    // fetch data from use case
    private suspend fun getResetPasswordMethodsData(trackingId: String?): ApiResult<ResetPasswordMethodsData> = withContext(Dispatchers.IO) {
        // A null tracking id is sent to the use case as an empty string, never as null.
        getResetPasswordMethodsUseCase.getResetPasswordMethods(trackingId.orEmpty())
    }

    private suspend fun requestSecurityCodeData(securityCodeRequestData: SecurityCodeRequestBody): ApiResult<SecurityCodeResponseData> = withContext(Dispatchers.IO) {
        getRequestSecurityCodeUseCase.sendSecurityCode(securityCodeRequestData)
    }

    // request to view model
    fun requestFetchMethods(trackingId: String?) {
        // This only emits a fetchMethods event; the network call happens when
        // fetchResetPasswordMethods is invoked.
        EventDispatcher().dispatchFetchMethods(trackingId)
    }

    fun selectMethod(resetPasswordMethodsViewData: ResetPasswordMethodsViewData?, methodSelected: String?) {
        // If the view data is null, the email is null; the method id is passed through unchanged.
        val securityCodeRequestData = SecurityCodeRequestBody(
            resetPasswordMethodsViewData?.email,
            methodSelected
        )
        EventDispatcher().dispatchRequestSecurityCode(securityCodeRequestData)
    }

    fun submitSecurityCodeResponse(securityCodeResponseViewData: SecurityCodeResponseViewData?) {
        EventDispatcher().dispatchSecurityCodeResponse(securityCodeResponseViewData)
    }

    fun showResetPasswordMethods(resetPasswordMethodsViewData: ResetPasswordMethodsViewData?) {
        EventDispatcher().dispatchMethodSelected(resetPasswordMethodsViewData)
    }

    // view model executing interactors
    fun fetchResetPasswordMethods(trackingId: String?) {
        lastTrackingId = trackingId
        // Loading is posted before the coroutine starts, so observers see loading before success
        // or error.
        resetPasswordMethodsResult.postValue(Resource.ResourceFactory.loading())
        viewModelScope.launch {
            when (val resetPasswordMethodsDataResult = getResetPasswordMethodsData(trackingId)) {
                is ApiResult.Success -> {
                    setSuccessState()
                    val responseViewData = resetPasswordMethodsMapper.executeMapping(resetPasswordMethodsDataResult.data)
                    // Category and subcategory both get the mapped id, and both become null if the
                    // mapper returns null.
                    tracker.setCategory(responseViewData?.id)
                    tracker.setSubCategory(responseViewData?.id)
                    resetPasswordMethodsResult.postValue(Resource.Success(responseViewData))
                }
                is ApiResult.Error -> {
                    setErrorState()
                    val message = resetPasswordMethodsDataResult.exception.message
                    // The safe call on the next line sets the retry flag only when mapping
                    // produced error data; otherwise the error Resource carries null.
                    val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(resetPasswordMethodsDataResult.exception)
                    // Only a methods failure is marked retryable; a security-code failure below is
                    // not, which matches RetryRequest only repeating the methods fetch.
                    errorViewData?.isRetryable = true
                    // The exception message may be null, and the Resource carries it unchanged.
                    resetPasswordMethodsResult.postValue(Resource.ResourceFactory.error(message, errorViewData))
                }
            }
        }
    }

    // request for eventobserver
    fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver<ViewEvent>) {
        // The observer is bound to the owner's lifecycle, so it gets events only while that owner
        // is active and is removed when it is destroyed.
        events.observe(lifecycleOwner, eventObserver)
    }

    fun sendSecurityCode(methodSelected: String?, trackingId: String?) {
        EventDispatcher().dispatchSendCode(methodSelected, trackingId)
    }

    // post data to observe
    fun postRequestSecurityPassword(securityCodeRequestData: SecurityCodeRequestBody) {
        // Unlike the methods fetch, the request body is not kept, so nothing here can repeat a
        // failed security-code request.
        securityCodeResult.postValue(Resource.ResourceFactory.loading())
        viewModelScope.launch {
            when (val requestSecurityCodeDataResult = requestSecurityCodeData(securityCodeRequestData)) {
                is ApiResult.Success -> {
                    setSuccessState()
                    val responseViewData = requestSecurityCodeMapper.executeMapping(requestSecurityCodeDataResult.data)
                    securityCodeResult.postValue(Resource.Success(responseViewData))
                }
                is ApiResult.Error -> {
                    setErrorState()
                    val message = requestSecurityCodeDataResult.exception.message
                    val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(requestSecurityCodeDataResult.exception)
                    // The retry flag is not set here, so errorViewData keeps whatever isRetryable
                    // the error mapper gave it.
                    securityCodeResult.postValue(Resource.ResourceFactory.error(message, errorViewData))
                }
            }
        }
    }

    /** Repeats the last methods request, for the error view's action button. */
    inner class RetryRequest {
        /**
         * If no fetch has happened yet, lastTrackingId is null and the retry sends an empty
         * tracking id.
         */
        fun execute() = fetchResetPasswordMethods(lastTrackingId)
    }

    // dispatch events
    inner class EventDispatcher {
        fun dispatchDismiss() {
            events.postValue(Event(ViewEvent.dismiss()))
        }

        fun dispatchFetchMethods(trackingId: String?) {
            events.postValue(Event(ViewEvent.fetchMethods(trackingId)))
        }

        fun dispatchSendCode(methodSelected: String?, trackingId: String?) {
            events.postValue(Event(ViewEvent.sendCode(methodSelected, trackingId)))
        }

        fun dispatchRequestSecurityCode(securityCodeRequestData: SecurityCodeRequestBody) {
            events.postValue(Event(ViewEvent.requestSecurityCode(securityCodeRequestData)))
        }

        fun dispatchSecurityCodeResponse(securityCodeResponseViewData: SecurityCodeResponseViewData?) {
            events.postValue(Event(ViewEvent.securityCodeResponse(securityCodeResponseViewData)))
        }

        fun dispatchMethodSelected(resetPasswordMethodsViewData: ResetPasswordMethodsViewData?) {
            events.postValue(Event(ViewEvent.methodSelected(resetPasswordMethodsViewData)))
        }
    }
}
