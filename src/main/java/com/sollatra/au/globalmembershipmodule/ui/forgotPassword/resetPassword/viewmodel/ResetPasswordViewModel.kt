/*
 * Backs a password-reset screen by loading its form setup, checking the typed password and sending
 * the reset request. getResetPassword fetches the setup by tracking id on the IO dispatcher,
 * stores the mapped ResetPasswordViewData and publishes it through resetPasswordLiveData.
 * onPasswordEntered stores the typed password, and submitPasswordReset checks it against that view
 * data's field validators. Only when the check passes does it send a reset-and-sign-in request
 * whose mapped result goes to signInLiveData. onSignIn saves the session and emits a signedIn
 * event, while callConfirmNewPassword is a separate path whose outcome goes to
 * messageInfoLiveData.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.AppContextHolder.getAppContext
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.PutNewPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.ResetPasswordAndSignInUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.ResetPasswordUseCase
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResetPasswordActionViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordEvent
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import com.newrelic.agent.android.instrumentation.Instrumented

import app.events2.Event
import app.events2.EventObserver2 as EventObserver
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.mapErrorToViewData
import app.resetpassword2.ResetPasswordRequestData
import resource.ErrorEvent
import resource.Resource
import di.getGlobalMembershipService
import result.ApiResult
import resetpasswordmapping.ResetPasswordMapper
import com.sollatra.au.globalmembershipmodule.ui.enter.SignInMapper
import mapper.MessageInfoMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Each use case wraps one remote call that returns an ApiResult, and each mapper turns a success
 * payload into view data; a null mapping result is published as a plain error resource.
 */
