/*
 * Holds the sell landing page state and turns landing-item taps and external navigation actions
 * into one-shot SellLandingEvent values that the fragment observes. Page loading goes through the
 * base class, while this class exposes its own page and event LiveData to it. When a navigation
 * action arrives before the page has reached Success, it is stored and replayed by
 * retryPendingNavigation, which the fragment calls after binding a successful page. Handling an
 * edit item also records editAdAvailable, which the fragment reads later when the ad status
 * arrives.
 */
package au.com.sollatra.sellmodule.ui.entry

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.sell.module.core.feature.landing.data.remote.mapper.model.SellLandingPageMapper
import app.sell.module.core.feature.landing.domain.usecase.GetSellLandingPageUseCase

import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.ModuleConfig
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.resource.Resource2 as Resource
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.sellmodule.ui.entry.event.SellLandingEvent
import au.com.sollatra.sellmodule.ui.landingPage.BaseSellLandingViewModel
import au.com.sollatra.sellmodule.ui.landingPage.model.SollatraItemAction
import au.com.sollatra.sellmodule.ui.landingPage.model.EditItemAction
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageData
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageItem
import au.com.sollatra.sellmodule.ui.landingPage.model.ManageItemAction

/**
 * ViewModel class for SellLanding. Loads and manages the state for landing page.
 *
 * @property pageState MutableLiveData of Resource.
 * @property events Holds SellLanding events for Navigation.
 */
class SellLandingViewModel(
    getSellLandingPageUseCase: GetSellLandingPageUseCase,
    sellLandingPageMapper: SellLandingPageMapper
) : BaseSellLandingViewModel(
    getSellLandingPageUseCase, sellLandingPageMapper
) {
    /**
     * handleNavigation checks this value to decide whether to act on an action now or defer it.
     */
    private val pageState = MutableLiveData<Resource<LandingPageData?>>()
    private val events = MutableLiveData<Event<SellLandingEvent>>()

    /**
     * Only the latest action that arrived before Success is kept; each new one overwrites it, even
     * a null.
     */
    private var pendingNavigation: ActionViewData? = null

    override val pageStateLiveData: MutableLiveData<Resource<LandingPageData?>>
        get() = pageState

    override val eventsLiveData: MutableLiveData<Event<SellLandingEvent>> = events
    /**
     * Written only when an EditItemAction is handled; it stays false until then.
     */
    var editAdAvailable: Boolean = false
        private set

    /** Whether the screen waits on an answer (the page or the ad status); the screen turns it off as each answers. */
    val loading = ObservableBoolean(true)

    /**
     * Both this and markReady clear the same flag, so whichever answer comes first turns loading
     * off.
     */
    fun hideLoading() = loading.set(false)

    fun markReady() = loading.set(false)

    /**
     * Both showManageAds and showEditAd lead to the first item whose actionKey is manageAds. If no
     * item matches, or the action type is anything else, it returns without clearing
     * pendingNavigation.
     */
    fun handleNavigation(action: ActionViewData?) {
        if (pageState.value is Resource.Success) {
            when (action?.actionType) {
                "showManageAds", "showEditAd" -> {
                    (pageState.value as Resource.Success<LandingPageData?>).data?.items?.forEachIndexed { _, landingPageItem ->
                        if (landingPageItem?.action?.actionKey == "manageAds") {
                            handleLandingItem(landingPageItem)
                            // A handled action is cleared, so a later
                            // retryPendingNavigation does not handle it again.
                            pendingNavigation = null
                            return
                        }
                    }
                }
                else -> return
            }
        } else {
            // The action is stored whenever the page is not in Success, including while loading or
            // after an error.
            pendingNavigation = action
        }
    }

    /**
     * The tracking event is sent for every call, even a null item or action. A null action posts
     * no navigation event, and brands other than SOLLATRA and BIKESALES post nothing.
     */
    override fun handleLandingItem(landingPageItem: LandingPageItem?) {
        // Sent before the branch, so it also covers null items and actions that match no case.
        mediaEventChannel.send(landingPageItem?.action?.trackingEvent)
        when (landingPageItem?.action) {
            is SollatraItemAction -> {
                when (ModuleConfig.getTenant()) {
                    AppBrand.SOLLATRA -> SellEventSender().postSollatraAction()
                    AppBrand.BIKESALES -> SellEventSender().postPrimaryAction()
                    else -> Unit
                }
            }
            is ManageItemAction -> {
                when (ModuleConfig.getTenant()) {
                    AppBrand.SOLLATRA -> SellEventSender().postTertiaryAction()
                    AppBrand.BIKESALES -> SellEventSender().postSecondaryAction()
                    else -> Unit
                }
            }
            is EditItemAction -> {
                // Recorded before the event is posted, so the fragment's ad-status observer sees
                // the value from this tap.
                editAdAvailable = landingPageItem.action.requiresLogin.orFalse()
                SellEventSender().postFullAction(
                    landingPageItem.action.url ?: "",
                    landingPageItem.action.requiresLogin.orFalse(),
                    landingPageItem.action.requiresAd.orFalse()
                )
            }
        }
    }

    /**
     * If the page is still not in Success, handleNavigation simply stores the action again.
     */
    fun retryPendingNavigation() {
        pendingNavigation?.let { handleNavigation(it) }
    }

    /**
     * An inner class so it can reach eventsLiveData. postValue lets it be called from any thread,
     * but when several posts happen before the main thread runs, only the last value is delivered.
     */
    inner class SellEventSender {
        fun postPrimaryAction() {
            eventsLiveData.postValue(Event(SellLandingEvent.primary()))
        }

        fun postSollatraAction() {
            eventsLiveData.postValue(Event(SellLandingEvent.sollatra()))
        }

        fun postSecondaryAction() {
            eventsLiveData.postValue(Event(SellLandingEvent.secondary()))
        }

        fun postTertiaryAction() {
            eventsLiveData.postValue(Event(SellLandingEvent.tertiary()))
        }

        /**
         * The action parameter carries the item's URL.
         */
        fun postFullAction(action: String, requiresLogin: Boolean?, requiresAd: Boolean?) {
            eventsLiveData.postValue(Event(SellLandingEvent.full(action, requiresLogin, requiresAd)))
        }
    }

    override fun observeEvents(
        lifecycleOwner: LifecycleOwner,
        eventObserver: EventObserver<SellLandingEvent>
    ) {
        // The fragment passes itself as the owner, so delivery follows the fragment lifecycle, not
        // its view.
        eventsLiveData.observe(lifecycleOwner, eventObserver)
    }

    override fun observePageState(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Resource<LandingPageData?>>
    ) {
        pageStateLiveData.observe(lifecycleOwner, observer)
    }
}
