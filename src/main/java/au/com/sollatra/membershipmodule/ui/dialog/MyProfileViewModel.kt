/*
 * Holds a member profile screen's state as LiveData and turns user intents into ProfileAction
 * events. On creation it initialises the membership API if no instance exists, stores the session
 * token and fetches the profile. A fetched profile is stored back on the API, spread into
 * per-field LiveData by populateFields and published in profileResult. Social link and unlink
 * requests report through socialStatus and socialLinked, and the navigation methods read the
 * stored profile or current LiveData values to choose an action. All values are set with
 * postValue, and requests are tagged with LOG_TAG so onCleared can cancel them by that tag.
 */
package au.com.sollatra.membershipmodule.ui.dialog

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.ValueUtils
import resource.Resource as State

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError

import app.resources.drawable.AppInjector
import au.com.sollatra.R
import app.membership.MembershipApi as MembershipAPI
import app.marketplace.model.MemberSession
import app.marketplace.model.UserProfile
import app.network.callback.ResponseCallback

import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import java.util.Locale

class MyProfileViewModel : BaseViewModel() {

    /**
     * Receives the ProfileAction events posted by toggleSocialLink, routeAfterProfileLoad and the
     * navigation and emit methods.
     */
    val actions = LifecycleEventLiveData<ProfileAction>()
    /**
     * Set from facebookMemberSocialId by populateFields, so it stays null until a profile has been
     * populated.
     */
    var linkedSocialId: String? = null
        private set
    /**
     * Goes to loading, then Success or Error for each fetch; populateFields also posts Success, so
     * populating a profile from outside loadProfile updates this value too.
     */
    private val _profileResult = MutableLiveData<State<UserProfile>>()
    val profileResult: LiveData<State<UserProfile>>
        get() = _profileResult
    /**
     * Carries loading, then a user-facing message as Success or Error, for both link and unlink
     * requests.
     */
    val socialStatus = MutableLiveData<State<String>>()
    val fullName = MutableLiveData<String>()
    val marketingOptIn = MutableLiveData<Boolean>()
    val mobileNumber = MutableLiveData<String>()
    val emailVerified = MutableLiveData<Boolean>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val secretQuestion = MutableLiveData<String>()
    val secretAnswer = MutableLiveData<String>()
    val phoneVerified = MutableLiveData<Boolean>()
    /**
     * Starts false, so before any profile is loaded toggleSocialLink asks to link.
     */
    val socialLinked = MutableLiveData(false)


