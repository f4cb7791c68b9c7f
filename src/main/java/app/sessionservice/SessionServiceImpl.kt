/*
 * Implements SessionService by forwarding each call to services looked up through the inbox
 * service locator against the global app context. Every getter looks its dependency up again on
 * each read and falls back to an empty string, zero, false or null when the context or service is
 * absent. Profile fields come from the membership service's saved session, config values from
 * AppConfig, and flags from user status and feature toggles. Saved-car and saved-search observers
 * wrap the caller's observer and convert the membership repository's Resource values into
 * buying-module types through mapResource and toState. Refresh requests pass through one private
 * LiveData: onSavedCarRemoved posts to it and observeRefreshRequests subscribes to it.
 */
package app.sessionservice

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.config.AppConfig
import app.membership.savedcars.SavedCarsRepository
import android.app.Activity
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.R
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.commonResources.State
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.DeletedCarResult
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.SavedCarResult
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData
import savedcarpost.SavedCarPostDataView
import listing.ListingResponse
import java.util.ArrayList
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView
import sessionservice.SessionService
import app.theme.ColorModeManager
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType
import conversation.ConversationContainer
import dealer.DealerData
import listing.ListingSummary
import result.ApiResult
import okhttp3.Interceptor
import resource.Resource
import apimodel.SavedCarItem
import app.inbox.di.InboxServiceLocator as ServiceLocator
import userstatus.UserStatusService
import app.savedcars.SavedCarSortMethodDataView
import received.ReceivedItem

/**
 * Holds no service references of its own; refreshRequests is its only state, so every other member
 * reflects whatever the locator returns at call time.
 */
class SessionServiceImpl : SessionService {

    /**
     * Read from GlobalHolder on every access; while it is null, every getter built on it below is
     * null too and each delegating call does nothing.
     */
    private val appContext: AppContext?
        get() = GlobalHolder.getAppContext()

    /**
     * A custom getter rather than a stored value, so a config made available after this object
     * exists is still seen.
     */
    private val appConfig: AppConfig?
        get() = appContext?.let { ServiceLocator.getAppConfig(it) }

    private val membershipService: GlobalMembershipService?
        get() = appContext?.let { ServiceLocator.getMembershipService(it) }

    private val userStatusService: UserStatusService?
        get() = appContext?.let { ServiceLocator.getUserStatusService(it) }

    /**
     * Backs the profile, network-id and saved-car calls below; each of those calls silently does
     * nothing when this resolves to null.
     */
    private val membershipModule: SavedCarsRepository?
        get() = appContext?.let { ServiceLocator.getPlatformService(it) }

    /** Asks of the saved items screens to load their list again (onSavedCarRemoved). */
    private val refreshRequests = MutableLiveData<Unit>()

    override val belloInboxService: IBelloInboxService?
        get() = appContext?.let { ServiceLocator.getBelloInboxService(it) }

    /**
     * Each profile field reads savedUserSession afresh; a missing service or session gives ""
     * through orEmpty rather than null.
     */
    override val email: String
        get() = membershipService?.savedUserSession?.email.orEmpty()

    /**
     * userId is the session's trackingId, while membershipID returns memberId, so the two can
     * differ for the same member.
     */
    override val userId: String
        get() = membershipService?.savedUserSession?.trackingId.orEmpty()

    override val name: String
        get() = membershipService?.savedUserSession?.name.orEmpty()

    override val postcode: String
        get() = membershipService?.savedUserSession?.postcode.orEmpty()

    override val phoneNumber: String
        get() = membershipService?.savedUserSession?.phone.orEmpty()


    /**
     * String config values default to "" when config is missing. clientId, environment and
     * isNetworkEnabled stay null instead.
     */
    override val membershipID: String
        get() = membershipService?.savedUserSession?.memberId ?: ""

    /**
     * supportEmail returns the config's contactUrl value.
     */
    override val supportEmail: String
        get() = appConfig?.contactUrl ?: ""

    /**
     * isSessionActive tests this same token, so an empty accessToken means isSessionActive is
     * false.
     */
    override val accessToken: String
        get() = membershipService?.token ?: ""

    override val loginUrl: String
        get() = appConfig?.loginUrl ?: ""

    /**
     * sellerName reuses name, so both always read the same session field.
     */
    override val sellerName: String
        get() = name

