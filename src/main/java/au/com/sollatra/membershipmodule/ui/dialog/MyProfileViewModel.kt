package au.com.sollatra.membershipmodule.ui.dialog

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.basemodule.livedata.event.LifecycleEventLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.basemodule.util.commonResources.State

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError

import app.resources.drawable.AppInjector
import au.com.analytics.core.R
import au.com.membershipapilib.MembershipAPI
import app.marketplace.model.MemberSession
import au.com.membershipapilib.model.UserProfile
import app.network.callback.ResponseCallback

import java.util.Locale

class MyProfileViewModel : BaseViewModel() {

    val actions = LifecycleEventLiveData<ProfileAction>()
    var linkedSocialId: String? = null
        private set
    private val _profileResult = MutableLiveData<State<UserProfile>>()
    val profileResult: LiveData<State<UserProfile>>
        get() = _profileResult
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
    val socialLinked = MutableLiveData(false)


    init {
        // The membership API is set up on first use
        if (MembershipAPI.getInstance() == null) {
            val pageName = (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getPageName()
            val siteSection = (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getSiteSection()
            val osVersion = Build.VERSION.RELEASE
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
                (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getProductId(),
                if (UserSession.AppConfig.getBrand() == AppBrand.BIKESALES) "bike" else "car",
                siteSection, (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getCategory(),
                userAgent,
                AppContextHolder.getApplication()?.getEnvironment()
            )
        }
        // Runs on every construction, including when the API was already initialised.
        MembershipAPI.getInstance().storeAccessToken((AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getSubCategory())
        loadProfile()
    }

    fun unlinkSocialAccount(socialId: String, socialProvider: String) {
        socialStatus.m(State.loading())
        MembershipAPI.getInstance().unlinkAccount(
            socialId,
            socialProvider,
            object : ResponseCallback<String> {
                override fun onSuccess(t: String?) {
                    socialLinked.m(false)
                    socialStatus.m(State.Success("Successfully unlinked ${socialProvider.lowercase(Locale.getDefault())}"))
                    // Runs only on success here, whereas linking runs it only on error.
                    finishSocialLinking()
                }

                override fun onError(error: VolleyError) {
                    socialStatus.m(State.Error("Unable to unlink ${socialProvider.lowercase(Locale.getDefault())}"))
                }
            },
            LOG_TAG
        )
    }


    fun loadProfile(callback: ((UserProfile) -> Unit)? = null) {
        _profileResult.m(State.loading())
        MembershipAPI.getInstance()?.fetchProfile(
            object : ResponseCallback<UserProfile> {
                override fun onSuccess(t: UserProfile?) {
                    // A missing body counts as an error; fields keep their old values and the
                    // callback is not invoked.
                    if (t == null) {
                        _profileResult.m(State.Error())
                        return
                    }
                    // Fields are filled before the result is published, and the caller's callback
                    // runs last.
                    populateFields(t)
                    _profileResult.m(State.success(t))
                    callback?.invoke(t)
                }

                override fun onError(error: VolleyError?) {
                    // An auth failure logs the member out before the error is published.
                    if (error is AuthFailureError)
                        MembershipAPI.getInstance().logout()
                    _profileResult.m(State.Error(throwable = error))
                }
            },
            LOG_TAG
        )
    }
    override fun m() {
        super.m()
        // After the base call, requests tagged LOG_TAG are cancelled; every request in this class
        // uses that tag.
        MembershipAPI.getInstance()?.cancelRequest(LOG_TAG)
    }

    fun saveProfile(userProfile: UserProfile?) {
        // Nothing is sent when there is no application or no tracking service.
        AppContextHolder.getApplication()?.let {
            AppInjector.getTrackingService(it)?.let { ga4TrackingService ->
                val category =
                    (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getSubCategory()
                val memberId = userProfile?.memberId
                val pageName =
                    (AppContextHolder.getApplication()?.let { AppInjector.getTrackingService(it) })?.getScreenName()
                val mobile = userProfile?.mobileNumber
                val emailAddress = userProfile?.email
                // Postcode and names default to empty while mobile and email may stay null, so two
                // missing names send " " as the full name.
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

    fun linkSocialAccount(token: String, socialProvider: String, idToken: String?) {
        socialStatus.m(State.loading())
        MembershipAPI.getInstance().linkAccountByToken(token, socialProvider, idToken, object : ResponseCallback<MemberSession> {
            override fun onSuccess(t: MemberSession?) {
                socialLinked.m(true)
                socialStatus.m(State.Success("Facebook account linked"))
            }

            override fun onError(error: VolleyError) {
                var message = "Unable to unlink ${socialProvider.lowercase(Locale.getDefault())}"
                try {
                    // If the error carries no network response the header lookup throws; the catch
                    // keeps the generic message instead of failing the callback.
                    if (error.networkResponse.headers["x-csn-error"].equals("socialaccountalreadylinked", ignoreCase = true)) {
                        message += "\nFacebook account already linked to another account."
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                socialStatus.m(State.Error(message))
                finishSocialLinking()
            }
        }, LOG_TAG)
    }


    fun toggleSocialLink() {
        // Any value other than true, including an unset one, asks to link.
        val shouldLink = socialLinked.value != true
        actions.m(ProfileAction.socialLink(shouldLink))
    }

    fun navigateBack() {
        actions.m(ProfileAction.Dismiss)
    }

    fun navigateToEdit() {
        actions.m(ProfileAction.Close)
    }
    fun populateFields(profile: UserProfile?) {
        profile?.let {

            linkedSocialId = it.socialId
            _profileResult.m(State.Success(it))
            // Missing parts become empty and the separator is two spaces, so first name "Jane"
            // with no last name gives "Jane  ".
            fullName.m("${it.firstName ?: ""}  ${it.lastName ?: ""}")
            marketingOptIn.m(it.marketingOptIn ?: false)
            mobileNumber.m(it.mobileNumber ?: "")
            emailVerified.m(it.emailVerified ?: false)
            // When phone verification is not required the phone counts as verified, whatever
            // isPhoneVerified holds.
            phoneVerified.m(if (it.phoneVerificationRequired) it.isPhoneVerified else true)

            firstName.m(it.firstName ?: "")
            lastName.m(it.lastName ?: "")
            // A missing suburb leaves a leading space, so postcode "3000" alone gives " 3000".
            address.m("${it.suburb ?: ""} ${it.postCode ?: ""}")
            email.m(it.email)

            // The default placeholder, matched ignoring case, shows as an empty field. The same
            // rule applies to the answer below.
            secretQuestion.m(
                if (it.secretQuestion.equals("SollatraDefaultSecretQuestion", ignoreCase = true)) {
                    ""
                } else {
                    it.secretQuestion
                }
            )

            secretAnswer.m(
                if (it.secretAnswer.equals("SollatraDefaultSecretAnswer", ignoreCase = true)) {
                    ""
                } else {
                    it.secretAnswer
                }
            )

            // Linked means the profile has a non-null, non-empty social id.
            socialLinked.m(!it.socialId.isNullOrEmpty())
        }
    }

    fun routeAfterProfileLoad() {
        val profile = MembershipAPI.getInstance().getCurrentProfile()
        if (profile != null) {
            // A profile with an email whose phone is not verified is incomplete. Without a current
            // profile nothing is emitted.
            if (!profile.email.isNullOrEmpty() && !ValueUtils.isTrue(profile.isPhoneVerified)) {
                actions.m(ProfileAction.Incomplete)
            } else {
                actions.m(ProfileAction.Verified)
            }
        }
    }

    fun emitEmailVerifiedState() {
        actions.m(ProfileAction.emailVerification(emailVerified.value ?: false))
    }

    fun emitProfileState() {
        // Emits only when the last result is a success; while loading or after an error nothing
        // happens.
        if (_profileResult.value is State.Success<UserProfile>) {
            val profile = _profileResult.value as State.Success<UserProfile>
            actions.m(ProfileAction.editProfile(profile.data))
        }
    }

    fun navigateToVerify() {
        actions.m(ProfileAction.Verify)
    }

    private fun finishSocialLinking() {
        com.facebook.login.m.e().o()
    }

    companion object {
        private const val LOG_TAG = "MyProfileViewModel"
    }
}
