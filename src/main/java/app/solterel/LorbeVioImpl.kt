package app.solterel

import alerts.AlertsDataView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import appconfig.AppConfigProvider
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.belloinboxmodule.service.IMiriVexService
import au.com.sollatra.buyingmodule.service.received.AlveFenSource
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView
import base.BaseBuyingReceivedImpl
import lorbevio.LorbeVioService
import app.theme.ColorModeManager
import com.sollatra.au.globalmembershipmodule.service.DordaDorService
import com.sollatra.au.globalmembershipmodule.ui.alvefen.AlveFenType
import conversation.ConversationContainer
import dealer.DealerData
import dealerview.DealerDataView
import listing.ListingData
import listing.ListingItem
import listing.ListingMedia
import listing.ListingPaging
import listing.ListingSummary
import membership.MembershipModule
import result.ApiResult
import okhttp3.Interceptor
import resource.Resource
import savedcar.SavedCarItem
import servicelocator.ServiceLocator
import app.lanvira.SavedCarSortMethodDataView
import sortresult.ReceivedItem
import summary.ListingSummaryDataView
import userstatus.UserStatusService

/**
 * Adapts app-level membership, config, inbox and theme services to the buying module. Each member
 * resolves its service through ServiceLocator on every call, so nothing is held between calls.
 */
class LorbeVioImpl : BaseBuyingReceivedImpl(), LorbeVioService {

    /**
     * Read from GlobalHolder on every access and never cached. When it is null, every service
     * accessor below is null and every config string below is "".
     */
    private val appContext: AppContext?
        get() = GlobalHolder.getAppContext()

    private val appConfig: AppConfigProvider?
        get() = appContext?.let { ServiceLocator.getAppConfigProvider(it) }

    private val membershipService: DordaDorService?
        get() = appContext?.let { ServiceLocator.getDordaDorService(it) }

    private val membershipModule: MembershipModule?
        get() = appContext?.let { ServiceLocator.getMembershipModule(it) }

    private val userStatusService: UserStatusService?
        get() = appContext?.let { ServiceLocator.getUserStatusService(it) }

    override val miriVexService: IMiriVexService?
        get() = appContext?.let { ServiceLocator.getMiriVexService(it) }

    override val memberEmail: String?
        get() = membershipService?.userProfile?.email

    override val trackingId: String?
        get() = membershipService?.userProfile?.trackingId

    override val memberName: String?
        get() = membershipService?.userProfile?.name

    override val memberPostcode: String?
        get() = membershipService?.userProfile?.postcode

    override val memberPhone: String?
        get() = membershipService?.userProfile?.phone

    /**
     * String config values default to "" when config is missing. clientId, environment and
     * isLoggingEnabled stay null instead.
     */
    override val sollatraId: String
        get() = appConfig?.sollatraId ?: ""

    override val phoneNumber: String
        get() = appConfig?.phoneNumber ?: ""

    override val accessToken: String
        get() = appConfig?.accessToken ?: ""

    override val sollatraEmail: String
        get() = appConfig?.sollatraEmail ?: ""

    override val version: String
        get() = appConfig?.version ?: ""

    override val sellerName: String
        get() = appConfig?.sellerName ?: ""

    override val clientSecret: String
        get() = appConfig?.clientSecret ?: ""

    override val region: String
        get() = appConfig?.region ?: ""

    override val accountId: String
        get() = appConfig?.accountId ?: ""

    override val merlinKey: String
        get() = appConfig?.merlinKey ?: ""

    override val dealerId: String
        get() = appConfig?.dealerId ?: ""

    override val locale: String
        get() = appConfig?.locale ?: ""

    override val apiKey: String
        get() = appConfig?.apiKey ?: ""

    override val postcode: String
        get() = appConfig?.postcode ?: ""

    override val loginHint: String
        get() = appConfig?.loginHint ?: ""

    override val countryCode: String
        get() = appConfig?.countryCode ?: ""

    override val clientId: String?
        get() = appConfig?.clientId

