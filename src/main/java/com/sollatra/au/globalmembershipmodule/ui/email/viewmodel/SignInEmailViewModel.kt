/*
 * Drives an email sign-in screen: `fetch` loads the screen's configuration (input validators and a
 * continue-button action), `setEmail` stores the typed address, and `authenticateUser` validates
 * it before posting the sign-in request. Results reach the view through LiveData holders, each
 * wrapped in a `Resource` whose kind (loading, success, empty, error, progress, idle) tells the
 * view what to show. Navigation is sent as one-shot `Event`s carrying a `SignInAction`, which the
 * view receives after registering through `observeEvents`. Validation and button tracking read the
 * fetched configuration, so they only use real validators and tracking data once `fetch` has
 * posted a Success.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import result.ApiResult
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignInEmailDataUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignUpViewDataUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.SignInWithEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.email.data.ValidateEmailException
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import app.events2.Event
import app.events2.EventObserver2
import kotlinx.coroutines.launch
import livedata.EventSource
import app.extensions.mapErrorToViewData
import app.extensions.toMappedResource
import retrofit2.HttpException
import auth.signin.action.SignInAction
import auth.signin.action.authenticateUser as authenticateUserAction
import auth.signin.action.close
import auth.signin.action.dismiss
import auth.signin.action.failedAuthenticate
import auth.signin.action.signUpCreate
import auth.signin.action.succeedAuthenticate
import signinmapper.PostSignInEmailMapper
import signinmapper.SignInEmailMapper
import request.SignInEmailRequestData
import signinviewdata.AuthenticateUserViewData
import signinviewdata.SignInEmailViewData
import signupmapper.SignUpMapper
import resource.ErrorEvent
import resource.Resource

class SignInEmailViewModel(
    private val getEmailViewDataUseCase: GetSignInEmailDataUseCase,
    private val getSignInEmailMapper: SignInEmailMapper,
    private val postEmailUseCase: SignInWithEmailUseCase,
    private val postSignInEmailMapper: PostSignInEmailMapper,
    private val getSignUpMapper: SignUpMapper,
    private val getSignUpViewDataUseCase: GetSignUpViewDataUseCase
) : BaseViewModel() {
    /**
     * Fetched screen configuration; only its Success form supplies validators to `validateEmail`
     * and the continue-button action to `getSelectedButtonAction`.
     */
    private val signInEmailViewData: MutableLiveData<Resource<SignInEmailViewData>> = MutableLiveData()
    /**
     * Receives the sign-up form data from `loadCreateAccountView`, already mapped through
     * `getSignUpMapper`.
     */
    private val signUpViewDataEvents: EventSource<Resource<SignUpViewData>> = EventSource()
    private val authenticateUserData: MutableLiveData<Resource<AuthenticateUserViewData>> =
        MutableLiveData()
    /**
     * Written by `setEmail`; read by validation and by the events that carry the email. While
     * unset, readers fall back to an empty `SignInEmailRequestData`.
     */
    private val requestData: MutableLiveData<SignInEmailRequestData> = MutableLiveData()
    /**
     * DEFAULT while the email is acceptable; ERROR carrying the validator's message after a failed
     * `isEmailValid`.
     */
    private val viewState: MutableLiveData<ErrorEvent> = MutableLiveData()
    private val eventLiveData = MutableLiveData<Event<SignInAction>>()

    /**
     * Yields null whenever the configuration is loading, empty, an error or not yet fetched, which
     * makes `trackSelectedButton` a no-op.
     */
    private fun getSelectedButtonAction(): ActionViewData? {
        return when (val viewData = signInEmailViewData.value) {
            is Resource.Success -> viewData.data.continueButton?.action
            else -> null
        }
    }

    /**
     * Puts the view in the DEFAULT, no-error state before anything is fetched or typed.
     */
    init {
        resetViewState()
    }

    fun getAuthenticateUserDataLiveData(): MutableLiveData<Resource<AuthenticateUserViewData>> = authenticateUserData

    fun getSignUpViewDataEventsLiveData(): EventSource<Resource<SignUpViewData>> = signUpViewDataEvents

    fun getRequestDataLiveData(): MutableLiveData<SignInEmailRequestData> = requestData

    fun getSignInEmailViewDataLiveData(): MutableLiveData<Resource<SignInEmailViewData>> = signInEmailViewData

    fun getViewStateLiveData(): MutableLiveData<ErrorEvent> = viewState

    /**
     * Before `fetch` posts anything, validation runs against an empty Success rather than stopping
     * on a missing value.
     */
    private fun getSignInEmailViewDataOrDefault(): Resource<SignInEmailViewData> =
        getSignInEmailViewDataLiveData().value ?: Resource.success(SignInEmailViewData())

    private fun getRequestDataOrDefault(): SignInEmailRequestData =
        getRequestDataLiveData().value ?: SignInEmailRequestData()

    private fun validateEmail() {
        val signInEmailData = getSignInEmailViewDataOrDefault()
        // Any non-Success configuration gives null validators here.
        val validators = (signInEmailData as? Resource.Success)?.data?.validators?.toMutableList()
        // A missing email is validated as an empty string.
        val validateResult = InputValidator.validate(validators, getRequestDataOrDefault().email.orEmpty())

        // Throws so that `isEmailValid` can catch the failure and turn its message into the ERROR
        // view state.
        if (!validateResult.isValid) {
            throw ValidateEmailException(validateResult.message)
        }
    }

    /**
     * Validation checks the email stored by `setEmail`, while the request sent is the argument.
     * After validation passes, the result lands in `authenticateUserData`. A null body, or a
     * mapper returning null, becomes empty. Failures become error.
     */
    fun authenticateUser(requestData: SignInEmailRequestData) {
        if (isEmailValid()) {
            postState(Resource.loading<Any>())
            viewModelScope.launch {
                when (val result = postEmailUseCase.signInWithEmail(requestData)) {
                    is ApiResult.Success -> {
                        if (result.data != null) {
                            val authData = postSignInEmailMapper.executeMapping(result.data)
                            authenticateUserData.postValue(authData?.let { Resource.success(it) } ?: Resource.empty())
                        } else {
                            authenticateUserData.postValue(Resource.empty())
                        }
                    }

                    is ApiResult.Error -> {
                        val error = result.exception
                        val message = error.message
                        // Runs for every failure, before the HTTP status is examined.
                        setErrorState()
                        if (error is HttpException) {
                            when (error.code()) {
                                // Unprocessable entity: report the HTTP status message instead
                                422 -> {
                                    // For a 422 the status message from `error.message()` is used.
                                    // The `return@launch` skips the generic post below, so a 422
                                    // yields one error value. A 500 instead falls through and uses
                                    // the exception's message.
                                    authenticateUserData.postValue(
                                        Resource.error(
                                            error.message() ?: "Unknown Error",
                                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                                error,
                                                error.message()
                                            ),
                                            error
                                        )
                                    )
                                    return@launch
                                }
                            }
                        }
                        // Generic failure: the exception message, or "Unknown Error" when it has
                        // none.
                        authenticateUserData.postValue(
                            Resource.error(
                                message ?: "Unknown Error",
                                GlobalHolder.getInstanceOrNull().mapErrorToViewData(error, message),
                                error
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from `init`, `setEmail` and every passing `isEmailValid`, so typing a new address
     * clears a previously shown validation error.
     */
    fun resetViewState() {
        viewState.postValue(ErrorEvent(StateType.DEFAULT))
        setSuccessState()
    }

    /**
     * `isLoading` is set here and cleared in both result branches, so it does not stay true after
     * the call completes.
     */
    fun fetch() {
        postState(Resource.loading<Any>())
        isLoading.set(true)
        viewModelScope.launch {
            when (val result = getEmailViewDataUseCase.getSignInEmailData()) {
                is ApiResult.Success -> {
                    isLoading.set(false)
                    if (result.data != null) {
                        val viewData =
                            getSignInEmailMapper.executeMapping(result.data)
                        // A mapper that returns null yields empty rather than a Success with no
                        // data.
                        signInEmailViewData.postValue(viewData?.let { Resource.success(it) } ?: Resource.empty())
                    } else {
                        signInEmailViewData.postValue(Resource.empty())
                    }
                }

                is ApiResult.Error -> {
                    isLoading.set(false)
                    // Unlike `authenticateUser`, no message is passed to `mapErrorToViewData`
                    // here.
                    signInEmailViewData.postValue(
                        Resource.error(
                            result.exception.message ?: "Unknown Error",
                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                result.exception
                            ),
                            result.exception
                        )
                    )
                }
            }
        }
    }

    /**
     * The close action is posted first. The sign-up form then arrives asynchronously on
     * `signUpViewDataEvents`.
     */
    fun postSignUpEvent() {
        eventLiveData.postValue(
            Event(close())
        )
        // The offer to join was taken: the sign-up form is loaded, then shown.
        loadCreateAccountView()
    }

    fun loadCreateAccountView() {
        viewModelScope.launch {
            postState(Resource.loading<Any>())
            val viewData = getSignUpViewDataUseCase.buildUseCaseCoroutineAsync()
            // A null result from the use case is posted to observers as null.
            signUpViewDataEvents.postValue(viewData?.toMappedResource(getSignUpMapper))
        }
    }

    fun showSignUpView() {
        eventLiveData.postValue(
            Event(authenticateUserAction(getRequestDataOrDefault()))
        )
    }

    /**
     * `email!!` throws if no email has been stored yet, so `setEmail` must have taken effect
     * before this is called.
     */
    fun showSignUpDataView(signUpDataView: SignUpViewData) {
        eventLiveData.postValue(
            Event(signUpCreate(signUpDataView, getRequestDataOrDefault().email!!))
        )
    }

    fun showSucceedAuthenticateUserView(succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData) {
        eventLiveData.postValue(
            Event(succeedAuthenticate(succeedAuthenticateUserDataView))
        )
    }

    fun observeEvents(
        lifecycleOwner: LifecycleOwner, eventObserver: EventObserver2<SignInAction>
    ) {
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }

    /**
     * Progress marks a sign-in as underway. Idle, posted by `clearAuthenticateUserData`, returns
     * the holder to a resting state.
     */
    fun showAuthenticateUserLoading() = authenticateUserData.postValue(Resource.progress())

    fun clearAuthenticateUserData() = authenticateUserData.postValue(Resource.idle())

    fun showSignUpEvent() {
        eventLiveData.postValue(
            Event(dismiss())
        )
    }

    fun showFailedAuthenticateUserView(failedAuthenticateUserDataView: FailedAuthenticateUserViewData) {
        eventLiveData.postValue(
            Event(failedAuthenticate(failedAuthenticateUserDataView))
        )
    }

    fun showLoading() = postState(Resource.progress<Any>())

    /**
     * Early return when there is no continue-button action. Otherwise click-tracking URLs and view
     * tracking data are sent from that same action.
     */
    fun trackSelectedButton() {
        if (getSelectedButtonAction() == null) return
        tracker.trackClickUrls(null, getSelectedButtonAction()?.clickTrackingUrls)
        tracker.trackView(trackingViewData = getSelectedButtonAction()?.trackingViewData)
    }

    /**
     * `postValue` is applied later on the main thread, so a read of `requestData` straight after
     * this call may still see the previous email.
     */
    fun setEmail(email: String) {
        resetViewState()
        requestData.postValue(SignInEmailRequestData(email))
    }

    /**
     * Only `ValidateEmailException` is caught and turned into false plus an ERROR state. Any other
     * exception from the validator propagates to the caller.
     */
    fun isEmailValid(): Boolean {
        return try {
            validateEmail()
            resetViewState()
            true
        } catch (e: ValidateEmailException) {
            viewState.postValue(ErrorEvent(StateType.ERROR, e.message))
            false
        }
    }
}