    override val clientSecret: String
        get() = appConfig?.clientSecret ?: ""

    override val region: String
        get() = appConfig?.regionCode ?: ""

    override val accountId: String
        get() = appConfig?.accountId ?: ""

    override val merlinKey: String
        get() = appConfig?.chatApiKey ?: ""

    override val dealerId: String
        get() = appConfig?.partnerId ?: ""

    override val locale: String
        get() = membershipService?.locale ?: ""

    override val apiKey: String
        get() = appConfig?.apiSecret ?: ""

    override val deviceId: String
        get() = membershipService?.deviceId ?: ""

    override val clientId: String?
        get() = appConfig?.clientId

    override val environment: String?
        get() = appConfig?.environmentName

    /**
     * Mirrors isDebugBuild; null means no config, which callers must keep apart from false.
     */
    override val isNetworkEnabled: Boolean?
        get() = appConfig?.isDebugBuild

    override val configURL: String get() = appConfig?.configURL ?: ""

    override val appName: String get() = appConfig?.appName ?: ""

    override val appVersion: String get() = appConfig?.appVersion ?: ""

    /**
     * versionCode is 0 whenever no config is available.
     */
    override val versionCode: Int get() = appConfig?.buildNumber ?: 0

    /**
     * baseAPIHost and membershipAPIKEY stay nullable and get no "" fallback, unlike the string
     * config values above.
     */
    override val baseAPIHost: String? get() = appConfig?.baseAPIHost

    override val membershipAPIKEY: String? get() = appConfig?.membershipAPIKEY

    // The app's config gives no cache duration: nothing is kept.
    override val cacheDuration: Int get() = 0

    /**
     * Falls back to the "debug" toggle when no config is available. The !! fails if fromType does not
     * recognise that name.
     */
    override val buildEnvironment: FeatureToggleManager.BuildEnvironmentToggle get() =
        appConfig?.buildEnvironmentToggle ?: FeatureToggleManager.BuildEnvironmentToggle.fromType("debug")!!

    /**
     * onCompleted is only ever handed to fetchRemoteValue, so without a config the callback is not
     * invoked at all.
     */
    override fun loadConfiguration(onCompleted: (String) -> Unit) {
        appConfig?.fetchRemoteValue(onCompleted)
    }

    /**
     * handleKey only forwards the key to putPreference; without a config nothing is stored.
     */
    override fun handleKey(key: String) {
        appConfig?.putPreference(key)
    }

    /** Removes the value stored under [key] from the app's preferences. */
    override fun clearValue(key: String?) {
        // The core-ktx edit block applies the change asynchronously (apply rather than commit), so
        // a read immediately after may still see the old value.
        appContext?.let { PreferenceManager.getDefaultSharedPreferences(it).edit { remove(key) } }
    }

    @Composable
    override fun isDarkModeEnabledMerlin(): Boolean {
        val darkModeProvider = appContext?.let { ServiceLocator.getAccountSession(it) }
        // A missing provider reads as false.
        return darkModeProvider?.isDarkModeEnabled().isNotNullOrFalse()
    }

    /**
     * The three status flags are nullable: null means no user status service, which is not the
     * same as false.
     */
    override val isPremiumMember: Boolean?
        get() = userStatusService?.isPremiumMember

    override val isSubscribed: Boolean?
        get() = userStatusService?.isSubscribed

    override val isDealer: Boolean?
        get() = userStatusService?.isDealer

    /**
     * isLoggedInUser asks the service, whereas isSessionActive only checks for a token, so the two
     * can disagree, e.g. a stored token while isLoggedIn() returns false.
     */
    override val isLoggedInUser: Boolean
        get() = membershipService?.isLoggedIn().isNotNullOrFalse()

    override val isSessionActive: Boolean
        get() = membershipService?.token.isNotNullOrEmpty()

    /**
     * Null without a membership service, so an OkHttp client built from this must cope with having
     * no interceptor to add.
     */
    override val interceptor: Interceptor? get() = membershipService?.interceptor

    // Fails when the membership service has no host activity.
    override val hostActivity: AppCompatActivity get() = membershipService?.hostActivity!!

