/*
 * Drives the enter screen: it loads screen content into enterLiveData, turns a chosen action into
 * an EnterEvent for the UI, and exchanges a Facebook or Google token for a membership session. For
 * social sign-in, onFacebookLogin or onGoogleLogin builds a SocialSignInRequestData and hands it
 * to postSocialSignIn. That method runs postSocial on the IO dispatcher, maps the response, saves
 * the session, asks the profile view model to refresh and posts the outcome to signInLiveData. The
 * UI attaches through the observe methods, and signInLiveData moves from loading to success or
 * error.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.ValueUtils.executeRequest
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.EmailActionViewData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.FacebookActionViewData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.GoogleActionViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterEvent
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.newrelic.agent.android.instrumentation.Instrumented
import di.getGlobalMembershipService
import app.events2.Event
import app.events2.EventObserver2 as EventObserver
import app.extensions.toResource
import resource.Resource
import com.sollatra.au.globalmembershipmodule.ui.enter.model.FacebookLoginResult
import social.SocialSignInRequestData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import lib.membership.sdk.auth.domain.account.login.usecase.EnterUseCase
import lib.membership.sdk.auth.domain.account.login.usecase.PostSocialTokenUseCase
import com.sollatra.au.globalmembershipmodule.ui.enter.SignInMapper
import com.sollatra.au.globalmembershipmodule.ui.enter.mapper.EnterMapper
import result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen content, UI events and sign-in state each live in their own LiveData, so a screen can
 * observe them separately.
 */
