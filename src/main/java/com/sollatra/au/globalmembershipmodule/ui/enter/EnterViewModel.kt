/*
 * Loads the enter screen's data, handles social sign-in, and exposes results to the UI through
 * lifecycle-bound observers. fetchEnterData runs a use case and mapper into enterData. The
 * Facebook and Google logins build a SocialTokenRequest tagged with a provider name and pass it to
 * postSocialRequest. postSocialRequest posts the request on the IO dispatcher, stores the returned
 * tokens, starts a background profile fetch and reports the outcome through signInState. Selected
 * action items are handed to handleActionItem and then dispatched as one-shot events.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.membership.MembershipApi
import app.marketplace.model.UserProfile
import app.network.callback.ResponseCallback
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.data.result.Result
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.mapper.toResource
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.basemodule.util.facebook.FacebookUserInfo
import resource.Resource
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipmodule.ui.common.action.LinkActionItem
import com.sollatra.au.globalmembershipmodule.ui.common.action.PrimaryActionItem
import com.sollatra.au.globalmembershipmodule.ui.common.action.SecondaryActionItem
import com.sollatra.au.globalmembershipmodule.ui.enter.mapper.EnterMapper
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterAction
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInResult
import com.sollatra.au.globalmembershipmodule.ui.enter.SignInMapper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.android.volley.VolleyError
import lib.membership.sdk.auth.domain.account.login.request.SocialTokenRequest
import lib.membership.sdk.auth.domain.account.login.usecase.EnterUseCase
import lib.membership.sdk.auth.domain.account.login.usecase.PostSocialTokenUseCase
import lib.membership.sdk.auth.remote.model.account.response.AuthResponse
import lib.membership.sdk.session.MembershipSessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sign-in goes through postSocialTokenUseCase and signInMapper, the follow-up profile request
 * through membershipAPI, and screen content through enterUseCase and enterMapper.
 */