    /**
     * When the bridge service or its createActivity result is null, orDefault returns a freshly
     * constructed AppCompatActivity rather than null.
     */
    override val currentActivity: AppCompatActivity
        get() = appContext?.let { ServiceLocator.getBridgeService(it) }?.createActivity().orDefault(AppCompatActivity())

    /**
     * Traced: Success carrying data stays Success, Success with null data becomes Error("No saved
     * car"), Failure passes through unchanged, and any other outcome, including no context or
     * service, becomes Error("No my account service").
     */
    override suspend fun updateOdometer(id: String, odometer: String): ApiResult<SavedCarItem> =
        when (val result = appContext?.let { ServiceLocator.getMyAccountService(it) }?.updateOdometer(id, odometer)) {
            is ApiResult.Success -> result.data?.let { ApiResult.Success(it) } ?: ApiResult.Error(IllegalStateException("No saved car"))
            is ApiResult.Failure -> result
            else -> ApiResult.Error(IllegalStateException("No my account service"))
        }

    /**
     * Maps each JoinCenterSource to the matching JoinCenterType; with no membership service the
     * result is a blank Fragment, never null.
     */
    override fun createJoinCenterFragment(joinCenterSource: JoinCenterSource): Fragment =
        when (joinCenterSource) {
            JoinCenterSource.SAVED_CAR -> membershipService?.createJoinCenterFragment(JoinCenterType.SAVED_CAR)
            JoinCenterSource.SAVED_SEARCH -> membershipService?.createJoinCenterFragment(JoinCenterType.SAVED_SEARCH)
        } ?: Fragment()

    /**
     * Goes through the same membershipService.requestService call as getRequest. No method name is passed
     * on.
     */
    override fun postRequest(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        membershipService?.requestService(service, url, onSuccess, onError)
    }

    override fun getRequest(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Without a membership service neither onSuccess nor onError is called.
        membershipService?.requestService(service, url, onSuccess, onError)
    }

    /**
     * The session observer is registered with the membership service against the given owner.
     */
    override fun observeSessionState(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>) {
        membershipService?.setSessionObserver(fragment, sessionObserver)
    }

    override fun logOut() {
        membershipService?.signOutSession()
    }

    override fun reset() {
        membershipService?.resetSession()
    }

    /**
     * The four fields are forwarded in the order name, email, phone, postcode.
     */
    override fun updateContact(name: String, email: String, phone: String, postcode: String) {
        membershipModule?.updateProfile(name, email, phone, postcode)
    }

    /**
     * selectNetwork and removeSavedCar both end in the same setNetworkId call.
     */
    override fun selectNetwork(networkId: String) {
        membershipModule?.setNetworkId(networkId)
    }

    /**
     * Login state here comes from the saved-cars repository, not from the membership service that
     * isLoggedInUser asks.
     */
    override fun observeLoginState(fragment: LifecycleOwner, observer: Observer<Boolean>) {
        membershipModule?.observeSavedCarsState(fragment, observer)
    }