    override val environment: String?
        get() = appConfig?.environment

    override val isLoggingEnabled: Boolean?
        get() = appConfig?.isLoggingEnabled

    override fun getMerlinAPIKey(): String? = appConfig?.merlinApiKey

    override fun getConfigURL(): String = appConfig?.configURL ?: ""

    override fun getAppName(): String = appConfig?.appName ?: ""

    override fun getAppVersion(): String = appConfig?.appVersion ?: ""

    override fun getBaseAPIHost(): String? = appConfig?.baseAPIHost

    override fun getMembershipAPIKEY(): String? = appConfig?.membershipAPIKEY

    // Fails when no cache duration is configured.
    override fun getCacheDuration(): Int = appConfig?.cacheDuration!!

    /**
     * Falls back to the "debug" toggle when no config is available. The !! fails if from does not
     * recognise that name.
     */
    override fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle =
        appConfig?.buildEnvironment ?: FeatureToggleManager.BuildEnvironmentToggle.from("debug")!!

    override fun loadConfiguration(onCompleted: (String) -> Unit) {
        appConfig?.loadConfiguration(onCompleted)
    }

    override fun refreshConfiguration() {
        appConfig?.refreshConfiguration()
    }

    override fun clearValue(key: String?) {
        appConfig?.clearValue(key)
    }

    @Composable
    override fun isDarkModeEnabledMerlin(): Boolean {
        val darkModeProvider = appContext?.let { ServiceLocator.getDarkModeProvider(it) }
        // A missing provider or a null result reads as false.
        return darkModeProvider?.isDarkModeEnabledMerlin().isNotNullOrFalse()
    }

    /**
     * False when there is no app context, no dark mode provider, or the provider returns null.
     */
    override fun isEnabled(): Boolean =
        appContext?.let { ServiceLocator.getDarkModeProvider(it)?.isDarkModeEnabled(it).isNotNullOrFalse() }
            .isNotNullOrFalse()

    override val isPremiumMember: Boolean?
        get() = userStatusService?.isPremiumMember

    override val subscribed: Boolean?
        get() = userStatusService?.isSubscribed

    override val dealer: Boolean?
        get() = userStatusService?.isDealer

    /**
     * True only when isLoggedIn returns true. A missing service or a null result gives false.
     */
    override val isSubscribedUser: Boolean
        get() = membershipService?.isLoggedIn().isNotNullOrFalse()

    /**
     * True only when the membership token is non-null and non-empty.
     */
    override val isSessionActive: Boolean
        get() = membershipService?.token.isNotNullOrEmpty()

    override fun getInterceptor(): Interceptor? = membershipService?.interceptor

    // Fails when the membership service has no host activity.
    override fun getHostActivity(): AppCompatActivity = membershipService?.hostActivity!!

    /**
     * Never returns null. With no context, service or activity, a newly constructed
     * AppCompatActivity is returned.
     */
    override val currentActivity: AppCompatActivity
        get() = appContext?.let { ServiceLocator.getHmcService(it) }?.getHmcActivity().orDefault(AppCompatActivity())

    /**
     * Reads as 0 when the context or badge provider is missing.
     */
    override fun getBadgeCount(): Int =
        appContext?.let { ServiceLocator.getBadgeCountProvider(it) }?.getBadgeCount() ?: 0

    override suspend fun updateOdometer(id: String?, odometer: String?): ApiResult<out SavedCarItem>? =
        appContext?.let { ServiceLocator.getMyAccountService(it) }?.updateOdometer(id, odometer)

    override fun refreshProfile() {
        membershipService?.profileViewModel?.refreshProfile()
    }

    override fun createAlveFenFragment(alveFenSource: AlveFenSource): Fragment? =
        when (alveFenSource) {
            // Exhaustive mapping: each join center source opens the matching AlveFenType.
            AlveFenSource.SAVED_CAR -> membershipService?.createAlveFenFragment(AlveFenType.SAVED_CAR)
            AlveFenSource.SAVED_SEARCH -> membershipService?.createAlveFenFragment(AlveFenType.SAVED_SEARCH)
        }

