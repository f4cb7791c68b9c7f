package sessionservice

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import au.com.sollatra.basemodule.util.commonResources.State
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.DeletedCarResult
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.SavedCarResult
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import conversation.ConversationContainer
import apimodel.SavedCarItem
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData
import listing.ListingResponse
import listing.ListingSummary
import java.util.ArrayList
import dealer.DealerData
import resource.Resource
import okhttp3.Interceptor
import received.ReceivedItem
import result.ApiResult

/**
 * Members with a body (null, empty string or false) are optional for implementers. Members without
 * one must be supplied by every implementation.
 */
interface SessionService {
    val clientId: String?
        get() = null

    val clientSecret: String?
        get() = null

    val buildFlavour: String
        get() = ""

    val environment: String?
        get() = null

    val baseAPIHost: String?
        get() = null

    val interceptor: Interceptor?
        get() = null

    val membershipAPIKEY: String?
        get() = null

    val appName: String
    val appVersion: String
    val versionCode: Int
    val locale: String
    val cacheDuration: Int
    val region: String

    @Composable
    fun isDarkModeEnabledMerlin(): Boolean = false

    fun logOut()

    fun loadConfiguration(onCompleted: (String) -> Unit)

    /**
     * Results are delivered through exactly one of the callbacks rather than returned. onSuccess
     * receives the response body as a raw string.
     */
    fun getRequest(
        service: String,
        url: String,
        onSuccess: (body: String) -> Unit,
        onError: (ex: Exception) -> Unit
    )

    fun postRequest(
        service: String,
        url: String,
        onSuccess: (body: String) -> Unit,
        onError: (ex: Exception) -> Unit
    )

    /**
     * Any LifecycleOwner is accepted even though the parameter is named fragment. The observer is
     * bound to that owner's lifecycle.
     */
    fun observeSessionState(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>)
    fun observeLoginState(fragment: LifecycleOwner, observer: Observer<Boolean>)
    fun observeLifecycle(owner: LifecycleOwner)
    fun reset()
    fun clearCache()

    fun clearValue(key: String?)

    /**
     * Only navHostId and action have no default; a null action opens the inbox itself. unifiedInbox
     * and isBottomNavVisible are nullable but default to false, so callers may pass null as a value
     * distinct from false. Null when the inbox can't be shown (no inbox service or navigator).
     */
    fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String? = null,
        action: String?,
        bottomNavigationListener: BottomNavigationListener? = null,
        openInActivity: Boolean = false,
        unifiedInbox: Boolean? = false,
        isBottomNavVisible: Boolean? = false
    ): ConversationContainer?
    fun selectNetwork(networkId: String)

    fun createJoinCenterFragment(
        joinCenterSource: JoinCenterSource
    ): Fragment

    fun handleKey(key: String)

    val deviceId: String
        get() = ""

    val membershipID: String
    val loginHint: String
        get() = ""

    val isLoggedInUser: Boolean
    /**
     * These flags are nullable, so callers must handle null as a third state besides true and
     * false.
     */
    val isSubscribed: Boolean?
    val isDealer: Boolean?
    val isPremiumMember: Boolean?
    val isNetworkEnabled: Boolean?
    val isActive: Boolean
        get() = false
    val sessionToken: String
        get() = ""
    val refreshToken: String?
        get() = null
    val apiKey: String?
        get() = null
    val merlinKey: String?
        get() = null
    val accessToken: String
    val isSessionActive: Boolean
    val phoneNumber: String
    val supportEmail: String

    fun updateContact(name: String, email: String, phone: String, postcode: String)

    /**
     * This must be called from a coroutine. The outcome comes back wrapped in ApiResult rather
     * than as a bare SavedCarItem.
     */
    suspend fun updateOdometer(id: String, odometer: String): ApiResult<SavedCarItem>

    fun observeSavedCars(
        fragment: LifecycleOwner,
        observer: Observer<ArrayList<Triple<String, BuyingSavedCarType, Boolean>>>
    )

    val belloInboxService: IBelloInboxService?
    val buildEnvironment: FeatureToggleManager.BuildEnvironmentToggle
    val loginUrl: String
    val configURL: String
    val accountId: String
    val postcode: String
    /** The member's state and suburb, which web links append (app.routing's routeAction); null where the session keeps none. */
    val state: String? get() = null
    val suburb: String? get() = null
    val dealerId: String
    val sellerName: String
    val userId: String
        get() = ""
    val name: String
    /**
     * hostActivity is always non-null, while currentActivity may be null and needs a check before
     * use.
     */
    val hostActivity: AppCompatActivity
    val email: String
    val currentActivity: AppCompatActivity?

    fun observeSavedSearches(
        fragment: LifecycleOwner,
        observer: Observer<Resource<BuyingGetSavedSearchDataView?>>
    )

    fun observeEnquiry(
        fragment: LifecycleOwner,
        observer: Observer<Resource<SavedCarsData?>>
    )

    fun observeDealerCall(
        fragment: LifecycleOwner,
        observer: Observer<Resource<DealerData?>>
    )

    fun observeSavedSearch(
        fragment: LifecycleOwner,
        observer: Observer<Resource<ListingSummary?>>
    )

    fun observeReceivedItem(
        viewOwner: LifecycleOwner,
        observer: Observer<Resource<ReceivedItem?>>
    )

    /** Each save (or unsave) of a listing the member makes, with the saved item's uid. */
    fun observeSavedCar(owner: LifecycleOwner, observer: Observer<Resource<SavedCarResult>>)

    /** Each removal of a listing from the member's saved list. */
    fun observeDeletedCar(owner: LifecycleOwner, observer: Observer<Resource<DeletedCarResult>>)

    /** The member's saved items page as it loads (the saved items screen). */
    fun observeBaseState(owner: LifecycleOwner, observer: Observer<State<ListingResponse>>)

    /** The same saves, as states (the saved items screen). */
    fun observeSavedCarState(owner: LifecycleOwner, observer: Observer<State<SavedCarResult>>)

    /** Asks of the screens showing the saved list to load it again (after a save elsewhere). */
    fun observeRefreshRequests(owner: LifecycleOwner, observer: Observer<Unit>)

    /** Removes the listing from the member's saved list. */
    fun removeSavedCar(networkId: String)

    /** The saved item with this uid is gone from the member's list (the other screens drop their mark). */
    fun onSavedCarRemoved(uid: String)

    /** The sign-in screen the app opens for a member who is not signed in; null when there is none. */
    fun getLoginActivity(): Activity?

    /** The site the member uses (the phone-number reveal request names it); null when unknown. */
    fun getSiteName(): String?

    /** Gets a verification token for a protected request and hands it on (null when none could be had). */
    fun requestVerificationToken(onToken: (String?) -> Unit)

    /** An enquiry about a listing went out (the session records and tracks it). */
    fun onEnquirySent(networkId: String?, enquiryId: String?, price: String?, sellerType: String?)

    /** Tracks a screen view under this name. */
    fun trackScreenView(screenName: String)

    /** The drawable of the home screen's toolbar icon. */
    fun homeToggleIcon(): Int

    /** Whether an editorial of the results opens its details screen (the app's editorial-detail feature toggle). */
    fun isEditorialDetailsEnabled(): Boolean

    /** Whether the results send the analytics of their "cars alike" row (a feature toggle of the app). */
    fun isCarsAlikeAnalyticsEnabled(): Boolean
}
