/*
 * Runs each legacy account request through one helper. Every public action builds its API call
 * with the fixed tenant and API version. request then sets that action's state to LOADING,
 * subscribes on the IO scheduler and posts SUCCESS or ERROR back on the main thread. All
 * subscriptions are held in one CompositeDisposable, which onCleared clears. loadingState is
 * exposed here but not set by this class.
 */
package au.com.sollatra.membershipmodule.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account2.CreateAccountRequest
import app.api.account.AccountApi
import app.auth.forgotpassword.ForgotPasswordRequestData
import app.auth.forgotpassword.ForgotPasswordResponse
import app.model.auth.SignInRequestData
import app.social.SocialTokenRequest
import au.com.sollatra.basemodule.util.resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.membershipmodule.ui.createaccount.model.CreateAccountResult
import au.com.sollatra.membershipmodule.ui.google.model.GoogleSignInResult
import au.com.sollatra.membershipmodule.ui.signIn.model.SignInResult
import au.com.sollatra.membershipmodule.ui.socialtoken.model.SocialTokenDataView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException
import social.SocialJoinRequestData

/**
 * The legacy member centre's sign-in, create-account and forgot-password requests (SignInFragment,
 * CreateAccountFragment, ForgotPasswordFragment) on the legacy account API: each request posts LOADING, then
 * SUCCESS with the answer or ERROR with the server's message, on its own state.
 */
class SignInViewModel(
    private val accountApi: AccountApi,
    private val tenant: String,
    private val apiVersion: String = API_VERSION,
) : ViewModel() {

    /**
     * Public and mutable, so screens can write it too; signInState() returns this same object.
     */
    val signInState = MutableLiveData<Resource<SignInResult>>()
    val googleSignInState = MutableLiveData<Resource<GoogleSignInResult>>()
    val facebookTokenState = MutableLiveData<Resource<SocialTokenDataView>>()
    val forgotPasswordState = MutableLiveData<Resource<ForgotPasswordResponse>>()
    /**
     * Private, unlike the other states, so screens read it only through createAccountState().
     */
    private val createAccountData = MutableLiveData<Resource<CreateAccountResult>>()
    val loadingState = LoadingStates()
    private val disposables = CompositeDisposable()

    fun signInState(): MutableLiveData<Resource<SignInResult>> = signInState
    fun googleSignInState(): LiveData<Resource<GoogleSignInResult>> = googleSignInState
    fun facebookSignInState(): LiveData<Resource<SocialTokenDataView>> = facebookTokenState
    fun createAccountState(): LiveData<Resource<CreateAccountResult>> = createAccountData

    /** The forgot-password screen's state (it observes the reset request under this name). */
    fun getSignInResult(): LiveData<Resource<ForgotPasswordResponse>> = forgotPasswordState

    /**
     * The email is sent as the request's username.
     */
    fun signIn(email: String, password: String) =
        request(signInState, accountApi.signIn(tenant, apiVersion, SignInRequestData(password = password, username = email)))

    fun createAccount(name: String, email: String, password: String) =
        request(createAccountData, accountApi.signUp(tenant, apiVersion, CreateAccountRequest(name, email, password)))

    fun forgotPassword(email: String) =
        request(forgotPasswordState, accountApi.resetPassword(tenant, apiVersion, ForgotPasswordRequestData(email = email)))

    fun signInWithFacebook(token: String) =
        request(facebookTokenState, accountApi.postSocialToken(tenant, apiVersion, SocialTokenRequest(token, provider = "facebook")))

    /**
     * The join request's first argument is passed as null, and its provider is fixed as "google".
     */
    fun signInWithGoogle(email: String, firstName: String, lastName: String, id: String, token: String) =
        request(googleSignInState, accountApi.socialJoin(tenant, apiVersion,
            SocialJoinRequestData(null, email, "google", id, token, firstName, lastName)))

    /**
     * Setting value directly requires the main thread, so callers must call from it, and observeOn
     * brings the answer back there for the same reason. Two calls on the same state both keep
     * running, and whichever answers last writes the final state.
     */
    private fun <T : Any> request(state: MutableLiveData<Resource<T>>, call: Single<T>) {
        state.value = Resource(ResourceStatus.LOADING)
        disposables.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { state.value = Resource(ResourceStatus.SUCCESS, it) },
            { state.value = Resource(ResourceStatus.ERROR, null, messageOf(it)) }))
    }

    /** The server's message in a refused request's body, else the failure's own. */
    private fun messageOf(error: Throwable): String? {
        // Only an HTTP error response has a body to read; any other failure gives null here.
        // string() consumes the body, so it can be read only once.
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        // A null body makes body!! throw, and a non-JSON body makes JSONObject throw. runCatching
        // turns both into null, as it does a missing or empty message, and the Throwable's own
        // message is then used. Example: a 400 with body {"message":"Email taken"} gives "Email
        // taken", while a timeout gives the exception's message.
        return runCatching { JSONObject(body!!).optString("message").ifEmpty { null } }.getOrNull() ?: error.message
    }

    override fun onCleared() {
        // Disposes every pending request, so none of them writes a state after the view model is
        // cleared.
        disposables.clear()
    }

    companion object {
        /**
         * The version used for apiVersion when the constructor is given none.
         */
        const val API_VERSION = "v1"
    }
}