class EnterViewModel(
    private val enterUseCase: EnterUseCase,
    private val enterMapper: EnterMapper,
    private val postSocialTokenUseCase: PostSocialTokenUseCase,
    private val signInMapper: SignInMapper,
    private val membershipAPI: MembershipApi
) : BaseViewModel() {
    /**
     * Holds the latest load result for the screen, which getEnterDataOrEmpty reads back
     * synchronously.
     */
    private val enterData: MutableLiveData<Resource<EnterData>> = MutableLiveData()
    private val enterEvents: MutableLiveData<Event<EnterEvent>> = MutableLiveData()
    /**
     * Receives loading when a login or a primary or secondary action starts, success or error from
     * postSocialRequest, and idle from resetSignInState.
     */
    private val signInState: MutableLiveData<Resource<SignInResult>> = MutableLiveData()
    private var signInRequest = MutableLiveData<SocialTokenRequest>()

    /**
     * Returns without change when there is no user session, membership service or sessionData. A
     * null profile leaves memberId as a single space; a first name of "Ann" with a null last name
     * gives "Ann ".
     */
    private fun saveUserDetails(userProfile: UserProfile?) {
        val userSession = AppContextHolder.getUserSession() ?: return

        MembershipSessionUtils.getMembershipService(userSession)?.apply {
            apply {
                sessionData?.let {
                    it.setSsoId(userProfile?.phone)
                    it.setRefreshToken(userProfile?.postCode ?: "")
                    it.memberId = userProfile?.firstName.orEmpty() + " " + userProfile?.lastName.orEmpty()
                }
            }
        }
    }


    /**
     * Stores the mapped tokens, user id and email in the membership service's session; does
     * nothing if the session or the service is missing.
     */
    private fun trackSignInEvent(signInResult: SignInResult) {
        AppContextHolder.getUserSession()
            ?.let {
                MembershipSessionUtils.getMembershipService(it)?.let { membershipService ->
                    membershipService.saveSessionData(
                        signInResult.accessToken,
                        signInResult.refreshToken,
                        signInResult.userId,
                        signInResult.email
                    )
                }
            }
    }

    fun resetSignInState() {
        signInState.m(Resource.idle())
    }

    /**
     * The value string, not the enum name, is what goes into the request's provider field.
     */
    enum class SocialProvider(val value: String) {
        FACEBOOK("Facebook"),
        GOOGLE("Google")
    }

    /**
     * Loading is sent before the coroutine starts. Because the coroutine runs in viewModelScope,
     * it is cancelled when the view model is cleared. Failures are converted by toResource rather
     * than mapped.
     */
    fun fetchEnterData() {
        enterData.m(Resource.loading())
        viewModelScope.launch {
            when (val result = enterUseCase.execute()) {
                is Result.Success -> {
                    val vm = enterMapper.map(result.data)
                    enterData.m(Resource.success(vm))
                }
                is Result.Failure -> enterData.m(toResource(result))
            }
        }
    }

    /**
     * Only a Success value yields its data; loading, failure or no value yet all fall back to a
     * default EnterData.
     */
    fun getEnterDataOrEmpty(): EnterData = (enterData.value as? Resource.Success)?.data ?: EnterData()

    fun observeEvents(
        lifecycleOwner: LifecycleOwner,
        eventObserver: EventObserver<EnterEvent>
    ) {
        // LiveData delivers events only while lifecycleOwner is active and drops the observer when
        // it is destroyed.
        enterEvents.observe(lifecycleOwner, eventObserver)
    }

    fun observeSignInState(lifecycleOwner: LifecycleOwner, observer: Observer<Resource<SignInResult>>) {
        signInState.observe(lifecycleOwner, observer)
    }

    fun observeEnterData(lifecycleOwner: LifecycleOwner, observer: Observer<Resource<EnterData>>) {
        enterData.observe(lifecycleOwner, observer)
    }

    /**
     * The first element of the pair is the literal "token". A null result from the use case comes
     * back as null rather than as a Resource.
     */
    internal suspend fun postSocial(tokenRequest: Pair<String, SocialTokenRequest>): Resource<AuthResponse>? {
        return withContext(Dispatchers.IO) {
            postSocialTokenUseCase.execute(tokenRequest)?.let {
                toResource(it)
            }
        }
    }

    /**
     * ValueUtils.executeRequest receives this coroutine's scope, the request block, a success
     * handler and an error handler.
     */
    fun postSocialRequest(socialSignInRequestData: SocialTokenRequest) {
        val tokenRequest = "token" to socialSignInRequestData
        viewModelScope.launch {
            ValueUtils.executeRequest(
                this,
                { postSocial(tokenRequest) },
                { it ->
                    val vm =
                        signInMapper.map((it as? Resource.Success)?.data)
                    // The tokens are saved to the session before the profile fetch starts.
                    trackSignInEvent(vm)
                    // Runs in the scope of the enclosing launch
                    launch(Dispatchers.IO) {
                        // Sets the new access token on the API before the profile request is made.
                        membershipAPI.setAccessToken(vm.accessToken)
                        membershipAPI.fetchUserProfile(object : ResponseCallback<UserProfile> {
                            override fun onResponse(data: UserProfile?) {
                                saveUserDetails(data)
                            }

                            override fun onError(error: VolleyError?) {
                            }
                        }, "SignInPasswordViewModel")
                    }
                    // Success is reported without waiting for the profile fetch, because that
                    // child coroutine runs concurrently on IO.
                    signInState.m(Resource.success(vm))
                },
                {
                    // Only the error's message reaches observers.
                    signInState.m(Resource.error(it.message))
                })
        }
    }

    /**
     * Loading is sent before the request is built, so observers see it even if building the
     * request fails.
     */
    fun loginWithFacebook(userLoginFacebook: FacebookUserInfo) {
        signInState.m(Resource.loading())
        val socialSignInRequestData =
            SocialTokenRequest(
                userLoginFacebook.accessToken?.q()!!,
                userLoginFacebook.email,
                userLoginFacebook.firstName,
                userLoginFacebook.lastName,
                SocialProvider.FACEBOOK.value,
                userLoginFacebook.pictureUrl
            )
        signInRequest = MutableLiveData(socialSignInRequestData)
        postSocialRequest(socialSignInRequestData)
    }

    /**
     * When account is null, the default SocialTokenRequest is posted unchanged. Otherwise the
     * passed token and the account's fields are used, with "Google" as the provider.
     */
    fun loginWithGoogle(account: GoogleSignInAccount?, token: String?) {
        signInState.m(Resource.loading())
        var socialSignInRequestData =
            SocialTokenRequest()
        account?.let {
            socialSignInRequestData =
                SocialTokenRequest(
                    token!!,
                    it.R(),
                    it.d0(),
                    it.S(),
                    SocialProvider.GOOGLE.value,
                    it.q0()
                )
            signInRequest = MutableLiveData()
        }
        postSocialRequest(socialSignInRequestData)
    }

    /**
     * handleActionItem always runs first. Primary and secondary actions also send loading to
     * signInState, while link actions only emit an event.
     */
    fun onActionItemSelected(actionItemSelected: EnterAction) {
        handleActionItem(actionItemSelected)
        when (actionItemSelected) {
            is PrimaryActionItem -> {
                signInState.m(Resource.loading())
                enterEvents.m(Event(EnterEvent.fromPrimaryAction(actionItemSelected)))
            }
            is SecondaryActionItem -> {
                signInState.m(Resource.loading())
                enterEvents.m(Event(EnterEvent.fromSecondaryAction(actionItemSelected)))
            }
            is LinkActionItem -> enterEvents.m(Event(EnterEvent.fromLinkAction(actionItemSelected)))
        }
    }

    /**
     * Passes true to content visibility and false to loading and error visibility.
     */
    fun showDefaultState() {
        contentVisibility().g(true)
        loadingVisibility().g(false)
        errorVisibility().g(false)
    }
}