    init {
        // The membership API is set up on first use
        if (MembershipAPI.getInstance() == null) {
            // Each tracking-service lookup yields null when there is no application or no service,
            // so pageName, siteSection and the category below may be null.
            val pageName = (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getPageName()
            val siteSection = (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getSiteSection()
            val osVersion = Build.VERSION.RELEASE
            // The last format argument is "Tablet" or "Phone", chosen by DeviceUtils.isTablet.
            val userAgent = AppContextHolder.getApplication()
                ?.getString(
                    R.string.user_agent, siteSection, pageName, osVersion,
                    if (DeviceUtils.isTablet(AppContextHolder.getApplication()))
                        "Tablet"
                    else
                        "Phone"
                )
            MembershipAPI.initialize(
                AppContextHolder.getApplication(),
                EnvironmentManager().getUrl(TypeModule.MEMBERSHIP_BASE_API),
                if (AppContext.getTenantForAppType() == AppBrand.BIKESALES) "bike" else "car",
                siteSection, (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getCategory(),
                userAgent,
                null
            )
        }
        // Runs on every creation, even when the API already existed, so the fetch below uses the
        // current session token; it must come before loadProfile.
        MembershipAPI.getInstance().storeAccessToken(AppContext.SessionAuth.token())
        loadProfile()
    }

    /**
     * Only success calls finishSocialLinking; an error leaves socialLinked unchanged. The provider
     * is lowercased in messages, so "Facebook" gives "Unable to unlink facebook".
     */
    fun unlinkSocialAccount(socialId: String, socialProvider: String) {
        socialStatus.postValue(State.loading())
        MembershipAPI.getInstance().unlinkAccount(
            socialId,
            socialProvider,
            object : ResponseCallback<String> {
                override fun onResponse(t: String?) {
                    socialLinked.postValue(false)
                    socialStatus.postValue(State.Success("Successfully unlinked ${socialProvider.lowercase(Locale.getDefault())}"))
                    finishSocialLinking()
                }

                override fun onErrorResponse(error: VolleyError) {
                    socialStatus.postValue(State.Error("Unable to unlink ${socialProvider.lowercase(Locale.getDefault())}"))
                }
            },
            LOG_TAG
        )
    }


    /**
     * The callback runs only after a non-null profile has been stored and populated; it is not
     * invoked for a null body or an error.
     */
    fun loadProfile(callback: ((UserProfile) -> Unit)? = null) {
        _profileResult.postValue(State.loading())
        MembershipAPI.getInstance()?.fetchProfile(
            object : ResponseCallback<UserProfile> {
                override fun onResponse(t: UserProfile?) {
                    if (t == null) {
                        _profileResult.postValue(State.Error())
                        return
                    }
                    // The loaded profile is the current one that routeAfterProfileLoad and the change dialogs read.
                    MembershipAPI.getInstance()?.updateStoredProfile(t)
                    populateFields(t)
                    _profileResult.postValue(State.success(t))
                    callback?.invoke(t)
                }

                override fun onErrorResponse(error: VolleyError?) {
                    // An auth failure logs the member out of the API before the Error is posted
                    // with the VolleyError as its throwable.
                    if (error is AuthFailureError)
                        MembershipAPI.getInstance().logout()
                    _profileResult.postValue(State.Error(throwable = error))
                }
            },
            LOG_TAG
        )
    }
    override fun onCleared() {
        super.onCleared()
        // Cancels requests tagged with LOG_TAG, which every request in this class uses.
        MembershipAPI.getInstance()?.cancelRequest(LOG_TAG)
    }

    /**
     * Only sends a Nielsen tracking event; nothing is sent to the membership API. Missing postcode
     * and names become empty strings and the name is joined with one space, so firstName "Ann"
     * alone sends "Ann ". If there is no application or tracking service, nothing happens.
     */
    fun saveProfile(userProfile: UserProfile?) {
        AppContextHolder.getApplication()?.let {
            AppInjector.getTrackingService(it)?.let { ga4TrackingService ->
                val category =
                    (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getSubCategory()
                val memberId = userProfile?.memberId
                val pageName =
                    (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getScreenName()
                val mobile = userProfile?.phoneMobile
                val emailAddress = userProfile?.email
                val postcode = userProfile?.postCode ?: ""
                val firstNameReq = userProfile?.firstName ?: ""
                val lastNameReq = userProfile?.lastName ?: ""
                ga4TrackingService.sendNielsenEvent(
                    category,
                    memberId,
                    pageName,
                    mobile,
                    postcode,
                    emailAddress,
                    "$firstNameReq $lastNameReq"
                )
            }
        }

    }

    /**
     * Unlike unlinking, finishSocialLinking runs here only on failure.
     */
    fun linkSocialAccount(token: String, socialProvider: String, idToken: String?) {
        socialStatus.postValue(State.loading())
        MembershipAPI.getInstance().linkAccountByToken(token, socialProvider, idToken, object : ResponseCallback<MemberSession> {
            override fun onResponse(t: MemberSession?) {
                socialLinked.postValue(true)
                socialStatus.postValue(State.Success("Facebook account linked"))
            }

            override fun onErrorResponse(error: VolleyError) {
                var message = "Unable to link ${socialProvider.lowercase(Locale.getDefault())}"
                try {
                    // When x-csn-error equals socialaccountalreadylinked, ignoring case, a second
                    // line is added; a null networkResponse or headers throws, and the catch keeps
                    // the base message.
                    if (error.networkResponse.headers!!["x-csn-error"].equals("socialaccountalreadylinked", ignoreCase = true)) {
                        message += "\nFacebook account already linked to another account."
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                socialStatus.postValue(State.Error(message))
                finishSocialLinking()
            }
        }, LOG_TAG)
    }


    fun toggleSocialLink() {
        // Only a true value asks to unlink; false or null asks to link.
        val shouldLink = socialLinked.value != true
        actions.postValue(ProfileAction.factory.linkUnlinkFacebook(shouldLink))
    }

    fun navigateBack() {
        actions.postValue(ProfileAction.Dismiss.INSTANCE)
    }

    fun navigateToEdit() {
        actions.postValue(ProfileAction.Close.INSTANCE)
    }
    /**
     * A null profile posts nothing. Missing name parts become empty strings and the full name is
     * joined with two spaces, so firstName "Ann" with no last name gives "Ann  ".
     */
    fun populateFields(profile: UserProfile?) {
        profile?.let {

            linkedSocialId = it.facebookMemberSocialId
            _profileResult.postValue(State.Success(it))
            fullName.postValue("${it.firstName ?: ""}  ${it.lastName ?: ""}")
            marketingOptIn.postValue(it.isThirdPartyMarketingAllowed ?: false)
            mobileNumber.postValue(it.phoneMobile ?: "")
            emailVerified.postValue(it.isEmailVerified ?: false)
            // Phone counts as verified whenever canVerifyPhone is not true; otherwise
            // isPhoneVerified passes through as is.
            phoneVerified.postValue(if (it.canVerifyPhone == true) it.isPhoneVerified else true)

            firstName.postValue(it.firstName ?: "")
            lastName.postValue(it.lastName ?: "")
            address.postValue("${it.city ?: ""} ${it.postCode ?: ""}")
            email.postValue(it.email)

            // The default placeholder question and answer, compared ignoring case, are shown as
            // empty strings; any other value passes through unchanged.
            secretQuestion.postValue(
                if (it.secretQuestion.equals("SollatraDefaultSecretQuestion", ignoreCase = true)) {
                    ""
                } else {
                    it.secretQuestion
                }
            )

            secretAnswer.postValue(
                if (it.secretAnswer.equals("SollatraDefaultSecretAnswer", ignoreCase = true)) {
                    ""
                } else {
                    it.secretAnswer
                }
            )

            // Linked means a non-null, non-empty social id, matching the id kept in
            // linkedSocialId.
            socialLinked.postValue(!it.facebookMemberSocialId.isNullOrEmpty())
        }
    }

    /**
     * Reads the profile stored by loadProfile and posts nothing when none is stored. Incomplete is
     * chosen only when an email exists and isPhoneVerified is not true, e.g. email set with
     * isPhoneVerified false; a profile with no email is always Verified.
     */
    fun routeAfterProfileLoad() {
        val profile = MembershipAPI.getInstance().getStoredProfile()
        if (profile != null) {
            if (!profile.email.isNullOrEmpty() && !ValueUtils.isTrue(profile.isPhoneVerified)) {
                actions.postValue(ProfileAction.Incomplete.INSTANCE)
            } else {
                actions.postValue(ProfileAction.Verified.INSTANCE)
            }
        }
    }

    fun emitEmailVerifiedState() {
        // Before any profile is populated emailVerified is null, which is passed as false.
        actions.postValue(ProfileAction.factory.showChangePasswordDialog(emailVerified.value ?: false))
    }

    fun emitProfileState() {
        // Posts nothing unless the latest value is Success, for example while loading or after an
        // error.
        if (_profileResult.value is State.Success<UserProfile>) {
            val profile = _profileResult.value as State.Success<UserProfile>
            actions.postValue(ProfileAction.factory.showEditProfileUi(profile.data))
        }
    }

    fun navigateToVerify() {
        actions.postValue(ProfileAction.Verify.INSTANCE)
    }

    /**
     * Logs out of the Facebook SDK session after an unlink succeeds or a link fails.
     */
    private fun finishSocialLinking() {
        com.facebook.login.LoginManager.getInstance().logOut()
    }

    companion object {
        private const val LOG_TAG = "MyProfileViewModel"
    }
}