@Instrumented
class EnterViewModel(
    private val enterUseCase: EnterUseCase,
    private val enterMapper: EnterMapper,

    private val postSocialTokenUseCase: PostSocialTokenUseCase,
    private val signInMapper: SignInMapper

) : BaseViewModel() {

    /**
     * Holds the enter screen content; getEnterViewData reads its latest success value
     * synchronously.
     */
    private val enterLiveData = MutableLiveData<Resource<EnterViewData>>()
    /**
     * Each EnterEvent is wrapped in Event and delivered only to observers registered through
     * observeEvents.
     */
    private val eventLiveData = MutableLiveData<Event<EnterEvent>>()
    /**
     * Set to loading by onActionSelected and the login handlers, then to success or error by
     * postSocialSignIn, and to empty by clearSignInState.
     */
    private val signInLiveData = MutableLiveData<Resource<SignInViewData>>()

    /**
     * Replaced with a new instance on every login. The Facebook path stores its request here and
     * the Google path stores an empty one, so observers of an earlier instance miss later values.
     */
    private var socialSignInLiveData = MutableLiveData<SocialSignInRequestData>()

    /**
     * Does nothing when GlobalHolder or the membership service is null. The name joins only
     * non-null parts with a space, so givenName "Ana" with a null familyName gives "Ana".
     */
    private fun saveSignInData(socialSignInDataView: SignInViewData) {
        GlobalHolder.getInstanceOrNull()?.let { context ->
            context.getGlobalMembershipService()?.saveUserSession(
                accessToken = socialSignInDataView.token,
                memberId = socialSignInDataView.memberId,
                email = socialSignInDataView.email,
                name = listOfNotNull(socialSignInDataView.givenName, socialSignInDataView.familyName).joinToString(" ")
            )
        }
    }

    /**
     * Yields null when the use case returns null, because toResource is reached only through a
     * safe call.
     */
    private suspend fun postSocial(requestPair: Pair<String, SocialSignInRequestData>) =
        withContext(Dispatchers.IO) {
            postSocialTokenUseCase.execute(requestPair)?.toResource()
        }

    /**
     * Posts an empty Resource rather than null, so observers still receive a state they can
     * handle.
     */
    fun clearSignInState() {
        signInLiveData.postValue(Resource.empty())
    }

    /**
     * Performs network call and save results to [enterLiveData] with the results
     */
    fun loadEnterData() {
        // Loading is posted before the coroutine starts, so observers show progress while the
        // request runs.
        enterLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            // Results other than Success or Error are ignored, which leaves enterLiveData in the
            // loading state.
            val result = enterUseCase.execute()
            when (result) {
                is ApiResult.Success -> {
                    val data = enterMapper.executeMapping(result.data)
                    enterLiveData.postValue(Resource.success(data))
                }
                is ApiResult.Error -> enterLiveData.postValue(result.toResource())
                else -> Unit
            }
        }
    }

    fun getEnterViewData(): EnterViewData {
        // Returns a default EnterViewData while the data is loading, has failed or was never
        // loaded.
        return (enterLiveData.value as? Resource.Success)?.data ?: EnterViewData()
    }

    /**
     * Allows the [LifecycleOwner] or [Fragment] that call this function to observe [EnterEvent]
     * issued by the viewModel
     */
    fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver<EnterEvent>) {
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }

    /**
     * Allows the [LifecycleOwner] or [Fragment] that call this function to observe [Resource] state
     * After sign in
     */
    fun observeSignIn(lifecycleOwner: LifecycleOwner, observer: Observer<Resource<SignInViewData>>) {
        signInLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * Allows the [LifecycleOwner] or [Fragment] that call this function to observe [Resource] state
     * of the enter screen data
     */
    fun observeEnterData(lifecycleOwner: LifecycleOwner, observer: Observer<Resource<EnterViewData>>) {
        enterLiveData.observe(lifecycleOwner, observer)
    }

    fun postSocialSignIn(socialSignInRequestData: SocialSignInRequestData) {
        // If the result is not a Resource.Success, the cast yields null and the mapper receives
        // null data. The session is saved before signInLiveData reports success.
        executeRequest(
            viewModelScope,
            request = { postSocial(Pair("token", socialSignInRequestData)) },
            onSuccess = {
                val response = it as? Resource.Success<SignInResponseData>
                val socialSignInDataView = signInMapper.executeMapping(response?.data)
                saveSignInData(socialSignInDataView)

                GlobalHolder.getInstanceOrNull()?.let { context ->
                    context.getGlobalMembershipService()?.run {
                        // The refresh runs only when both the service and its
                        // globalProfileViewModel exist.
                        globalProfileViewModel?.refreshProfile()
                    }
                }
                setSuccessState()
                signInLiveData.postValue(Resource.success(socialSignInDataView))
            },
            onError = {
                signInLiveData.postValue(Resource.error(it.message))
            }
        )
    }

    fun onFacebookLogin(
        userLoginFacebook: FacebookLoginResult,
    ) {
        signInLiveData.postValue(Resource.loading())

        // The Facebook access token must be present; a null token throws here after loading has
        // already been posted.
        val socialSignInRequestFacebook = SocialSignInRequestData(
            accessToken = userLoginFacebook.accessToken?.token!!,
            email = userLoginFacebook.email,
            givenName = userLoginFacebook.givenName,
            familyName = userLoginFacebook.familyName,
            provider = LoginProvider.FACEBOOK.value,
            userId = userLoginFacebook.id
        )
        // The request is kept in a fresh LiveData instance before the network call starts.
        socialSignInLiveData = MutableLiveData(socialSignInRequestFacebook)
        postSocialSignIn(socialSignInRequestFacebook)
    }

    fun onGoogleLogin(googleSignInAccount: GoogleSignInAccount?, tokenGoogle: String?) {
        signInLiveData.postValue(Resource.loading())

        // When the account is null, this expression is null and a default request is sent. When an
        // account exists, tokenGoogle must be non-null.
        val socialSignInRequestViewData = googleSignInAccount?.let {
            val socialSignInRequestGoogle = SocialSignInRequestData(
                accessToken = tokenGoogle!!,
                email = googleSignInAccount.email,
                givenName = googleSignInAccount.givenName,
                familyName = googleSignInAccount.familyName,
                provider = LoginProvider.GOOGLE.value,
                userId = googleSignInAccount.id
            )
            socialSignInLiveData = MutableLiveData()
            socialSignInRequestGoogle
        }

        postSocialSignIn(socialSignInRequestViewData ?: SocialSignInRequestData())
    }

    /**
     * Facebook and Google mark sign-in as loading before emitting the event, because the result
     * arrives later through onFacebookLogin or onGoogleLogin. Email only emits an event, and other
     * action types are tracked and nothing more.
     */
    fun onActionSelected(actionItemSelected: ActionGlobalMembershipVD) {
        trackClickAction(actionItemSelected)

        if (actionItemSelected is FacebookActionViewData) {
            signInLiveData.postValue(Resource.loading())
            eventLiveData.postValue(Event(EnterEvent.fromFacebook(actionItemSelected)))
        } else if (actionItemSelected is GoogleActionViewData) {
            signInLiveData.postValue(Resource.loading())
            eventLiveData.postValue(Event(EnterEvent.fromGoogle(actionItemSelected)))
        } else if (actionItemSelected is EmailActionViewData) {
            eventLiveData.postValue(Event(EnterEvent.fromEmail(actionItemSelected)))
        }
    }

    /**
     * Puts the inherited flags back to a loading state with no empty or error flag set.
     */
    fun resetStates() {
        isLoading.set(true)
        isEmpty.set(false)
        isError.set(false)
    }


    /**
     * The value strings are sent as the provider field of SocialSignInRequestData.
     */
    enum class LoginProvider(val value: String){
        FACEBOOK("Facebook"),
        GOOGLE("Google")
    }
}
