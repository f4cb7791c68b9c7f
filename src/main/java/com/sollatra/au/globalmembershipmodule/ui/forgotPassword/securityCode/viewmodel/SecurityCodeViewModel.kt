/*
 * Drives a forgot-password security-code screen: it loads the screen's view data for a tracking id
 * and reset method, keeps and validates the code the user types, submits that code with an email,
 * and asks the server to send a new code. Each network call runs its use case on Dispatchers.IO
 * inside viewModelScope. The outcome is posted as a loading, success or error Resource on its own
 * LiveData, which the screen reaches through the observe methods. Submit and resend clicks from
 * handleAction only post one-shot events, while the real requests go through submitSecurityCode
 * and requestSecurityCode. validationsResult is lateinit and is first set by assigning
 * securityCodeViewData or by updateSecurityCode, so validation reads need one of those to have
 * run.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.data.commons.GlobalSignInAPIException
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import app.events2.Event
import app.events2.EventObserver2 as EventObserver
import app.extensions.mapErrorToViewData
import app.membership.signin.SecurityCodeUseCase

import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult
import securitycode.SecurityCodeViewData2
import securitycodeusecases.GetSecurityCodeUseCase
import securitycodeusecases.PostSecurityCodeUseCase
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResendResetCodeActionVD
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SubmitResetCodeActionVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeEvent
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import resource.ErrorEvent
import resource.Resource

import request.SecurityCodeRequestBody

import mapper.SecurityCodeResponseMapper as RequestSecurityCodeMapper
import securitycodemappers.SecurityCodeMapper
import securitycodemapper.SecurityCodePostMapper

import result.ApiResult

@Instrumented
class SecurityCodeViewModel(
    private val getSecurityCodeUseCase: GetSecurityCodeUseCase,
    private val securityCodeMapper: SecurityCodeMapper,
    private val postSecurityCodeUseCase: PostSecurityCodeUseCase,
    private val securityCodePostMapper: SecurityCodePostMapper,
    private val requestSecurityCodeMapper: RequestSecurityCodeMapper,
    private val getRequestSecurityCodeUseCase: SecurityCodeUseCase
) : BaseViewModel() {
    var resetPasswordMethodsData: ResetPasswordMethodsViewData? = null

    /**
     * Assigning view data also revalidates the code already typed against the new data's
     * validators, so validationsResult follows whichever rules are current. This setter is what
     * first initializes validationsResult when the screen loads before the user types.
     */
    var securityCodeViewData: SecurityCodeViewData? = null
        set(value) {
            field = value
            validationsResult = InputValidator.validate(
                value?.inputField?.validators,
                securityCode
            )
        }

    /**
     * Holds the last mapped submit result, and stays null until a submit succeeds.
     */
    var securityCodePostViewData: SecurityCodePostViewData? = null
    private val securityCodeLiveData: MutableLiveData<Resource<SecurityCodeViewData>> =
        MutableLiveData()
    private val securityCodePostLiveData: MutableLiveData<Resource<SecurityCodePostViewData>> =
        MutableLiveData()
    private val eventLiveData: MutableLiveData<Event<SecurityCodeEvent>> = MutableLiveData()

    /**
     * Carries field-level state for the code input: DEFAULT when the code changes or a submit
     * starts, and ERROR with a message when validation fails or the API rejects the code.
     */
    val stateLiveData: MutableLiveData<ErrorEvent> = MutableLiveData()
    private val securityCodeResponseLiveData: MutableLiveData<Resource<SecurityCodeResponseViewData?>> =
    MutableLiveData()
    /**
     * Only updateSecurityCode changes this, so submitSecurityCode sends whatever was last passed
     * there, or an empty string if it was never called.
     */
    private var securityCode = ""
    /**
     * Reading this before the view data setter or updateSecurityCode has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validationsResult: InputValidator.Companion.ValidationResult

    /**
     * Fallback email, used only when the loaded view data has no email of its own.
     */
    var email = ""
    /**
     * Sent with the resend request built in requestSecurityCode.
     */
    var trackingId = ""

    /**
     * Returns the stored typed code. It overloads by parameter count with the loading method
     * below, which returns nothing.
     */
    fun getSecurityCode(): String {
        return securityCode
    }

    fun getSecurityCode(trackingId: String, resetPasswordMethod: String) {
        // Loading is posted before the coroutine starts, so observers see it at once even though
        // the request itself runs later.
        securityCodeLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val result = getSecurityData(
                SecurityCodeRequestData(
                    trackingId,
                    resetPasswordMethod
                )
            )
            // A result that is neither Success nor Error posts nothing further, leaving observers
            // on loading.
            if (result is ApiResult.Success) {
                setSuccessState()
                // Assigning through the property runs its setter, so validationsResult is
                // recomputed against the freshly loaded validators.
                securityCodeViewData = securityCodeMapper.executeMapping(result.data)

                tracker.trackScreen(securityCodeViewData?.trackingData)
                tracker.trackAction((securityCodeViewData?.trackingData))

                // Copied to a local val because the mutable property cannot be smart-cast to
                // non-null. A mapper that returns null yields a generic error, not a success.
                val viewData = securityCodeViewData
                if (viewData != null) {
                    securityCodeLiveData.postValue(Resource.success(viewData))
                } else {
                    securityCodeLiveData.postValue(Resource.genericError())
                }
            } else if (result is ApiResult.Error) {
                val errorData = result.exception
                if (errorData is GlobalSignInAPIException) {
                    setErrorState()
                    // The error Resource carries both the raw exception message and the view data
                    // mapped from the exception for display.
                    securityCodeLiveData.postValue(Resource.error(errorData.message, GlobalHolder.instanceOrNull.mapErrorToViewData(errorData)))
                } else {
                    setErrorState()
                    securityCodeLiveData.postValue(Resource.error(errorData.message, GlobalHolder.instanceOrNull.mapErrorToViewData(result.exception)))
                }
            }
        }
    }

    /**
     * Returns null when the code is valid, else the validator's message. For example, a failing
     * check gives its message, which submitSecurityCode then posts as an ERROR state.
     */
    fun getValidationError(): String? {
        return if (!validationsResult.isValid) {
            validationsResult.message
        } else {
            null
        }
    }

    /**
     * Every action is tracked first. Only the submit and resend actions are then routed on; other
     * actions stop there.
     */
    fun handleAction(action: ActionGlobalMembershipVD) {
        trackClickAction(action)
        if (action is SubmitResetCodeActionVD) {
            submitResetCode(action)
        } else if (action is ResendResetCodeActionVD) {
            resendResetCode(action)
        }
    }

    fun observeEvent(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver<SecurityCodeEvent>) {
        // Standard LiveData observation, so the observer only receives values while the owner is
        // at least started, and is removed when the owner is destroyed.
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }

    fun observeSecurityCodeResponse(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Resource<SecurityCodeResponseViewData?>>) {
        securityCodeResponseLiveData.observe(lifecycleOwner, observer)
    }

    fun observeSecurityCodePost(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Resource<SecurityCodePostViewData>>
    ) {
        securityCodePostLiveData.observe(lifecycleOwner, observer)
    }

    fun observeSecurityCode(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Resource<SecurityCodeViewData>>
    ) {
        securityCodeLiveData.observe(lifecycleOwner, observer)
    }

    fun postSecurityCode(code: String, email: String) {
        // As with loading, the loading Resource goes out at once and the outcome follows from the
        // coroutine.
        securityCodePostLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val result = postSecurityData(
                SecurityCodeRequestData(
                    code = code,
                    email = email
                )
            )
            if (result is ApiResult.Success) {
                setSuccessState()
                securityCodePostViewData = securityCodePostMapper.executeMapping(result.data)
                // A null mapping result falls through the elvis to a generic error.
                securityCodePostViewData?.let {
                    securityCodePostLiveData.postValue(Resource.success(it))
                } ?: securityCodePostLiveData.postValue(Resource.genericError())
            } else if (result is ApiResult.Error) {
                val errorData = result.exception
                // API errors on submit set the success state and send the first error message to
                // stateLiveData, not to securityCodePostLiveData. If the list is empty or the
                // first error has no message, the exception's own message is sent instead.
                if (errorData is GlobalSignInAPIException) {
                    // API errors are shown on the input field rather than as a failed request
                    setSuccessState()
                    stateLiveData.postValue(
                        ErrorEvent(
                            StateType.ERROR,
                            errorData.errors?.firstOrNull()?.message ?: errorData.message.orEmpty()
                        )
                    )
                } else {
                    // Non-API failures, such as connection problems, are reported on the submit
                    // LiveData as a failed request rather than on the input field.
                    setErrorState()
                    securityCodePostLiveData.postValue(Resource.error(errorData.message, GlobalHolder.instanceOrNull.mapErrorToViewData(result.exception)))
                }
            }
        }
    }

    /**
     * withContext moves the use case call off the main thread and hands its ApiResult back to the
     * launching coroutine in viewModelScope.
     */
    private suspend fun getSecurityData(securityCodeRequestData: SecurityCodeRequestData): ApiResult<SecurityCodeViewData2> {
        return withContext(Dispatchers.IO){
            getSecurityCodeUseCase.execute(securityCodeRequestData)
        }
    }

    private suspend fun postSecurityData(securityCodeRequestData: SecurityCodeRequestData): ApiResult<SecurityCodeSubmitResult>{
        return withContext(Dispatchers.IO){
            postSecurityCodeUseCase.execute(securityCodeRequestData)
        }
    }

    /**
     * Posting DEFAULT lets observers clear any error shown on the input.
     */
    private fun postDefaultState() {
        stateLiveData.postValue(ErrorEvent(StateType.DEFAULT))
    }

    private fun postErrorState(errorMessage: String) {
        stateLiveData.postValue(
            ErrorEvent(StateType.ERROR, errorMessage)
        )
    }

    /**
     * Public and suspending, unlike the two private fetch helpers above, so callers with their own
     * coroutine can get the raw ApiResult without any LiveData updates.
     */
    suspend fun requestSecurityCodeData(securityCodeRequestData: SecurityCodeRequestBody): ApiResult<SecurityCodeResponseData>{
        return withContext(Dispatchers.IO) {
            getRequestSecurityCodeUseCase.sendSecurityCode(securityCodeRequestData)
        }
    }

    /**
     * Posts loading, then success with the mapped response or an error Resource. Every API failure
     * here sets the error state, with no field-level message as on submit.
     */
    private fun postRequestSecurityPassword(securityCodeRequestData: SecurityCodeRequestBody){
        securityCodeResponseLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val result = requestSecurityCodeData(
                securityCodeRequestData
            )
            if (result is ApiResult.Success) {
                setSuccessState()
                val viewData = requestSecurityCodeMapper.executeMapping(result.data)
                // The mapped view data is posted even if it is null, which the nullable Resource
                // type of this LiveData allows.
                securityCodeResponseLiveData.postValue(Resource.Success(viewData))
            } else if (result is ApiResult.Error) {
                setErrorState()
                securityCodeResponseLiveData.postValue(
                    Resource.error(result.exception.message, GlobalHolder.instanceOrNull.mapErrorToViewData(result.exception))
                )
            }
        }
    }

    /**
     * The email comes from the loaded view data, else from the email the screen set.
     */
    fun requestSecurityCode() {
        postRequestSecurityPassword(
            SecurityCodeRequestBody(
                securityCodeViewData?.email ?: email,
                trackingId
            )
        )
    }

    /**
     * Only emits a resend event; no request is sent until requestSecurityCode is called.
     */
    fun resendResetCode(action: ActionGlobalMembershipVD) {
        eventLiveData.postValue(Event(SecurityCodeEvent.resend(action)))
    }

    fun updateSecurityCode(securityCode: String) {
        // Posting DEFAULT on each change clears any error shown on the field while the user edits.
        postDefaultState()
        this.securityCode = securityCode
        // Before view data has loaded the validators are null, and the result is whatever
        // InputValidator returns for no rules.
        validationsResult = InputValidator.validate(
            securityCodeViewData?.inputField?.validators,
            securityCode
        )
    }

    /**
     * The `?: { ... }()` form calls the lambda immediately. It runs only when getValidationError
     * returns null, meaning the code passed validation. The email is the view data's, else the one
     * the screen set.
     */
    fun submitSecurityCode() {
        getValidationError()?.let {
            postErrorState(it)
        } ?: {
            postDefaultState()
            // Sends the stored code, not a fresh read of the input, so the latest text must
            // already have gone through updateSecurityCode.
            postSecurityCode(securityCode, securityCodeViewData?.email ?: email)
        }()
    }

    /**
     * Only emits a submit event for the screen. The code itself is sent by submitSecurityCode.
     */
    fun submitResetCode(action: ActionGlobalMembershipVD) {
        eventLiveData.postValue(Event(SecurityCodeEvent.submit(action)))
    }
}
