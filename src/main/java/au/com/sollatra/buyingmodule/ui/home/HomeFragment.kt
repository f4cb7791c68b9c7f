/*
 * Shows the home screen as a list of sections held in a MembershipSectionAdapter, driven by the
 * homeState LiveData of HomeViewModel. onViewCreated binds the view and starts the observers. It
 * then compares the session login state and the stored last search with the ViewModel to decide
 * whether to reload, and either replays the cached state or fetches it. handleUiState switches
 * among the loading, error, empty and content views. Ad targets from adTargetingLiveData are
 * patched into the adapter's section list at their own positions. Child fragments are removed in
 * onPause and re-added in onResume through the shared pending collections, and deep links arrive
 * through EventBus until the view is destroyed.
 */
package au.com.sollatra.buyingmodule.ui.home

import app.globalsell.callback.ActionHandler
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.util.installScrollDirectionLock
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdsViewModel
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.CustomRenderingAdsViewComponent
import androidx.core.view.updatePadding
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import au.com.sollatra.retailbasemodule.utils.CustomRenderingType
import au.com.sollatra.basemodule.events.deeplink.DeepLinkEvents
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ColorRes
import app.buying.LayoutRes
import session.SessionProvider
import resources.StringResources
import dagger.hilt.android.AndroidEntryPoint
import app.buying.binding.FragmentHomeBinding
import dialog.showDialog
import errorview.ApiErrorClickListener
import extensions.hide
import app.extensions.observeWithLogging
import app.extensions.setSwipeColors
import extensions.show
import sectionadapter.MembershipSectionAdapter
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import au.com.sollatra.basemodule.events.EventBus
import storage.EnvironmentStore
import app.prefs.PreferenceStore
import resource.Resource
import colors.getThemeColor