@Instrumented
class ResetPasswordViewModel(
    private val getResetPasswordUseCase: ResetPasswordUseCase,
    private val resetPasswordMapper: ResetPasswordMapper,
    private val postResetPasswordUseCase: ResetPasswordAndSignInUseCase,
    private val putNewPasswordUseCase: PutNewPasswordUseCase,
    private val signInMapper: SignInMapper,
    private val passwordUpdateVDMapper: MessageInfoMapper,
) : BaseViewModel() {

    /**
     * Set by onPasswordEntered and read by validatePassword and submitPasswordReset; a null value
     * is validated as an empty string.
     */
    var password: String? = null
    /**
     * Carries the action and signedIn events to whoever registered through observeEvents.
     */
    private val eventLiveData: MutableLiveData<Event<ResetPasswordEvent>> = MutableLiveData()
    /**
     * Moves through loading, then success or error, for each getResetPassword call.
     */
    private val resetPasswordLiveData: MutableLiveData<Resource<ResetPasswordViewData>> = MutableLiveData()
    /**
     * Holds validation and request outcomes; it goes back to DEFAULT on each new password entry.
     */
    private val stateLiveData: MutableLiveData<ErrorEvent> = MutableLiveData()
    private val signInLiveData: MutableLiveData<Resource<SignInViewData>> = MutableLiveData()
    private val messageInfoLiveData: MutableLiveData<Resource<MessageInfoVD>>? = MutableLiveData()

    /**
     * Filled by getResetPassword or setResetPasswordViewData; it supplies the password validators
     * and the username used on submit.
     */
    private var resetPasswordViewData: ResetPasswordViewData? = null

    private var signInViewData: SignInViewData? = null
    /**
     * Sent as the code field of the reset request, so it must be set before submitPasswordReset.
     */
    private var confirmPassword: String = ""
    /**
     * Only stored by setNewPassword and returned by getNewPassword; none of the requests here read
     * it.
     */
    private var newPassword: String = ""
    private var confirmPasswordTwoFactorVD: ConfirmPasswordTwoFactorVD? = null
    private var clientId: String? = String.emptyString()

    /**
     * Moves the use case call onto the IO dispatcher so the launching coroutine's thread is not
     * blocked, and returns its ApiResult.
     */
    private suspend fun getResetPasswordData(data: ResetPasswordRequestData) =
        withContext(Dispatchers.IO) {
            getResetPasswordUseCase.resetPassword(data)
        }

    /**
     * With no view data loaded, a null validator list is passed through. A failed check gives an
     * ERROR event that carries the validator's message, and a pass gives SUCCESS.
     */
    private fun validatePassword(): ErrorEvent {
        val result = InputValidator.validate(resetPasswordViewData?.passwordField?.validators, password.orEmpty())
        if (!result.isValid) {
            return ErrorEvent(StateType.ERROR, result.message)
        }
        return ErrorEvent(StateType.SUCCESS)
    }

    /**
     * Does nothing when there is no app context or no membership service, so the session is then
     * not saved.
     */
    private fun trackSignIn(signInViewData: SignInViewData) {
        getAppContext()?.let { appContext ->
            appContext.getGlobalMembershipService()?.saveUserSession(
                accessToken = signInViewData.token,
                memberId = signInViewData.memberId,
                email = signInViewData.email
            )
        }
    }

    private suspend fun postResetPasswordData(data: ResetPasswordRequestData) = withContext(Dispatchers.IO) {
        postResetPasswordUseCase.resetPasswordAndSignIn(data)
    }

    private fun postResetPassword(data: ResetPasswordRequestData) {
        // Posted before the coroutine starts so observers see loading ahead of any result.
        signInLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result = postResetPasswordData(data)) {
                is ApiResult.Success -> {
                    // The mapped result is also kept in signInViewData, so getSignInViewData
                    // returns it later.
                    signInViewData = signInMapper.executeMapping(result.data)
                    signInViewData?.let {
                        signInLiveData.postValue(Resource.ResourceFactory.success(it))
                    } ?: signInLiveData.postValue(Resource.error())
                }
                is ApiResult.Error -> {
                    // A failure updates both the shared state and the sign-in resource.
                    setErrorState()
                    signInLiveData.postValue(
                        Resource.error(
                            result.error.message,
                            getAppContext().mapErrorToViewData(result.error)
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on the caller's coroutine with no dispatcher switch, and passes the API version "v2" to
     * the use case.
     */
    private suspend fun putNewPasswordGlobalProfile(data: RequestNewPassword) {
        messageInfoLiveData?.postValue(Resource.loading())
        when (val result = putNewPasswordUseCase.getData("v2", data)) {
            is ApiResult.Success -> {
                val response = passwordUpdateVDMapper.executeMapping(result.data)
                // A null mapping result becomes a plain error resource rather than a success.
                messageInfoLiveData?.postValue(response?.let { Resource.success(it) } ?: Resource.error())
            }
            is ApiResult.Error -> {
                messageInfoLiveData?.postValue(Resource.error(result.error.message))
            }
        }
    }

    /**
     * The arguments go into RequestNewPassword in the order token, new password, confirm password.
     */
    fun callConfirmNewPassword(token: String, newPassword: String, confirmPassword: String) {
        viewModelScope.launch {
            putNewPasswordGlobalProfile(RequestNewPassword(token, newPassword, confirmPassword))
        }
    }

    override fun resetState() {
        stateLiveData.postValue(ErrorEvent(StateType.DEFAULT))
    }

    fun getConfirmPasswordTwoFactorVD(): ConfirmPasswordTwoFactorVD? {
        return confirmPasswordTwoFactorVD
    }


    fun getMessageInfoLiveData(): MutableLiveData<Resource<MessageInfoVD>>? {
        return messageInfoLiveData
    }

    fun getStateLiveData(): MutableLiveData<ErrorEvent> {
        return stateLiveData
    }

    /**
     * Loading is posted first, then the fetch runs on IO inside viewModelScope.
     */
    fun getResetPassword(trackingId: String) {
        resetPasswordLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result = getResetPasswordData(ResetPasswordRequestData(trackingId = trackingId))) {
                is ApiResult.Success -> {
                    // Success state is set before mapping, so it stays set even if the mapping
                    // returns null and an error resource follows.
                    setSuccessState()
                    resetPasswordViewData = resetPasswordMapper.executeMapping(result.data)
                    // Both the view and the action are tracked with the same tracking data, which
                    // may be null.
                    tracker.run {
                        trackView(resetPasswordViewData?.tracking)
                        trackAction(resetPasswordViewData?.tracking)
                    }
                    resetPasswordViewData?.let {
                        resetPasswordLiveData.postValue(Resource.ResourceFactory.success(it))
                    } ?: resetPasswordLiveData.postValue(Resource.error())
                }
                is ApiResult.Error -> {
                    val error = result.error
                    setErrorState()
                    if (error is HttpException) {
                        // A 422 posts the HTTP message as an ERROR state and returns early,
                        // leaving resetPasswordLiveData at loading. Any other failure, for example
                        // a 500, posts an error resource.
                        if (error.code() == 422) {
                            stateLiveData.postValue(ErrorEvent(StateType.ERROR, error.message()))
                            return@launch
                        }
                    }
                    resetPasswordLiveData.postValue(
                        Resource.error(
                            error.message,
                            getAppContext().mapErrorToViewData(error)
                        )
                    )
                }
            }
        }
    }

    fun getResetPasswordViewData(): ResetPasswordViewData? {
        return resetPasswordViewData
    }

    fun getSignInViewData(): SignInViewData? {
        return signInViewData
    }

    fun getNewPassword():String{
        return newPassword
    }
    /**
     * Every action is tracked, but only ResetPasswordActionViewData is forwarded as an event.
     */
    fun onAction(action: ActionGlobalMembershipVD) {
        trackClickAction(action)
        if (action is ResetPasswordActionViewData) {
            postActionEvent(action)
        }
    }

    fun onSignIn(signInViewData: SignInViewData) {
        // The session is saved before the signedIn event is posted, so an observer reacting to the
        // event already has the session.
        trackSignIn(signInViewData)
        eventLiveData.postValue(Event(ResetPasswordEvent.signedIn()))
    }

    fun observeEvents(lifecycleOwner: LifecycleOwner, observer: EventObserver<ResetPasswordEvent>) {
        eventLiveData.observe(lifecycleOwner, observer)
    }

    fun observeSignInState(lifecycleOwner: LifecycleOwner, state: Observer<Resource<SignInViewData>>) {
        signInLiveData.observe(lifecycleOwner, state)
    }

    fun observeResetPasswordState(lifecycleOwner: LifecycleOwner, state: Observer<Resource<ResetPasswordViewData>>) {
        resetPasswordLiveData.observe(lifecycleOwner, state)
    }

    /**
     * Public so callers can emit any action event, whatever its type.
     */
    fun postActionEvent(action: ActionGlobalMembershipVD) {
        eventLiveData.postValue(Event(ResetPasswordEvent.action(action)))
    }

    fun setClientId(clientId: String?) {
        this.clientId = clientId
    }

    fun setConfirmPasswordTwoFactorVD(confirmPasswordTwoFactorVD: ConfirmPasswordTwoFactorVD?) {
        this.confirmPasswordTwoFactorVD = confirmPasswordTwoFactorVD
    }

    fun setResetPasswordViewData(resetPasswordViewData: ResetPasswordViewData?) {
        this.resetPasswordViewData = resetPasswordViewData
    }

    fun setConfirmPassword(confirmPassword: String) {
        this.confirmPassword = confirmPassword
    }

    fun setSignInViewData(signInViewData: SignInViewData?) {
        this.signInViewData = signInViewData
    }

    fun setNewPassword(newPassword: String) {
        this.newPassword = newPassword
    }

    fun onPasswordEntered(enteredPassword: String) {
        // Clearing the state first lets an earlier validation error disappear as soon as the user
        // types.
        resetState()
        password = enteredPassword
    }

    fun submitPasswordReset() {
        val validate = validatePassword()
        // The validation result is always published; the request goes out only on SUCCESS.
        stateLiveData.postValue(validate)
        if (validate.stateType == StateType.SUCCESS) {
            // The password, confirmPassword as the code and the email from the loaded view data
            // make up the request.
            postResetPassword(ResetPasswordRequestData(password = password, code = confirmPassword, username = resetPasswordViewData?.email))
        }
    }

}
