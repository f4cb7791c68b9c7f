/*
 * Drives a password sign-in screen: it holds the entered password and the email data, checks them
 * with PasswordValidator, and reports results through three LiveData streams. These are one-shot
 * events, a ResourceState for inline errors, and a Resource for the sign-in call.
 * onPasswordChanged and updateEmailData refresh validationsResult, and submitPassword reads it to
 * post either an error state or a password event. signInUser posts loading and runs the use case
 * in viewModelScope. On success it saves session data, posts the mapped result, and stores the
 * token and profile in the background; on failure it splits HTTP 422 from all other errors.
 */
package com.sollatra.au.globalmembershipmodule.ui.password.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.getUserSession
import au.com.sollatra.basemodule.data.result.Result
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.common.ErrorMapper
import au.com.sollatra.basemodule.common.uuid
import resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceState
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import app.membership.MembershipApi
import app.network.callback.ResponseCallback
import app.marketplace.model.UserProfile
import auth.session.getSessionAPI
import app.membership.session.MembershipSessionData
import auth.signin.data.request.SignInRequest
import auth.signin.data.response.AuthResponse
import com.android.volley.VolleyError
import com.sollatra.au.globalmembershipmodule.ui.common.event.SignInFailureEvent
import com.sollatra.au.globalmembershipmodule.ui.common.event.SignInStateEvent
import com.sollatra.au.globalmembershipmodule.ui.mapper.SignInMapper
import com.sollatra.au.globalmembershipmodule.ui.email.model.AuthenticateUserData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInNavigation
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInResponseDataView
import com.sollatra.au.globalmembershipmodule.ui.password.state.SignInPasswordState
import auth.signin.domain.usecase.PostSignInUseCase
import auth.session.util.MembershipPrefs
import auth.session.util.PasswordValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SignInPasswordViewModel(
    private val postSignInUseCase: PostSignInUseCase,
    private val signInMapper: SignInMapper,
    private val membershipAPI: MembershipApi
) : BaseViewModel() {

    /**
     * Inner class so each poster writes to this view model's eventLiveData; every state is wrapped
     * in an Event and sent with postValue, so these methods can be called from any thread.
     */
    inner class EventPoster {
        fun postSignInSuccess(signInResponseDataView: SignInResponseDataView) {
            eventLiveData.postValue(Event(SignInPasswordState.success(signInResponseDataView)))
        }

        /**
         * handleSignInEvent leaves failure events unrecorded because this method records them, so
         * each failure is recorded once.
         */
        fun postSignInFailure(event: SignInNavigation?) {
            recordNavigation(event)
            eventLiveData.postValue(Event(SignInPasswordState.failure(event)))
        }

        fun postNavigate(path: String) {
            eventLiveData.postValue(Event(SignInPasswordState.navigate(path)))
        }

        fun postReset() {
            eventLiveData.postValue(Event(SignInPasswordState.reset()))
        }

        fun postPassword(password: String) {
            eventLiveData.postValue(Event(SignInPasswordState.passwordEntered(password)))
        }
    }

    /**
     * Observed through observeEvents with an EventObserver, which is why every value is wrapped in
     * an Event.
     */
    private val eventLiveData: MutableLiveData<Event<SignInPasswordState>> = MutableLiveData()
    private val signInResultLiveData: MutableLiveData<Resource<SignInResponseDataView>> =
        MutableLiveData()
    private val stateLiveData: MutableLiveData<ResourceState> = MutableLiveData()
    /**
     * Set by onPasswordChanged and updateEmailData; one of them must run before getValidationError
     * or submitPassword reads this lateinit field.
     */
    lateinit var validationsResult: PasswordValidator.Companion.ValidationResult
    private val emailLiveData: MutableLiveData<AuthenticateUserData> = MutableLiveData()
    /**
     * Stays null until the first onPasswordChanged; submitPassword substitutes an empty string.
     */
    private var password: String? = null

    fun observeSignInResult(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Resource<SignInResponseDataView>>
    ) {
        signInResultLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * With no email data set, validation and sign-in read a freshly built AuthenticateUserData
     * instead.
     */
    fun getEmailUserOrDefault(): AuthenticateUserData = emailLiveData.value ?: AuthenticateUserData()

    /**
     * Re-validates here because the result depends on both the email and the current password,
     * which may still be null.
     */
    fun updateEmailData(data: AuthenticateUserData?) {
        emailLiveData.value = data
        emailTracker.email = data?.emailAddress
        emailTracker.lastEmail = emailTracker.email
        validationsResult = PasswordValidator.validate(getEmailUserOrDefault().email, password)
    }

    fun observeEvents(
        lifecycleOwner: LifecycleOwner,
        eventObserver: EventObserver<SignInPasswordState>
    ) {
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }


    fun postSignInResponse(signInResponseDataView: SignInResponseDataView) {
        EventPoster().postSignInSuccess(signInResponseDataView)
    }

    /**
     * State events are converted with fromEvent and posted, failure events go through
     * postSignInFailure, and any other type is only recorded with nothing posted.
     */
    fun handleSignInEvent(event: SignInNavigation?) {
        // Failure events are recorded by postSignInFailure.
        if (event !is SignInFailureEvent) recordNavigation(event)
        if (event is SignInStateEvent)
            eventLiveData.postValue(Event(SignInPasswordState.fromEvent(event)))
        else if (event is SignInFailureEvent)
            EventPoster().postSignInFailure(event)
    }

    /**
     * Clears any earlier error state before the new password is stored and checked.
     */
    fun onPasswordChanged(password: String) {
        resetState()
        this.password = password
        validationsResult = PasswordValidator.validate(getEmailUserOrDefault().email, password)
    }

    fun navigateToPath(event: SignInNavigation?) {
        // A null event or a null path both give an empty path.
        val path = event?.path ?: ""
        EventPoster().postNavigate(path)
    }

    private fun postPasswordEvent(password: String) {
        EventPoster().postPassword(password)
    }

    /**
     * Uses postValue, so the DEFAULT state reaches observers later on the main thread, not during
     * this call.
     */
    fun resetState() {
        stateLiveData.postValue(ResourceState(ResourceStatus.DEFAULT))
    }

    fun getStateLiveData(): MutableLiveData<ResourceState> {
        return stateLiveData
    }

    /**
     * Returns the validator's message only when the result is invalid, otherwise null.
     */
    fun getValidationError(): String? {
        return if (!validationsResult.isValid) validationsResult.errorMessage else null
    }

    /**
     * An invalid password posts an ERROR state with the message; a valid one posts DEFAULT and
     * then a password event. The sign-in call itself is left to signInUser.
     */
    fun submitPassword() {
        getValidationError()?.let {
            showError(it)
        } ?: run {
            resetState()
            postPasswordEvent(password ?: "")
        }
    }

    fun showError(errorMessage: String) {
        stateLiveData.postValue(ResourceState(ResourceStatus.ERROR, errorMessage))
    }

    /**
     * Single suspend entry point to the use case, called from signInUser's coroutine.
     */
    internal suspend fun requestSignIn(request: SignInRequest): Result<AuthResponse> {
        return postSignInUseCase.execute(request)
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it at once. Each request
     * gets a new value from String.uuid().
     */
    fun signInUser() {
        signInResultLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val emailUser = getEmailUserOrDefault()
            val request =
                SignInRequest(emailUser.userName, password, String.uuid())
            // On success the session is saved through trackSignInEvent first. Only then does the
            // background profile work start and the success resource get posted.
            when (val response = requestSignIn(request)) {
                is Result.Success -> {
                    hideLoading()
                    val signInResponseDataView = signInMapper.map(response.data)

                    trackSignInEvent(signInResponseDataView)

                    // Child coroutine on the IO dispatcher; the success resource below is posted
                    // without waiting for token storage or the profile fetch.
                    launch(Dispatchers.IO) {
                        membershipAPI.storeAccessToken(signInResponseDataView.accessToken)
                        membershipAPI.fetchProfile(object : ResponseCallback<UserProfile> {
                            override fun onSuccess(data: UserProfile?) {
                                updateUserProfile(data, signInResponseDataView)
                            }

                            override fun onError(volleyError: VolleyError?) {
                                // Profile fetch failures are ignored
                            }
                        }, "SignInPasswordViewModel")
                    }

                    if (signInResponseDataView != null) {
                        signInResultLiveData.postValue(Resource.success(signInResponseDataView))
                    }
                }
                is Result.Failure -> {
                    val exception = response.exception
                    stopLoading()
                    // A 422 becomes Resource.failure with the HTTP status message, or "Unknown
                    // Error" if it is null, plus the mapHttpError result. return@launch skips the
                    // generic error below.
                    if (exception is HttpException && exception.code() == 422) {
                        val errorMessage = exception.message()
                        signInResultLiveData.postValue(
                            Resource.failure(
                                errorMessage ?: "Unknown Error",
                                ErrorMapper.mapHttpError(
                                    getUserSession(),
                                    exception,
                                    exception.message()
                                ),
                                exception
                            )
                        )
                        return@launch
                    }
                    // Every other failure, whether another HTTP code or a non-HTTP exception,
                    // becomes Resource.error mapped by ErrorMapper.mapError.
                    signInResultLiveData.postValue(
                        Resource.error(
                            exception.message,
                            ErrorMapper.mapError(getUserSession(), exception)
                        )
                    )
                }
            }
        }
    }

    /**
     * Saves token, user name, email and customer id only when a user session and its session API
     * exist; otherwise nothing is stored.
     */
    private fun trackSignInEvent(signInResponseDataView: SignInResponseDataView) {
        getUserSession()?.let {
            it.getSessionAPI()?.saveSessionData(
                signInResponseDataView.accessToken,
                signInResponseDataView.userName,
                signInResponseDataView.emailAddress,
                signInResponseDataView.customerId
            )
        }
    }

    /**
     * A null profile gives a null ssoId, an empty refreshToken and a memberId of a single space.
     * For example, firstName "A" and lastName "B" give "A B", and firstName "A" with a null
     * lastName gives "A ".
     */
    private fun updateUserProfile(
        profile: UserProfile?,
        signInResponseDataView: SignInResponseDataView
    ) {
        val ssoId = profile?.ssoId
        val refreshToken = profile?.refreshToken ?: ""
        val memberId = "${profile?.firstName ?: ""} ${profile?.lastName ?: ""}"
        // Updates the in-memory session data only if a session exists.
        getUserSession()?.getSessionAPI()?.getSessionData()?.let {
            it.ssoId = ssoId
            it.refreshToken = refreshToken
            it.memberId = memberId
        }

        // Built from the sign-in response plus the profile fields and saved to MembershipPrefs
        // whether or not an in-memory session was found.
        val sessionData = MembershipSessionData(
            signInResponseDataView.accessToken,
            signInResponseDataView.userName,
            signInResponseDataView.emailAddress,
            signInResponseDataView.customerId,
            refreshToken,
            ssoId,
            memberId
        )
        MembershipPrefs.saveSession(sessionData)
    }
}