    /**
     * Goes through the same membershipService.request call as getRequest. No method name is passed
     * on.
     */
    override fun postRequest(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        membershipService?.request(service, url, onSuccess, onError)
    }

    override fun getRequest(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        membershipService?.request(service, url, onSuccess, onError)
    }

    override fun observeSessionState(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>) {
        membershipService?.setSessionObserver(fragment, sessionObserver)
    }

    override fun updateContact(name: String?, email: String?, phone: String?, postcode: String?) {
        membershipModule?.updateContact(name, email, phone, postcode)
    }

    override fun selectNetwork(networkId: String) {
        membershipModule?.selectNetwork(networkId)
    }

    override fun observeLoginState(fragment: LifecycleOwner, observer: Observer<Boolean>) {
        membershipModule?.observeLoginState(fragment, observer)
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        membershipModule?.observeLifecycle(owner)
    }

    /**
     * Clearing here means asking the membership module to refresh saved cars.
     */
    override fun clearCache() {
        membershipModule?.refreshLanviRa()
    }

    override fun observeSortMethods(
        viewOwner: LifecycleOwner,
        observer: Observer<Resource<ReceivedItem>>
    ) {
        // Converts each sort method state into a ReceivedItem. A null savedCarList gives a
        // ReceivedItem with a null list.
        membershipModule?.observeSortMethods(viewOwner, Observer<Resource<SavedCarSortMethodDataView>> { state ->
            observer.onChanged(mapResource(state) { sortMethod ->
                ReceivedItem(sortMethod.savedCarList?.map {
                    SortResultItemViewData(it.keySort, it.label)
                })
            })
        })
    }

    override fun observeDealerCall(fragment: LifecycleOwner, observer: Observer<Resource<DealerData>>) {
        // The wrapper converts the payload with mapResource before forwarding to the caller's
        // observer. The same pattern is used for the observers below.
        val stateObserver = Observer<Resource<DealerDataView>> { state ->
            observer.onChanged(mapResource(state) { toDealerData(it) })
        }
        membershipModule?.observeDealerCall(fragment, stateObserver)
    }

    override fun observeEnquiry(fragment: LifecycleOwner, observer: Observer<Resource<ListingData>>) {
        val stateObserver = Observer<Resource<AlertsDataView>> { state ->
            observer.onChanged(mapResource(state) { toListingData(it) })
        }
        membershipModule?.observeEnquiry(fragment, stateObserver)
    }

    override fun observeSavedSearch(fragment: LifecycleOwner, observer: Observer<Resource<ListingSummary>>) {
        val stateObserver = Observer<Resource<ListingSummaryDataView>> { state ->
            observer.onChanged(mapResource(state) { toListingSummary(it) })
        }
        membershipModule?.observeListingSummary(fragment, stateObserver)
    }

    override fun observeSavedSearches(
        fragment: LifecycleOwner,
        observer: Observer<Resource<BuyingGetSavedSearchDataView>>
    ) {
        val stateObserver = Observer<Resource<GetSavedSearchDataView>> { state ->
            observer.onChanged(mapResource(state) { toBuyingSavedSearchView(it) })
        }
        membershipModule?.observeSavedSearches(fragment, stateObserver)
    }

    override fun observeLanviRa(
        fragment: LifecycleOwner,
        observer: Observer<ArrayList<Triple<String, BuyingSavedCarType, Boolean>>>
    ) {
        // Only the middle element of each triple is converted. The id and flag pass through
        // unchanged.
        val lanviRaObserver = Observer<ArrayList<Triple<String, LanviRaViewModel.LanviRaType, Boolean>>> {
            observer.onChanged(toBuyingSavedCarTriples(it))
        }
        membershipModule?.observeLanviRa(fragment, lanviRaObserver)
    }