/**
 * Fragment for Home screen.
 */
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment(),
    ActionHandler,
    CustomRenderingAdListener {
    /**
     * Scoped to the fragment through viewModels, so it outlives view recreation. Its home type and
     * search text are checked against the session and the stored search on every onViewCreated.
     */
    private val homeViewModel by viewModels<HomeViewModel>()
    private val sortMethodViewModel by viewModels<SortMethodViewModel>()

    private var layoutManager: LinearLayoutManager? = null
    private var binding: FragmentHomeBinding? = null
    private val adsViewModel by viewModels<CustomRenderingAdsViewModel>()
    private var adapter: MembershipSectionAdapter? = null
    /**
     * Screen width in dp recorded when content is set up. LayoutChangeListener compares it with
     * the current width; zero means no content has been rendered yet.
     */
    var recyclerWidth = 0
    /**
     * Filled by detachChildFragments in onPause and drained by attachPendingFragments in onResume.
     * The map keeps each fragment's container id, captured before removal, so it can be added back
     * to the same container.
     */
    private val pendingFragments = ArrayList<Fragment>()
    private val pendingContainerIds = HashMap<Fragment, Int>()
    /**
     * Kept so setupHomeContent can remove the previous listener before adding a new one, so
     * repeated renders do not stack listeners on the same RecyclerView.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Each pending fragment gets its own transaction with its saved container id, and a missing
     * tag becomes an empty string. Both collections are cleared afterwards, so a later resume does
     * not add the same fragments again.
     */
    private fun FragmentManager.attachPendingFragments() {
        pendingFragments.forEach { f ->
            beginTransaction().add(pendingContainerIds[f] ?: 0, f, f.tag ?: "").commit()
        }
        pendingFragments.clear()
        pendingContainerIds.clear()
    }

    private fun refreshHomeData() {
        homeViewModel.fetchHome(refresh = true)
    }

    override fun tagName(): String = "HomeFragment"

    /**
     * Only ClickAction is handled; other SectionAction kinds do nothing. A refinements action
     * first sets the toggle flag on the view model. Every click action is then routed through
     * managerDestinationWithBundle, with any dialog shown on the parent fragment manager.
     */
    override fun setSectionViewActions(sectionViewActions: SectionAction) {
        if (sectionViewActions is SectionAction.ClickAction) {
            if (sectionViewActions.action is ShowRefinementsActionVD) {
                homeViewModel.onToggleUIClicked(true)
            }
            managerDestinationWithBundle(
                sectionViewActions.action,
                onDialogFragmentReady = { dialog -> showDialog(dialog, parentFragmentManager) },
                fragment = this,
                router = router,
            )
        }
    }

    override fun layoutId() = LayoutRes.fragment_home

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before initToolbar, the observers and the layout manager setup,
        // since they all reach the views through it.
        binding = FragmentHomeBinding.bind(view)
        initToolbar()
        observeHomeState()
        initRecyclerLayoutManager()

        binding?.apply {
            // When the ViewModel holds no search text, it is seeded with the last search kept in
            // preferences.
            if (homeViewModel.getSearchText().isNullOrEmpty()) {
                homeViewModel.searchListingsByTerms(PreferenceStore.getLastSearch())
            }

            // A null home type marks the first view creation for this ViewModel. Later
            // creations reload only when the login state or the last searched URL no longer match
            // the ViewModel. A missing context yields a null login state, which never equals the
            // home type.
            if (homeViewModel.getHomeType() == null) {
                homeViewModel.onRefreshUIStart(true)
                // The stopped call receives the current login state, or false when there is no
                // context or session.
                homeViewModel.onRefreshUIStopped(context?.let { SessionProvider.getSession(it) }?.isLoggedInUser ?: false)
            } else {
                // Only call is screen is refreshed for new search url or theme change
                if (context?.let { SessionProvider.getSession(it) }?.isLoggedInUser != homeViewModel.getHomeType() ||
                    homeViewModel.getSearchText() != PreferenceStore.getLastSearch()
                ) {
                    homeViewModel.onRefreshUIStart(true)
                    homeViewModel.onRefreshUIStopped(context?.let { SessionProvider.getSession(it) }?.isLoggedInUser ?: false)
                    // Re-running the stored search brings the ViewModel's search text back in line
                    // with preferences, so the next view creation takes the no-reload path.
                    homeViewModel.searchListingsByTerms(PreferenceStore.getLastSearch())
                }
            }

            setViewModel(homeViewModel)
            val swipe = swipeRefreshLayout
            activity?.setSwipeColors(swipe)

            // Pull-to-refresh fetches with refresh = false, the same call the error view's retry
            // makes.
            swipe.setOnRefreshListener {
                homeViewModel.fetchHome(refresh = false)
            }
        }

        // Runs once the ViewModel flags above are settled. It either replays the cached homeState
        // or fetches new data.
        loadInitialData()
        observeCustomRenderingAds()
        binding?.recyclerView?.installScrollDirectionLock()

        // The subscription is cancelled on the view lifecycle's ON_DESTROY. A destroyed view stops
        // receiving deep links, and the next view creation subscribes afresh.
        val deepLinks = EventBus.get(DeepLinkEvents::class.java).subscribe(this::onDeepLinkEvent)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) deepLinks.cancel()
        })
    }

    /**
     * With no cached state, or while a refresh is pending, it fetches with refresh = true and then
     * calls onRefreshUIStart(false). Otherwise it renders the cached state directly.
     */
    private fun loadInitialData() {
        val state = homeViewModel.homeState.value
        // Cached state is reused only when isRefreshing is false. True forces a reload.
        if (state != null && !homeViewModel.isRefreshing.get()) {
            handleUiState(state)
            return
        }
        refreshHomeData()
        homeViewModel.onRefreshUIStart(false)
    }

    private fun onDeepLinkEvent(event: DeepLinkEvent) {
        // The isHandled flag marks the event as consumed, so a repeated delivery of the same event
        // does not navigate twice.
        if (!event.isHandled) {
            event.isHandled = true
            handleDeepLink(event.actionViewData, event.from)
        }
    }

    private fun handleDeepLink(
        deepLinkActionViewData: ActionViewData?,
        from: String?,
    ) {
        // Push deep links navigate directly, passing even a null action. Other sources ignore a
        // null action; for a non-null action they first update the editorial sort selection, then
        // navigate.
        when (from) {
            "deep_link_push" -> {
                managerDestinationWithBundle(
                    deepLinkActionViewData,
                    onDialogFragmentReady = { dialog ->
                        showDialog(dialog, parentFragmentManager)
                    },
                    fragment = this,
                    router = router,
                )
            }
            else -> {
                deepLinkActionViewData?.also {
                    handleShowListingAction(it)
                    managerDestinationWithBundle(
                        it,
                        onDialogFragmentReady = { dialog ->
                            showDialog(dialog, parentFragmentManager)
                        },
                        fragment = this,
                        router = router,
                    )
                }
            }
        }
    }

    /**
     * Any other Resource kind leaves the views unchanged.
     */
    private fun handleUiState(state: Resource<HomeDataView?>) {
        when (state) {
            is Resource.Loading -> showLoadingView()
            is Resource.Error -> showApiError(state.error)
            is Resource.Success -> renderHomeData(state.data)
            is Resource.Empty -> showApiError(null)
            else -> {}
        }
    }

    private fun renderHomeData(homeDataView: HomeDataView?) {
        // Null data only hides the progress view, so whatever was shown before stays on screen.
        if (homeDataView == null) {
            binding?.progressView?.hide()
            return
        }

        try {
            // Null sections route to showErrorView and return early. The finally block still hides
            // the progress view on this path.
            homeDataView.sections.takeIf { it != null } ?: run {
                showErrorView(getString(StringResources.homeSectionsError))
                return
            }

            binding?.swipeRefreshLayout?.isRefreshing = false
            binding?.errorView?.hide()

            setupHomeContent(homeDataView)
        } finally {
            binding?.progressView?.hide()
        }
    }

    /**
     * Builds a new adapter on every render, replacing the previous one along with its section
     * list. The fragment is passed as the adapter's handlers, including as the third-party
     * tracking listener.
     */
    private fun setupHomeContent(homeDataView: HomeDataView?) {
        binding?.apply {
            recyclerView.setHasFixedSize(true)
            this@HomeFragment.adapter =
                MembershipSectionAdapter(
                    homeDataView?.sections,
                    this@HomeFragment,
                    this@HomeFragment,
                    record3rdPartyTrackingListener = this@HomeFragment,
                )
            recyclerView.adapter = this@HomeFragment.adapter
            // Records the width at render time, which makes recyclerWidth non-zero and arms the
            // width check in LayoutChangeListener.
            recyclerWidth = resources.configuration.screenWidthDp

            layoutChangeListener?.let { recyclerView.removeOnLayoutChangeListener(it) }
            val listener = LayoutChangeListener(null, this@HomeFragment, this)
            layoutChangeListener = listener
            recyclerView.addOnLayoutChangeListener(listener)

            // Flushes the binding changes right away so the new adapter and views are consistent
            // within this frame.
            executePendingBindings()
        }
    }

    /**
     * Returns true when no date is stored or the stored date is before today in UTC. For example,
     * a date from yesterday gives a difference of 1, so it returns true. Today's date gives 0, and
     * a future date gives a negative number, and both return false. LocalDate.parse requires the
     * stored text in ISO yyyy-MM-dd form.
     */
    private fun isDateOutdated(): Boolean {
        val lastDate = EnvironmentStore.homeUpdateDate
        return if (!lastDate.isNullOrBlank()) {
            val storedDate = LocalDate.parse(lastDate)
            val currentDate = LocalDate.now(ZoneOffset.UTC)

            val diffDays = ChronoUnit.DAYS.between(storedDate, currentDate)
            LogInstrumentation.d(" Diff Days", diffDays.toString())
            // If the date is outdated
            diffDays > 0
        } else {
            true
        }
    }

    /**
     * The toolbar icon comes from the session's homeToggleIcon for the current context.
     */
    private fun initToolbar() {
        activity?.actionBar?.setDisplayShowTitleEnabled(false)

        binding?.icoToolbar?.setImageResource(
            context?.let { SessionProvider.getSession(it) }?.homeToggleIcon()!!
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Status views are hidden whatever the result code is.
        hideStatusViews()

        if (resultCode == Activity.RESULT_OK) {
            FirebaseCrashlytics.getInstance().log("The result of the activity was called on a empty block")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Child fragments are detached before the MobileCore pause and re-attached in onResume, so the
     * two calls work as a pair.
     */
    override fun onPause() {
        super.onPause()
        childFragmentManager.detachChildFragments()
        MobileCore.lifecyclePause()
    }

    /**
     * Background colours are read from the theme again on every resume.
     */
    override fun onResume() {
        super.onResume()
        binding?.apply {
            val context = root.context
            this.coordinatorLayout.setBackgroundColor(context.getThemeColor(ColorRes.colorBackground))
            this.errorView.setBackgroundColor(context.getThemeColor(ColorRes.colorBackground))
        }

        childFragmentManager.attachPendingFragments()

        // When the login state still matches the home type, the existing adapter only redraws.
        // Otherwise the home type is updated and loadInitialData decides between cached state and
        // a fetch.
        if (context?.let { SessionProvider.getSession(it) }?.isLoggedInUser == homeViewModel.getHomeType()) {
            adapter?.notifyDataSetChanged()
        } else {
            // Check session id login status
            homeViewModel.onRefreshUIStart(true)
            homeViewModel.onRefreshUIStopped(context?.let { SessionProvider.getSession(it) }?.isLoggedInUser ?: false)

            loadInitialData()
        }
        // Pairs with MobileCore.lifecyclePause in onPause.
        MobileCore.lifecycleStart(null)
    }

    private fun initRecyclerLayoutManager() {
        layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
    }

    private fun observeHomeState() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // LiveData delivers the latest value once the view starts, which can render alongside
        // loadInitialData.
        homeViewModel.homeState.observe(viewLifecycleOwner, Observer(::onHomeStateChanged))
        observeTrackingEvents()
    }

    private fun observeCustomRenderingAds() {
        homeViewModel.adTargetingLiveData.observe(viewLifecycleOwner, Observer(::onCustomRenderingAdsLoaded))
    }

    private fun onHomeStateChanged(state: Resource<HomeDataView?>) {
        // While the ViewModel asks to ignore updates, state changes are dropped rather than
        // queued.
        if (!homeViewModel.shouldIgnoreStateUpdates()) {
            handleUiState(state)
        }
    }

    /**
     * Ads are applied in list order, so a later ad with the same position overwrites an earlier
     * one's row.
     */
    private fun onCustomRenderingAdsLoaded(adTargets: List<CustomRenderingAdViewData>) {
        adTargets.forEach { adSection ->
            applyCustomRenderingAd(adSection)
        }
    }

    private fun applyCustomRenderingAd(adSection: CustomRenderingAdViewData) {
        // Except for UNMISSABLE, each type writes a section back at the index given by the ad's
        // position and redraws that row. Types not listed are ignored.
        when (adSection.getCustomRenderingTypes()) {
            CustomRenderingType.UNMISSABLE -> showUnmissableAd(adSection)

            // Finds the first TabListSectionVD, then its tab with id "bodyStyle", then the first
            // item tagged "homeTabItemOrAd", and places the ad there. The tab list is written back
            // at the ad's position even when the tab or the item is not found.
            CustomRenderingType.BODY_DRIVER_AD ->

                adapter?.getSectionList()?.filterIsInstance<TabListSectionVD>()?.firstOrNull()?.let { tabList ->
                    tabList.getTabItems()?.firstOrNull { tabItem ->
                        tabItem.getTabId() == "bodyStyle"
                    }?.let { bodyTab ->
                        bodyTab.getItems()?.find { items ->
                            items.tags().contains("homeTabItemOrAd")
                        }?.setItems(adSection)
                    }
                    adSection.getPosition()?.toInt()?.let {
                        adapter?.getSectionList()?.set(it, tabList)
                        adapter?.notifyItemChanged(it)
                    }
                }

            CustomRenderingType.HOME_HERO -> {
                val homeHeaderSectionVD =
                    adapter
                        ?.getSectionList()
                        ?.filterIsInstance<HomeHeaderSectionVD>()
                        ?.firstOrNull()
                // The header takes the ad in place. The row at the position is redrawn even when
                // no header exists, but it is replaced only when one does.
                homeHeaderSectionVD?.setSectionAdItem(adSection)
                adSection.getPosition()?.toInt()?.let {
                    if (homeHeaderSectionVD != null) {
                        adapter?.getSectionList()?.set(it, homeHeaderSectionVD)
                    }
                    adapter?.notifyItemChanged(it)
                }
            }

            CustomRenderingType.CAR_OF_WEEK -> {
                // The ad itself becomes the section. For example, a position of 3 replaces index 3
                // and notifies a change at 3.
                adSection.getPosition()?.toInt()?.let {
                    adapter?.getSectionList()?.set(it, adSection)
                    adapter?.notifyItemChanged(it)
                }
            }

            else -> {}
        }
    }

    private fun showUnmissableAd(unmissableAdSection: CustomRenderingAdViewData?) {
        // Shown only when the stored home update date is missing or older than today, and the ad
        // carries unmissable data.
        if (!isDateOutdated() || unmissableAdSection?.getUnmissableAdViewData() == null) return

        val bindingValue = ObservableInt()
        // Converts 50dp to pixels and truncates the result. At density 2.625, 131.25 becomes 131
        // px of bottom padding on the list.
        bindingValue.set(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt())
        binding?.recyclerView?.updatePadding(bottom = bindingValue.get())

        // The ad component is looked up by id under the binding root, then filled with the ad and
        // this fragment as its listener before it is shown.
        binding?.root?.findViewById<CustomRenderingAdsViewComponent>(au.com.sollatra.buyingmodule.R.id.adsSectionView)?.apply {
            setData(unmissableAdSection, this@HomeFragment)
            show()
        }
    }

    override fun showErrorView(message: String?) {
    }

    /**
     * A null error shows the empty view. Otherwise the error view shows the retry button and hides
     * the update-app button, and retry fetches with refresh = false. Either way the refresh
     * spinner stops and bindings are flushed.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding?.swipeRefreshLayout?.isRefreshing = false

        if (apiErrorViewData == null) {
            showEmptyView()
        } else {
            binding?.errorView?.show()
            binding?.progressView?.hide()

            apiErrorViewData.apply {
                isRetryVisible = true
                updateAppButtonIsVisible = false
                binding?.errorView?.setData(this)
                binding?.errorView?.setErrorClickHandler(
                    object : ApiErrorClickListener {
                        override fun onRetryClick(view: View, error: APIErrorViewData) {
                            homeViewModel.fetchHome(refresh = false)
                        }
                    }
                )
            }
        }
        binding?.executePendingBindings()
    }

    /**
     * Shows the empty view and hides the other two status views.
     */
    fun showEmptyView() {
        binding?.emptyView?.show()
        binding?.errorView?.hide()
        binding?.progressView?.hide()
    }

    /**
     * Shows only the progress view, hiding the empty and error views.
     */
    fun showLoadingView() {
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        binding?.progressView?.show()
    }

    override fun isFullScreen() = true

    /**
     * Records each child's container id before queueing its removal, one transaction per fragment.
     * The fragments are then held in pendingFragments until attachPendingFragments adds them back.
     */
    private fun FragmentManager.detachChildFragments() {
        fragments.forEach { fragment ->
            pendingContainerIds[fragment] = fragment.id
            beginTransaction().remove(fragment).commit()
            pendingFragments.add(fragment)
        }
    }

    /**
     * Results of impression tracking are only logged; neither success nor failure changes the UI.
     */
    private fun observeTrackingEvents() {
        adsViewModel.trackingLiveData.observeWithLogging(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    LogInstrumentation.i("Record3rdPartyTracking", "Record3rdPartyTracking successfully sent")
                }
                is Resource.Error -> {
                    LogInstrumentation.e("Record3rdPartyTracking", result.throwable.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Hides all three status views and leaves the list as it is.
     */
    private fun hideStatusViews() {
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        binding?.progressView?.hide()
    }

    /**
     * Forwards the impression URL to the ads view model, whose result observeTrackingEvents logs.
     */
    override fun record3rdPartyTracking(impressionUrl: String) {
        adsViewModel.trackImpression(impressionUrl)
    }

    /**
     * Actions that are not ShowListingActionVD, or that carry no editorial selection, leave the
     * sort selection unchanged.
     */
    private fun handleShowListingAction(it: ActionViewData) {
        val action = it as? ShowListingActionVD
        action?.getEditorialSelection()?.let { editorialId ->
            sortMethodViewModel.updateEditorialSelection(
                ShowGroupItem(
                    editorialId = editorialId
                )
            )
        }
    }

    companion object
}