    /** The saved items' observers of [owner] go when it is destroyed. */
    override fun observeLifecycle(owner: LifecycleOwner) {
        // Each call adds a new lifecycle observer, so calling twice for one owner makes
        // removeObservers run twice on destroy.
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) membershipModule?.removeObservers(source)
        })
    }

    override fun clearCache() {
        // The cache is refreshed rather than emptied; onEnquirySent also goes through this call.
        membershipModule?.refreshSavedCars()
    }

    override fun observeReceivedItem(
        viewOwner: LifecycleOwner,
        observer: Observer<Resource<ReceivedItem?>>
    ) {
        // Each sort entry becomes SortResultItemViewData(keySort, label); a null savedCarList
        // stays null inside the ReceivedItem, and non-Success states pass through mapResource.
        membershipModule?.observeSavedCarsAlerts(viewOwner, Observer<Resource<SavedCarSortMethodDataView>> { state ->
            observer.onChanged(mapResource(state) { sortMethod ->
                ReceivedItem(sortMethod.savedCarList?.map {
                    SortResultItemViewData(it.keySort, it.label)
                })
            })
        })
    }

    override fun observeDealerCall(fragment: LifecycleOwner, observer: Observer<Resource<DealerData?>>) {
        // Only the post's networkId reaches the DealerData; its other two fields are null.
        val stateObserver = Observer<Resource<SavedCarPostDataView>> { state ->
            observer.onChanged(mapResource(state) { toDealerData(it) })
        }
        membershipModule?.observeSavedCarPost(fragment, stateObserver)
    }

    override fun observeEnquiry(fragment: LifecycleOwner, observer: Observer<Resource<SavedCarsData?>>) {
        // The identity map only retypes the stream to the nullable SavedCarsData that the caller
        // expects.
        val stateObserver = Observer<Resource<SavedCarsData>> { state ->
            observer.onChanged(mapResource(state) { it })
        }
        membershipModule?.observeSavedCarsStatus(fragment, stateObserver)
    }

    override fun observeSavedSearch(fragment: LifecycleOwner, observer: Observer<Resource<ListingSummary?>>) {
        // Each created search is reduced to a ListingSummary of its name and search base.
        val stateObserver = Observer<Resource<GetSavedSearchDataView.SearchesItemDataView>> { state ->
            observer.onChanged(mapResource(state) { toListingSummary(it) })
        }
        membershipModule?.observeCreateObservable(fragment, stateObserver)
    }

    override fun observeSavedSearches(
        fragment: LifecycleOwner,
        observer: Observer<Resource<BuyingGetSavedSearchDataView?>>
    ) {
        // The whole saved-search page is converted on Success through toBuyingSavedSearchView.
        val stateObserver = Observer<Resource<GetSavedSearchDataView>> { state ->
            observer.onChanged(mapResource(state) { toBuyingSavedSearchView(it) })
        }
        membershipModule?.observeGetSavedSearchItem(fragment, stateObserver)
    }

    override fun observeSavedCars(
        fragment: LifecycleOwner,
        observer: Observer<ArrayList<Triple<String, BuyingSavedCarType, Boolean>>>
    ) {
        // Each emitted list is converted element by element through toBuyingSavedCarTriples before
        // it reaches the caller.
        val savedCarsObserver = Observer<ArrayList<Triple<String, SavedCarsViewModel.SavedCarsType, Boolean>>> {
            observer.onChanged(toBuyingSavedCarTriples(it))
        }
        membershipModule?.observeSavedCars(fragment, savedCarsObserver)
    }

    /** Each save the member makes (the saved cars view model's post results). */
    override fun observeSavedCar(owner: LifecycleOwner, observer: Observer<Resource<SavedCarResult>>) {
        // Attaches only when the repository returns a view model task; otherwise nothing is
        // observed and the caller's observer is never called.
        membershipModule?.getViewModelTask()?.postResult?.observe(owner) { state ->
            observer.onChanged(mapResource(state) { SavedCarResult(it.networkId, it.networkId, it.success) })
        }
    }

    /** Each removal (the saved cars view model's delete results); the removed listing is no longer saved. */
    override fun observeDeletedCar(owner: LifecycleOwner, observer: Observer<Resource<DeletedCarResult>>) {
        // Every Success becomes DeletedCarResult(null, false) whatever the delete result holds;
        // other states pass through mapResource.
        membershipModule?.getViewModelTask()?.deleteResult?.observe(owner) { state ->
            observer.onChanged(mapResource(state) { DeletedCarResult(null, false) })
        }
    }

    /**
     * The saved items page as the saved cars view model loads it: the membership module serves the
     * saved cars, not a listing page, so only its loading and error states carry over.
     */
    override fun observeBaseState(owner: LifecycleOwner, observer: Observer<State<ListingResponse>>) {
        // Success values are dropped, so the observer only sees Loading, Error or Empty and the
        // ListingResponse() mapping never runs.
        membershipModule?.getViewModelTask()?.savedCarsResult?.observe(owner) { state ->
            if (state !is Resource.Success) observer.onChanged(toState(state) { ListingResponse() })
        }
    }

    override fun observeSavedCarState(owner: LifecycleOwner, observer: Observer<State<SavedCarResult>>) {
        // The same post-result stream as observeSavedCar, delivered as State rather than Resource.
        membershipModule?.getViewModelTask()?.postResult?.observe(owner) { state ->
            observer.onChanged(toState(state) { SavedCarResult(it.networkId, it.networkId, it.success) })
        }
    }

    override fun observeRefreshRequests(owner: LifecycleOwner, observer: Observer<Unit>) {
        // LiveData replays the latest posted Unit to a newly active observer, so a screen
        // subscribing after a removal still gets one refresh.
        refreshRequests.observe(owner, observer)
    }

    override fun removeSavedCar(networkId: String) {
        membershipModule?.setNetworkId(networkId)
    }

    override fun onSavedCarRemoved(uid: String) {
        // postValue works from any thread; several posts before the main thread dispatches
        // collapse into a single delivery.
        refreshRequests.postValue(Unit)
    }

    /** The membership module's sign-in screen; null without a membership service. */
    override fun getLoginActivity(): Activity? = membershipService?.hostActivity

    /**
     * Unlike appName, which gives "", this returns null when no config is available.
     */
    override fun getSiteName(): String? = appConfig?.appName

    // No verification service stands in the app: no token can be had.
    override fun requestVerificationToken(onToken: (String?) -> Unit) = onToken(null)

    /** The member's saved cars change with an enquiry (the enquired listing is saved): they load again. */
    override fun onEnquirySent(networkId: String?, enquiryId: String?, price: String?, sellerType: String?) {
        clearCache()
    }

    override fun trackScreenView(screenName: String) {
        // A new Tracker is built for every screen view.
        Tracker().trackView(TrackingViewData(screenName = screenName))
    }

    override fun homeToggleIcon(): Int = R.drawable.ic_prelogin_logo

    /**
     * Null toggles or a missing locator result read as false through isNotNullOrFalse.
     */
    override fun isEditorialDetailsEnabled(): Boolean =
        appContext?.let { ServiceLocator.getFeatureToggles(it) }?.isEditorialDetailEnabled().isNotNullOrFalse()

    /**
     * Reads the stock-details toggle, and is false when no toggles are available.
     */
    override fun isCarsAlikeAnalyticsEnabled(): Boolean =
        appContext?.let { ServiceLocator.getFeatureToggles(it) }?.isStockDetailsEnabled().isNotNullOrFalse()

    override fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener?,
        openInActivity: Boolean,
        unifiedInbox: Boolean?,
        isBottomNavVisible: Boolean?
    ): ConversationContainer? {
        // With openInActivity true the inbox is wrapped as an activity container, otherwise as a
        // fragment container; either one is null when its builder returns null.
        return if (openInActivity) {
            val activity = createInboxActivity(bottomNavigationListener, conversationId, action)
            activity?.let { ConversationContainer.ActivityContainer(it) }
        } else {
            val fragment = createInboxFragment(
                navHostId,
                bottomNavigationListener,
                conversationId,
                action,
                unifiedInbox,
                isBottomNavVisible
            )
            fragment?.let { ConversationContainer.FragmentContainer(it) }
        }
    }

    /**
     * The when is exhaustive over both SavedCarsType values, so a new type there would stop this
     * compiling until it is mapped.
     */
    fun toBuyingSavedCarType(type: SavedCarsViewModel.SavedCarsType): BuyingSavedCarType = when (type) {
        SavedCarsViewModel.SavedCarsType.DELETE -> BuyingSavedCarType.DELETE
        SavedCarsViewModel.SavedCarsType.POST -> BuyingSavedCarType.POST
    }

    /**
     * mapTo keeps element order and copies the id and flag unchanged; an empty input gives an
     * empty list.
     */
    fun toBuyingSavedCarTriples(
        array: ArrayList<Triple<String, SavedCarsViewModel.SavedCarsType, Boolean>>
    ): ArrayList<Triple<String, BuyingSavedCarType, Boolean>> =
        array.mapTo(ArrayList()) { Triple(it.first, toBuyingSavedCarType(it.second), it.third) }

    private fun createInboxFragment(
        navHostId: Int,
        bottomNavigationListener: BottomNavigationListener?,
        conversationId: String?,
        action: String?,
        unifiedInbox: Boolean?,
        isBottomNavVisible: Boolean?
    ): Fragment? {
        // Each early return makes the container null rather than failing, here when there is no
        // inbox service.
        val service = appContext?.let { ServiceLocator.getBelloInboxService(it) } ?: return null
        val isDark = ColorModeManager.isDark()
        val isSystemColorMode = ColorModeManager.getColorMode() == ColorModeType.SYSTEM
        // The navigator is looked up by the host id; an unknown id gives no fragment.
        val navigator = ServiceLocator.getNavigator(navHostId) ?: return null
        // The bottomNavigationListener ?: return null in the argument list runs before the call,
        // so a null listener returns null without asking the service for a fragment.
        return service.getConversationFragment(
            conversationId,
            action,
            bottomNavigationListener ?: return null,
            navigator,
            isDark,
            isSystemColorMode,
            object : RetailListeners {
                // Every inbox interaction posts a MerlinUpdateEvent for other parts of the app to
                // react to.
                override fun onInteraction() {
                    MerlinUpdateEvent.post()
                }

                // The inbox service is looked up again through GlobalHolder when the callback
                // fires, and gets the navigator only if both lookups succeed.
                override fun onNavId(navId: Int) {
                    ServiceLocator.getNavigator(navId)?.let { navigator ->
                        GlobalHolder.getAppContext()?.let { ServiceLocator.getBelloInboxService(it) }?.setNavigator(navigator)
                    }
                }
            },
            unifiedInbox,
            isBottomNavVisible
        )
    }

    private fun createInboxActivity(
        bottomNavigationListener: BottomNavigationListener?,
        conversationId: String?,
        action: String?
    ): ComponentActivity? {
        val service = appContext?.let { ServiceLocator.getBelloInboxService(it) } ?: return null
        // Unlike the fragment path, null conversation ids and actions become "" here, and no
        // navigator or unified-inbox flags are passed.
        return service.getConversationActivity(
            conversationId.orEmpty(),
            action.orEmpty(),
            bottomNavigationListener ?: return null,
            ColorModeManager.isDark(),
            ColorModeManager.getColorMode() == ColorModeType.SYSTEM,
            object : RetailListeners {
                // Same as the fragment listeners: an interaction posts a Merlin update.
                override fun onInteraction() {
                    MerlinUpdateEvent.post()
                }

                override fun onNavId(navId: Int) {
                    ServiceLocator.getNavigator(navId)?.let { navigator ->
                        GlobalHolder.getAppContext()?.let { ServiceLocator.getBelloInboxService(it) }?.setNavigator(navigator)
                    }
                }
            }
        )
    }

    /**
     * The third ListingSummary field is always null.
     */
    private fun toListingSummary(data: GetSavedSearchDataView.SearchesItemDataView): ListingSummary =
        ListingSummary(data.searchName, data.searchBase, null)

    private fun toDealerData(data: SavedCarPostDataView): DealerData =
        DealerData(null, null, data.networkId)

    /**
     * map runs only on Success; Error keeps its message, error and throwable, and any state other
     * than Success, Error or Empty becomes Loading.
     */
    private fun <T, R> mapResource(state: Resource<T>, map: (T) -> R): Resource<R> = when (state) {
        is Resource.Success -> Resource.Success(map(state.data))
        is Resource.Error -> Resource.Error(state.message, state.error, state.throwable)
        is Resource.Empty -> Resource.Empty()
        else -> Resource.Loading()
    }

    /**
     * Unlike mapResource, Error keeps only state.error here and drops the message and throwable.
     */
    private fun <T, R> toState(state: Resource<T>, map: (T) -> R): State<R> = when (state) {
        is Resource.Success -> State.Success(map(state.data))
        is Resource.Error -> State.Error(state.error)
        is Resource.Empty -> State.Empty
        else -> State.Loading
    }

    /**
     * A null searches list yields an empty list, not null.
     */
    private fun toBuyingSavedSearchView(data: GetSavedSearchDataView): BuyingGetSavedSearchDataView {
        val searches = ArrayList<BuyingGetSavedSearchDataView.SearchesItemDataView>()
        // A NotificationDataView is built even when notification is null, and then holds a null
        // frequency.
        data.searches?.mapTo(searches) { view ->
            BuyingGetSavedSearchDataView.SearchesItemDataView(
                BuyingGetSavedSearchDataView.SearchesItemDataView.NotificationDataView(
                    view.notification?.frequency
                ),
                view.searchBase,
                view.id,
                view.resultCount,
                view.isEnabled,
                view.searchName,
                view.searchUrl,
                sType = view.sType,
                page = view.page,
                perPage = view.perPage
            )
        }
        // Count, limit, offset, message and status are copied unchanged, so pagination matches the
        // source page.
        return BuyingGetSavedSearchDataView(
            searches,
            data.count,
            data.limit,
            data.offset,
            data.message,
            data.status
        )
    }
}