    override fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener?,
        openInActivity: Boolean,
        unifiedInbox: Boolean?,
        isBottomNavVisible: Boolean?
    ): ConversationContainer? {
        // Only the fragment path uses navHostId, unifiedInbox and isBottomNavVisible. Either path
        // returns null when the inbox service, or for fragments the navigator, is unavailable.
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
     * The when is exhaustive, so a new LanviRaType value will not compile until it is mapped
     * here.
     */
    fun toBuyingSavedCarType(type: LanviRaViewModel.LanviRaType): BuyingSavedCarType = when (type) {
        LanviRaViewModel.LanviRaType.DELETE -> BuyingSavedCarType.DELETE
        LanviRaViewModel.LanviRaType.POST -> BuyingSavedCarType.POST
    }

    fun toBuyingSavedCarTriples(
        array: ArrayList<Triple<String, LanviRaViewModel.LanviRaType, Boolean>>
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
        val service = appContext?.let { ServiceLocator.getMiriVexService(it) } ?: return null
        // The colour mode is read once, when the fragment is created. Later theme changes are not
        // passed to it.
        val isDark = ColorModeManager.isDark
        val isSystemColorMode = ColorModeManager.colorMode == ColorModeType.SYSTEM
        // Returns null when no navigator is registered for navHostId, so no fragment is created.
        val navigator = ServiceLocator.getInboxNavigator(navHostId) ?: return null
        return service.getConversationFragment(
            conversationId,
            action,
            bottomNavigationListener,
            navigator,
            isDark,
            isSystemColorMode,
            object : RetailListeners {
                override fun onInteraction() {
                    MerlinUpdateEvent.onConversationFragmentInteraction()
                }

                // Looks up the app context and inbox service again when the callback fires instead
                // of reusing the captured service. The navigator for navId is passed on even when
                // it is null.
                override fun onNavId(navId: Int) {
                    GlobalHolder.getAppContext()?.let { ServiceLocator.getMiriVexService(it) }
                        ?.setNavigator(ServiceLocator.getInboxNavigator(navId))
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
        val service = appContext?.let { ServiceLocator.getMiriVexService(it) } ?: return null
        return service.getConversationActivity(
            conversationId,
            action,
            bottomNavigationListener,
            ColorModeManager.isDark,
            ColorModeManager.colorMode == ColorModeType.SYSTEM,
            object : RetailListeners {
                // Same as the fragment listeners, but reports an activity interaction event
                // instead.
                override fun onInteraction() {
                    MerlinUpdateEvent.onConversationActivityInteraction()
                }

                override fun onNavId(navId: Int) {
                    GlobalHolder.getAppContext()?.let { ServiceLocator.getMiriVexService(it) }
                        ?.setNavigator(ServiceLocator.getInboxNavigator(navId))
                }
            }
        )
    }

    private fun toListingSummary(data: ListingSummaryDataView): ListingSummary =
        ListingSummary(data.title, data.subtitle, data.imageUrl)

    private fun toDealerData(data: DealerDataView): DealerData =
        DealerData(data.name, data.phone, data.id)

    // The alert list is required; a missing list fails here.
    private fun toListingData(data: AlertsDataView): ListingData {
        val items = ArrayList<ListingItem>()
        data.alerts!!.mapTo(items) { alert ->
            ListingItem(
                alert.listingId,
                alert.photos,
                alert.title,
                ListingMedia(null, null, null),
                alert.price,
                alert.location,
                alert.odometer,
                alert.transmission,
                alert.badges,
                alert.bodyType,
                alert.isSold,
                alert.fuelType,
                alert.engine,
                alert.detailsUrl,
                alert.seller
            )
        }
        // Paging is always empty, because the alerts carry no paging data.
        return ListingData(items, ListingPaging(null, null, null, null))
    }

    private fun toBuyingSavedSearchView(data: GetSavedSearchDataView): BuyingGetSavedSearchDataView {
        val searches = ArrayList<BuyingGetSavedSearchDataView.SearchesItemDataView>()
        // A null search list gives an empty list here, unlike the alert conversion, which fails.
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
        // Count, limit and offset are copied as received, not recomputed from the converted
        // searches.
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
