/*
 * Shows a member's saved searches in a refreshable grid and lets them open, rename, delete and set
 * alerts on each one. Two feeds fill the same RecyclerView: session-observed saved searches pass
 * through handleSearchesState and showSearches into savedSearchAdapter, and the activity-scoped
 * SearchViewModel's list passes through onMigrationState and bindMigrationItems into
 * savedSearchMigrationAdapter. Whichever adapter was bound last is the one on screen. The progress
 * bar, content, empty and error panels are switched by the show methods, and each of them hides
 * the others. binding is set in onCreateView, and both adapters must be assigned before
 * onViewCreated because setupRecyclerView reads the migration adapter's items to pick the column
 * count.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import preferences.ColorModePreferences
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.applyProgressBackgroundColor
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.nullIfEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView.SearchesItemDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SaveSearchMigrationViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.SearchViewModel
import au.com.sollatra.retailbasemodule.utils.runWithCallbacks
import au.com.sollatra.buyingmodule.databinding.FragmentSavedSearchBinding
import au.com.sollatra.R.color as ColorRes
import au.com.sollatra.R.layout as LayoutIds
import session.SessionProvider
import resources.StringResources
import au.com.sollatra.R.style as StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AppAlertDialogBuilder
import errorview.ApiErrorClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import dealer.DealerData
import resource.Resource as Resource3
import app.extensions.empty
import app.extensions.hide
import app.extensions.setSwipeColors
import app.extensions.setupToolbarWithBackArrow
import app.extensions.show
import app.extensions.showToast
import listener.CheckAgainListener
import app.navigation3.Route2
import app.prefs.PreferenceStore
import au.com.sollatra.basemodule.widget.grid.SpanSizeLookupCompat as CustomSpanSize

/**
 * Hilt injects through the generated base class. The fragment is its own listener for both
 * adapters, the app bar offset and the empty view's check-again button, so all of those callbacks
 * arrive here.
 */
@AndroidEntryPoint
class SavedSearchFragment :
    Hilt_SavedSearchFragment(),
    View.OnClickListener,
    SavedSearchScreen,
    AppBarLayout.OnOffsetChangedListener,
    SaveSearchMigrationAdapter.Listener,
    SavedSearchAdapter.Listener,
    CheckAgainListener {

    /**
     * Written to the saved-state bundle under "positionFavoriteItemSelected"; the class itself
     * only ever holds its initial 0.
     */
    private var selectedFavoritePosition = 0
    /**
     * Replaced on every setupRecyclerView call, because the column count depends on orientation
     * and on how many migration items exist.
     */
    private lateinit var layoutManager: WrapContentGridLayoutManager
    /**
     * Set to true when a list arrives empty, and stored in the saved-state bundle.
     */
    private var isLoadingData: Boolean = false
    /**
     * Row that showSearches scrolls to after it rebinds savedSearchAdapter.
     */
    private var scrollPosition = 0
    /**
     * Scoped to the activity, so its LiveData keeps the loaded list while the fragment's view is
     * recreated. onViewCreated checks that value to skip a second initial load.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     * showSearches, onSearchRenamed, onConfigurationChanged and handleSaveResult all use it.
     */
    lateinit var savedSearchAdapter: SavedSearchAdapter
    /**
     * Also read by calculateSpanCount, so it must be assigned before the first setupRecyclerView
     * call in onViewCreated.
     */
    lateinit var savedSearchMigrationAdapter: SaveSearchMigrationAdapter
    /**
     * Assigned in onCreateView, so every view access must come after that callback.
     */
    lateinit var binding: FragmentSavedSearchBinding

    /**
     * Index of a row waiting for a server update result, or -1 for none. onSearchRenamed sets it,
     * handleSaveResult consumes it on success, and error and session-expiry results reset it to
     * -1.
     */
    private var pendingPosition = -1
    /**
     * Fragment-scoped state: the searches list, the migration items, the alert position and the
     * tracker.
     */
    private val savedSearchViewModel: SavedSearchViewModel by viewModels()

    private fun onLoadComplete() {
    }

    /**
     * Passes the server's hasMore flag to the adapter. showSearches runs this through
     * runWithCallbacks, paired with resetAdapterState.
     */
    private fun updateAdapterState(fragment: SavedSearchFragment, data: BuyingGetSavedSearchDataView) {
        fragment.savedSearchAdapter.setHasMore(data.hasMore)
    }

    /**
     * Clears the adapter's hasMore flag; used as the second callback of runWithCallbacks in
     * showSearches.
     */
    private fun resetAdapterState(fragment: SavedSearchFragment) {
        fragment.savedSearchAdapter.setHasMore(false)
    }


    /**
     * Called through binding.root.post so the scroll runs after the newly bound list has been laid
     * out. A null scroller means no scroll happens.
     */
    private fun onListLaidOut(fragment: SavedSearchFragment) {
        fragment.getListScroller()?.scroll()
    }

    /**
     * Called from onDestroy. It does nothing once the fragment has no context.
     */
    private fun cleanUpSession() {
        context?.let { context ->
            SessionProvider.getSession(context)
                ?.observeLifecycle(this)
        }
    }





    override fun isFullScreen(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return LayoutIds.fragment_saved_search
    }

    /**
     * The "IS_LOADING_DATA" key is the same one newInstance writes into the arguments. The
     * view-model snapshot must be Serializable because it goes through putSerializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("positionFavoriteItemSelected", selectedFavoritePosition)
            putBoolean("IS_LOADING_DATA", isLoadingData)
            putSerializable("SAVED_SEARCHES_VIEW_MODEL", savedSearchViewModel.stateSnapshot())
        }
    }



    override fun onAlertOptionSelected(
        alert: AlertOptionsViewData,
        searchView: ItemSaveSearchViewData,
        positionAlert: Int
    ) {
        // The alert position is stored before the item update is sent, so the view model can pair
        // the two.
        savedSearchViewModel.setAlertPosition(positionAlert)
        searchViewModel.updateSavedSearchItem(searchView)
        // The enabled tracking data is sent only when isNotNullOrFalse holds for alertEnabled;
        // otherwise the disabled tracking data is sent.
        if ( alert.alertEnabled.isNotNullOrFalse()) {
            trackEvent(alert.enabledTrackingViewData)
        } else trackEvent(alert.disabledTrackingViewData)
    }

    override fun onMigrationItemClicked(searchesItem: ItemSaveSearchViewData) {
        // The predicate is recorded as the current search and as the last search before any
        // routing happens. A missing searchContext stores "".
        searchViewModel.updateSearchPredicate(searchesItem.saveSearchAction?.searchContext.orEmpty())
        PreferenceStore.setLastSearch(searchesItem.saveSearchAction?.searchContext.orEmpty())
        // Sends the predicate to the listing route as p and its sort as sb. For example,
        // "/stock?q=Honda&sortby=Year" gives p "Honda" and sb "Year".
        val params = buildSearchParams(searchesItem.saveSearchAction?.searchContext)
        // Routing depends on form factor and subscription. Subscribed users get ListingMerlin with
        // the raw p on both form factors. Other users get HomeRefinement on tablets and Listing on
        // phones, both with the normalized predicate. The silo falls back to "stock".
        val isTablet = context.isTablet()
        if (isTablet) {
            // No context or no session counts as not subscribed, so the non-subscribed route is
            // used.
            if (context?.let { SessionProvider.getSession(it)?.isSubscribed }.isNotNullOrFalse()){
                view?.let {
                    // Nothing routes when the view is already gone or router is null.
                    router?.routeToView(
                        it,
                        Route2.ListingMerlin.buildRoute(
                            searchesItem.saveSearchAction?.silo.orDefault(
                                "stock"
                            ),
                            params["p"],
                            false,
                            params["sb"].nullIfEmpty(),
                            true,
                            true,
                            false,
                            true
                        )
                    )
                }
            } else {
                // HomeRefinement receives no sort value, only the normalized predicate.
                view?.let {
                    router?.routeToView(
                        it,
                        Route2.HomeRefinement.buildRoute(
                            searchesItem.saveSearchAction?.silo.orDefault(
                                "stock"
                            ),
                            normalizePredicate(params["p"]),
                            false
                        )
                    )
                }
            }
        } else {
            if (context?.let { SessionProvider.getSession(it)?.isSubscribed }.isNotNullOrFalse()){
                view?.let {
                    router?.routeToView(
                        it,
                        Route2.ListingMerlin.buildRoute(
                            searchesItem.saveSearchAction?.silo.orDefault(
                                "stock"
                            ),
                            params["p"],
                            false,
                            params["sb"].nullIfEmpty(),
                            true,
                            true,
                            false,
                            true
                        )
                    )
                }
            } else {
                // The phone route for non-subscribers, which carries both the normalized predicate
                // and the sort.
                view?.let {
                    router?.routeToView(
                        it,
                        Route2.Listing.buildRoute(
                            searchesItem.saveSearchAction?.silo.orDefault(
                                "stock"
                            ),
                            normalizePredicate(params["p"]),
                            false,
                            params["sb"].nullIfEmpty(),
                            false,
                            false
                        )
                    )
                }
            }
        }
    }

    override fun onMigrationItemDeleteRequested(searchesItem: ItemSaveSearchViewData) {
        // The deletion goes through a confirmation dialog, and nothing is removed until the user
        // confirms.
        showDeleteItemDialog(searchesItem)
    }


    /**
     * Same routing as onMigrationItemClicked, with three differences: the predicate comes from the
     * item itself, ListingMerlin receives the silo without the "stock" fallback, and the
     * subscribed tablet and phone routes pass different boolean flags.
     */
    override fun onSearchClicked(searchesItem: SearchesItemDataView) {
        searchViewModel.updateSearchPredicate(searchesItem.predicate.orEmpty())
        PreferenceStore.setLastSearch(searchesItem.predicate.orEmpty())
        // A predicate such as "make=Ford" that has no q parameter becomes {"p": "make=Ford"}, and
        // a null predicate becomes {"p": ""}.
        val params = buildSearchParams(searchesItem.predicate)
        val isTablet = context.isTablet()
        if (isTablet) {
            if (context?.let { SessionProvider.getSession(it)?.isSubscribed }.isNotNullOrFalse()){
                view?.let {
                    router?.routeToView(
                        it, Route2.ListingMerlin.buildRoute(
                            searchesItem.silo,
                            params["p"],
                            false,
                            params["sb"].nullIfEmpty(),
                            true,
                            true,
                            false,
                            false
                        )
                    )
                }
            } else {
                view?.let {
                    router?.routeToView(
                        it, Route2.HomeRefinement.buildRoute(
                            searchesItem.silo.orDefault("stock"),
                            normalizePredicate(params["p"]),
                            false
                        )
                    )
                }
            }
        } else {
            // The flags here are false, true, false, true, whereas the subscribed tablet branch
            // above passes true, true, false, false.
            if (context?.let { SessionProvider.getSession(it)?.isSubscribed }.isNotNullOrFalse()){
                view?.let {
                    router?.routeToView(
                        it,
                        Route2.ListingMerlin.buildRoute(
                            searchesItem.silo,
                            params["p"],
                            false,
                            params["sb"].nullIfEmpty(),
                            false,
                            true,
                            false,
                            true
                        )
                    )
                }
            } else {
                view?.let {
                    router?.routeToView(
                        it,
                        Route2.Listing.buildRoute(
                            searchesItem.silo.orDefault("stock"),
                            normalizePredicate(params["p"]),
                            false,
                            params["sb"].nullIfEmpty(),
                            false,
                            false,
                        )
                    )
                }
            }
        }
    }

    override fun onSearchRenameRequested(
        position: Int,
        item: SearchesItemDataView
    ) {
        showRenameDialog(position, item)
    }



    override fun onSearchDeleteRequested(
        position: Int,
        item: SearchesItemDataView,
    ) {
        showDeleteDialog(position, item)
    }

    /**
     * Remembers the row so that handleSaveResult can apply the server's returned name and
     * frequency to it later.
     */
    override fun onSearchRenamed(position: Int, item: SearchesItemDataView) {
        pendingPosition = position
        // Only the frequency is copied here. A null id leaves the row untouched, but
        // pendingPosition has still been set. A position outside the searches list throws.
        item.id?.let { _ ->
            savedSearchViewModel.searches[position].frequency = item.frequency
            savedSearchAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Must run from onViewCreated or later, because viewLifecycleOwner throws before a view
     * exists. Every observer is tied to the view lifecycle and goes away with it.
     */
    private fun initViewModel() {
        val context = context
        // Saved-search results from the session go to handleSearchesState.
        context?.let { context ->
            SessionProvider.getSession(context)?.apply {
                observeSavedSearches(
                    viewLifecycleOwner
                ) { onSearchesState(it) }
            }
        }
        // Results of updating a search through the session go to handleSaveResult.
        context?.let { context ->
            SessionProvider.getSession(context)?.apply {
                observeDealerCall(viewLifecycleOwner) {
                    onSaveState(it)
                }
            }
        }
        // The activity-scoped list feeds the migration adapter. If a value already exists,
        // LiveData delivers it as soon as the view is started.
        searchViewModel.savedSearchListLiveDataPublic.observe(viewLifecycleOwner) {
            onMigrationState(it)
        }
        // Results of updating a saved item, such as an alert change from onAlertOptionSelected.
        searchViewModel.updateSavedSearchLiveData.observe(viewLifecycleOwner) {
            onFilterState(it)
        }
        // Results of saving a search. On success the list reloads.
        searchViewModel.saveSearchResultLiveDataPublic.observe(viewLifecycleOwner) {
            onErrorState(it)
        }
    }

    override fun tagName(): String {
        return "SavedSearchFragment"
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow goes through the back dispatcher so that any registered back
        // callbacks run. This callback fires only because onCreate calls setHasOptionsMenu(true).
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. The observers are registered before the first load so that no result
        // is missed, and setupRecyclerView already needs savedSearchMigrationAdapter.
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViewModel()
        observeSaveResult()
        setupRecyclerView()
        requireActivity().setSwipeColors(binding.savedSearchListingSwipeRefreshLayout)
        binding.savedSearchListingSwipeRefreshLayout.applyProgressBackgroundColor(requireContext())
        // Any update event reloads the list with a spinner, whatever id it carries. The view's
        // lifecycle owner is used here.
        MerlinUpdateEvent.getCloseId().observe(viewLifecycleOwner) { onMerlinUpdate(it) }
        // A pull-to-refresh reload passes withSpinner as false, so the swipe layout's own
        // indicator shows the progress.
        binding.savedSearchListingSwipeRefreshLayout.setOnRefreshListener { loadSavedSearches(false) }
        // The empty view's check-again button calls onCheckAgainClicked.
        binding.savedSearchListingEmptyView.setEmptyListener(this)
        context?.let {
            SessionProvider.getSession(it)?.observeSessionState(
                viewLifecycleOwner
            ) { isActive ->
                onNetworkStateChanged(isActive)
            }
        }
        // A first load is requested only when the activity-scoped list has no value yet. Coming
        // back to the screen reuses the existing list, which the observer redelivers.
        if (searchViewModel.savedSearchListLiveDataPublic.value == null) {
            loadSavedSearches(true)
        }
        // An update event that carries true triggers a reload with the spinner; false is ignored.
        MerlinUpdateEvent.getUpdates().observe(viewLifecycleOwner) { reloadSearchesIfNeeded(it) }
    }

    private fun onMerlinUpdate(it: String?) {
        loadSavedSearches(true)
    }

    private fun onNetworkStateChanged(it: Boolean) {
        if (it) {
            // When the session becomes active, the reload is posted 100 ms later on the main
            // thread rather than run immediately.
            Handler(Looper.getMainLooper()).postDelayed({ reloadSearches() }, 100)
        } else {
            // When the session becomes inactive, the fragment's view-model state is reset and
            // nothing reloads.
            savedSearchViewModel.reset()
        }
    }

    private fun reloadSearches() {
        loadSavedSearches(true)
    }

    private fun reloadSearchesIfNeeded(reloadNeeded: Boolean) {
        if (reloadNeeded) {
            loadSavedSearches(true)
        }
    }

    /**
     * Result of updating a saved item. On success the content returns and the migration adapter
     * takes the view model's hasMoreSearches flag.
     */
    private fun onFilterState(it: Resource3<*>?) {
        when (it) {
            is Resource3.Error -> {
                showApiErrorView(it.apiErrorData)
            }
            is Resource3.Success -> {
                showContentState()
                savedSearchMigrationAdapter.setHasMore(savedSearchViewModel.hasMoreSearches)
            }
            is Resource3.Loading -> {
                showLoadingView()
            }
            else -> Unit
        }
    }

    /**
     * Result of saving a search. On success a toast is shown and the list reloads with withSpinner
     * false, so the full-screen progress panel stays hidden.
     */
    private fun onErrorState(it: Resource3<*>?) {
        when (it) {
            is Resource3.Error -> {
                showApiErrorView(it.apiErrorData)
            }
            is Resource3.Success -> {
                context?.showToast(getString(StringResources.save_search_success))
                searchViewModel.loadSavedSearchList(false)
            }
            is Resource3.Loading -> {
                showLoadingView()
            }
            else -> Unit
        }
    }

    /**
     * Result of loading the saved-search list for the migration adapter.
     */
    private fun onMigrationState(it: Resource3<SaveSearchMigrationViewData?>?) {
        when (it) {
            is Resource3.Error -> {
                showApiErrorView(it.apiErrorData)
            }
            is Resource3.Success -> {
                binding.savedSearchListingProgressBar.hide()
                trackEvent(it.data?.trackingViewData)
                // Binding may itself switch to the error or empty panel when items are null or
                // empty.
                bindMigrationItems(it.data)
                onLoadComplete()
                // The layout manager is rebuilt after binding because calculateSpanCount depends
                // on how many items the migration adapter holds. For example, going from 1 to 4
                // items on a landscape tablet changes the grid from 1 column to 3.
                setupRecyclerView()
                // Posting defers the scroll until after the new layout pass.
                binding.root.post {
                    onListLaidOut(this)
                }
            }
            is Resource3.Loading -> {
                showLoadingView()
            }
            else -> Unit
        }
    }

    /**
     * Call this again whenever the item count or the orientation changes, so the column count
     * stays current.
     */
    private fun setupRecyclerView() {
        layoutManager = createLayoutManager()
        binding.savedSearchListingRecyclerView.layoutManager = layoutManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentSavedSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected never receives the home arrow.
        setHasOptionsMenu(true)
    }


    override fun onDestroy() {
        // The session cleanup runs while the fragment is still attached, before super.onDestroy.
        cleanUpSession()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and removed in onPause, so the listener is never registered twice.
        binding.savedSearchAppBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.savedSearchAppBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded, at offset 0. Any
        // negative offset from a partly collapsed bar disables it.
        val enable = verticalOffset == 0
        binding.savedSearchListingSwipeRefreshLayout.setEnabled(enable)
    }

    private fun initToolbar() {
        setupAppBarLayout(
            binding.savedSearchCollapsingToolbar,
            binding.savedSearchToolbar,
            StringResources.saved_searches_title,
            ColorRes.toolbar_title
        )
        binding.savedSearchToolbar.setupToolbarWithBackArrow(requireActivity())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The grid is rebuilt for the new orientation. For example, a tablet with 4 items goes
        // from 2 columns in portrait to 3 in landscape.
        if (newConfig.orientation != Configuration.ORIENTATION_UNDEFINED) setupRecyclerView()
        // Visible layout positions are mapped to search indexes by the view model. The size check
        // skips any index the adapter no longer holds.
        val (first, last) = getVisiblePositionRange()
        for (i in first..last) {
            if (i < savedSearchAdapter.items.size) savedSearchAdapter.notifyItemChanged(i)
        }
    }

    private fun onSearchesState(it: Resource3<BuyingGetSavedSearchDataView?>) {
        handleSearchesState(it)
    }

    /**
     * Binds the migration list. The recycler shows one adapter at a time, so this can replace
     * savedSearchAdapter on screen.
     */
    private fun bindMigrationItems(data: SaveSearchMigrationViewData?) {
        // If no items, show error view with search error message
        if (data?.items == null) {
            showErrorView(getString(StringResources.saved_searches_error))
            return
        }
        // All panels are hidden first, and the branches below then pick content or empty.
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        binding.savedSearchListingEmptyView.hide()
        binding.savedSearchListingProgressBar.hide()
        binding.savedSearchListingErrorView.hide()
        if (data.items.isEmpty().isNotNullOrFalse()) {
            // An empty result clears the view model's migration items, so no stale rows survive.
            savedSearchViewModel.migrationItems.clear()
            isLoadingData = true
            onLoadComplete()
            showEmptyView()
            return
        }
        onLoadComplete()
        if (data.items.isEmpty().isNotNullOrFalse()) {
            showEmptyView()
            return
        }
        // showContentState shows the swipe container, which showLoadingView or showErrorView may
        // have hidden.
        showContentState()
        // Lists compare element by element. When the adapter already holds an equal list, its rows
        // are only redrawn, and the adapter is attached only if the recycler has none at all.
        data.items.toMutableList().let { newItems ->
            if (savedSearchMigrationAdapter.items == data.items.toMutableList()) {
                if (binding.savedSearchListingRecyclerView.adapter == null) {
                    binding.savedSearchListingRecyclerView.adapter = savedSearchMigrationAdapter
                }
                savedSearchMigrationAdapter.notifyItemRangeChanged(0, data.items.size)
            } else {
                // A different list replaces the adapter's items and makes this adapter the one on
                // screen.
                savedSearchMigrationAdapter.setItems(newItems)
                binding.savedSearchListingRecyclerView.adapter = savedSearchMigrationAdapter
            }
        }
        // The listener is set after binding, so click callbacks reach this fragment.
        savedSearchMigrationAdapter.setListener(this)
        // Only the second callback does work: it switches the migration adapter's loading state
        // off.
        runWithCallbacks(
            {},
            {
                savedSearchMigrationAdapter.setLoading(false)
            }
        )
    }

    /**
     * Confirms deletion of a session-list search. The message is the formatted string with the
     * item's name, or "" when the name is null. A null id shows an error toast and no dialog.
     */
    @SuppressLint("StringFormatInvalid")
    private fun showDeleteDialog(position: Int, item: SearchesItemDataView) {
        val networkId = item.id
        if (networkId != null) {
            val deleteDialog = AppAlertDialogBuilder(requireContext(), StyleRes.alert_dialog_theme)
                .setMessage(getString(StringResources.delete_saved_search_message).format(item.name.orEmpty()))
                .setPositiveButton(StringResources.delete) { _, _ ->
                    val searches = savedSearchViewModel.searches
                    // indexOf uses equals. An item that is no longer in the list is still deleted
                    // on the server, but no row is touched.
                    val searchItemIndex = searches.indexOf(item)
                    if (searchItemIndex < 0) {
                        deleteSearchRemote(item.id)
                        return@setPositiveButton
                    }
                    // The row at that index is removed from the adapter's items and from the view
                    // model's searches. The remaining rows are then redrawn so their positions
                    // stay current, or the empty view shows once the last row is gone.
                    binding.savedSearchListingRecyclerView.adapter?.notifyItemRemoved(searchItemIndex)
                    savedSearchAdapter.items.removeAt(searchItemIndex)
                    savedSearchViewModel.searches.removeAt(searchItemIndex)
                    if (savedSearchViewModel.searches.size > 0) {
                        binding.savedSearchListingRecyclerView.adapter?.notifyItemRangeChanged(
                            0, savedSearchViewModel.searches.size
                        )
                    } else {
                        showEmptyView()
                    }
                    // The server delete is requested after the local removal. Its result arrives
                    // through observeSaveResult.
                    deleteSearchRemote(item.id)
                }
                .setNegativeButton(StringResources.cancel) { _, _ ->
                    // No action needed on cancel.
                }
            deleteDialog.show()
        } else {
            requireActivity().showToast(getString(StringResources.delete_saved_search_error))
        }
    }

    /**
     * Confirms deletion of a migration item. The message and the positive label come from the
     * item's deleteControl, and each is "" when missing.
     */
    private fun showDeleteItemDialog(saveSearchItem: ItemSaveSearchViewData) {
        val networkId = saveSearchItem.id
        if (networkId != null) {
            val dialog = AppAlertDialogBuilder(requireContext(), StyleRes.alert_dialog_theme)
                .setMessage(saveSearchItem.deleteControl?.message.orEmpty())
                .setPositiveButton(saveSearchItem.deleteControl?.positiveLabel.orEmpty()) { _, _ ->
                    val searchItem = savedSearchMigrationAdapter.items.find { it.id == saveSearchItem.id }
                    // The server delete is sent only when the adapter still holds an item with
                    // that id. The tracking event is sent either way.
                    searchItem?.let { item ->
                        savedSearchMigrationAdapter.removeItem(item)
                        deleteSearchRemote(saveSearchItem.id.orEmpty())
                    }
                    // The empty view appears as soon as the adapter has no items left.
                    if (savedSearchMigrationAdapter.items.size <= 0) {
                        showEmptyView()
                    }
                    savedSearchViewModel.tracker.trackEvent(saveSearchItem.deleteControl?.action?.trackingViewData)
                }
                .setNegativeButton(StringResources.cancel) { _, _ ->
                    // No action needed on cancel.
                }
            dialog.show()
        } else {
            requireActivity().showToast(getString(StringResources.delete_saved_search_error))
        }
    }

    /**
     * Nothing is shown while the activity is null or finishing, because the dialog would have no
     * host to attach to.
     */
    private fun showRenameDialog(position: Int, searchItem: SearchesItemDataView) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            RenameSearchDialog.newInstance(
                position,
                searchItem,
                object : RenameSearchDialog.Listener {
                    // The rename writes only the new name into the view-model row at the captured
                    // position, then redraws every row.
                    override fun onRename(searchId: String, newName: String, frequency: String) {
                        savedSearchViewModel.searches[position].name = newName
                        savedSearchAdapter.notifyDataSetChanged()
                    }
                }
            ).show(parentFragmentManager, "SavedSearchDialog")
        }
    }

    companion object {
        /** The tag the saved searches tab finds this screen by (its tagName). */
        const val TAG = "SavedSearchFragment"

        /**
         * Each instance starts with "IS_LOADING_DATA" set to true in its arguments, the same key
         * onSaveInstanceState uses.
         */
        fun newInstance(isEditSavedSearches: Boolean) =
            SavedSearchFragment().apply {
                arguments = Bundle().apply { putBoolean("IS_LOADING_DATA", true) }
            }
    }

    /**
     * Calculates the number of columns in the GridLayout based on form factor (tablet, phone)
     * and the orientation of the device
     */
    private fun calculateSpanCount(): Int {
        // Examples: a landscape tablet with 5 items gives 3 columns, a portrait tablet with 1 item
        // gives 1 and with 4 items gives 2, and a phone always gives 1. An empty list on a
        // landscape tablet falls to the else branch and gives 3.
        val isTablet = context.isTablet()
        val orientation = requireActivity().resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        // The count comes from the migration adapter even when savedSearchAdapter is the one being
        // shown.
        val searchesItems = savedSearchMigrationAdapter.items
        return if (isTablet && isLandscape) {
            when (searchesItems.size) {
                1 -> 1
                2 -> 2
                else -> 3
            }
        } else if (isTablet) {
            if (searchesItems.size == 1) {
                1
            } else 2
        } else {
            1
        }
    }

    /**
     * Returns the visible range as search indexes. Any layout manager other than a grid or linear
     * one leaves both ends at 0, which maps the same way.
     */
    private fun getVisiblePositionRange(): Pair<Int, Int> {
        var first = 0
        var last = 0
        val layoutManager = binding.savedSearchListingRecyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            last = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            last = layoutManager.findLastVisibleItemPosition()
        }
        return savedSearchViewModel.getFirstVisibleSearchIndex(first) to savedSearchViewModel.getLastVisibleSearchIndex(
            last
        )
    }

    /**
     * Every reload path ends here. withSpinner decides whether the full-screen progress state is
     * used.
     */
    private fun loadSavedSearches(withSpinner: Boolean) {
        searchViewModel.loadSavedSearchList(withSpinner)
    }

    private fun onSaveState(it: Resource3<DealerData?>) {
        handleSaveResult(it)
    }

    override fun onClick(v: View?) {
    }

    private fun createLayoutManager(): WrapContentGridLayoutManager {
        // Assigns the field and returns it, and setupRecyclerView assigns it again.
        layoutManager = WrapContentGridLayoutManager(
            requireActivity(),
            calculateSpanCount()
        )
        // View type 1 takes one column, and view type 2 spans the full row. The view type is read
        // from the adapter the recycler currently shows, while the span count comes from the
        // migration adapter.
        layoutManager.spanSizeLookup = object : CustomSpanSize() {
            override fun getSpanSize(position: Int): Int {
                // A recycler with no adapter counts as view type 1. For example, with 3 columns a
                // type-1 row fills one cell and a type-2 row fills all three.
                val viewType: Int = binding.savedSearchListingRecyclerView.adapter?.getItemViewType(position) ?: 1
                return when (viewType) {
                    1 -> 1
                    2 -> calculateSpanCount()
                    else -> -1
                }
            }
        }
        (layoutManager.spanSizeLookup as CustomSpanSize).invalidateSpanIndexCache()
        // The span index cache is invalidated just before this, so spans are recomputed with the
        // new lookup rather than reused from cached results.
        return layoutManager
    }

    /**
     * A predicate containing "?q=", "&q" or "q=" is parsed as a query. Anything else, including
     * null, is passed whole as p.
     */
    private fun buildSearchParams(predicate: String?): HashMap<String, String> {
        return if (predicate != null && (predicate.contains("?q=") ||
            predicate.contains("&q") ||
            predicate.contains("q="))
        ) {
            parseQueryParams(predicate)
        } else {
            hashMapOf("p" to predicate.orEmpty())
        }
    }


    private fun parseQueryParams(url: String): HashMap<String, String> {
        // Filled as parsing goes along, so an exception still returns whatever keys were set
        // before it.
        val params = HashMap<String, String>()
        try {
            val uri = Uri.parse(url)
            // A predicate without "?" parses as a path, so its query names are empty and it is
            // split by hand. For example, "q=Toyota&sort=Price" gives p "Toyota" and sb "Price".
            // Without "&sort" there is only one part, so sb is not set.
            if (uri.queryParameterNames.isEmpty()) {
                url.replace("q=", String.empty())
                val parts = url.split("&sort")
                parts.firstOrNull()?.let {
                    params["p"] = it.replace("q=", String.empty())
                }
                parts.getOrNull(1)?.let {
                    params["sb"] = it.replace("=", String.empty())
                    return params
                }
            } else
                uri.queryParameterNames.forEach { key ->
                    uri.getQueryParameter(key)
                    // "q" becomes p, "sortby" or "sort" becomes sb, and every other key is copied
                    // under its own name. If both sort keys are present, the one read last wins.
                    when (key) {
                        "q" -> {
                            params["p"] = uri.getQueryParameter(key).orEmpty()
                        }
                        "sortby", "sort" -> {
                            params["sb"] = uri.getQueryParameter(key).orEmpty()
                        }
                        else -> params[key] = uri.getQueryParameter(key).orEmpty()
                    }
                }
            return params
        } catch (e: Exception) {
            // A parse failure is logged to Crashlytics and not thrown. Callers then see no p, and
            // the route receives null.
            FirebaseCrashlytics.getInstance().log(
                "fragment: SavedSearchFragmentgetQueryParams: ${e.message} "
            )
        }
        return params
    }

    /**
     * Returns null for a null or empty predicate. When "Sport+" is present, only each "Sport+"
     * becomes its URL-encoded form, so "Sport+Utility" becomes "Sport%2BUtility", and any other
     * "+" is left alone. Otherwise every "+" becomes a space, so "Red+Car" becomes "Red Car".
     */
    private fun normalizePredicate(predicate: String?): String? {
        var result: String? = null
        if (!predicate.isNullOrEmpty()) {
            if (predicate.contains("Sport+")) {
                val replace = URLEncoder.encode("Sport+")
                return predicate.replace("Sport+", replace)
            }
            result = predicate
            if (predicate.contains("+")) {
                return predicate.replace("+", " ")
            }
        }
        return result
    }

    /**
     * Runs the SavedSearchScreen default first, then shows this screen's error panel.
     */
    override fun showApiErrorView(apiErrorViewData: APIErrorViewData?) {
        super<SavedSearchScreen>.showApiErrorView(apiErrorViewData)
        binding.savedSearchListingEmptyView.hide()
        binding.savedSearchListingProgressBar.hide()
        // Retry and close are switched on in the passed data object itself.
        apiErrorViewData?.isRetryVisible = true
        apiErrorViewData?.showCloseButton = true
        binding.savedSearchListingErrorView.setData(apiErrorViewData)
        // Retry reloads with the spinner, and close leaves the screen through the back dispatcher.
        binding.savedSearchListingErrorView.setErrorClickHandler(object : ApiErrorClickListener {
            override fun onRetryClick(view: View, error: APIErrorViewData) {
                onTryAgainClicked()
            }

            override fun onCloseClick(view: View, error: APIErrorViewData) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
        binding.savedSearchListingErrorView.show()
        // Applies the pending data-binding changes right away, so the error panel is drawn with
        // the new data.
        binding.executePendingBindings()
    }

    override fun onTryAgainClicked() {
        loadSavedSearches(true)
    }

    /**
     * Hides the list container itself, not just the refresh indicator, and expands the app bar so
     * the error panel is not left under a collapsed toolbar.
     */
    override fun showErrorView(message: String?) {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        binding.savedSearchListingEmptyView.hide()
        binding.savedSearchListingSwipeRefreshLayout.hide()
        binding.savedSearchListingProgressBar.hide()
        binding.savedSearchListingErrorView.show()
        binding.savedSearchAppBarLayout.setExpanded(true)
    }

    fun showEmptyView() {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        // The title, message and icon come from constants on SavedSearchViewModel.
        binding.savedSearchListingEmptyView.setEmptyContent(
            SavedSearchViewModel.emptyTitle,
            SavedSearchViewModel.emptyMessage,
            SavedSearchViewModel.emptyIcon,
        )
        binding.savedSearchListingEmptyView.setEmptyListener(this)
        binding.savedSearchListingEmptyView.show()
        // The swipe container is hidden, so the pull-to-refresh gesture is gone while empty and
        // retrying goes through the check-again button.
        binding.savedSearchListingSwipeRefreshLayout.hide()
        binding.savedSearchListingProgressBar.hide()
        binding.savedSearchListingErrorView.hide()
        binding.savedSearchAppBarLayout.setExpanded(true)
    }

    /**
     * A private overload that stops the refresh indicator and prefixes the message with "ERROR: ".
     * A null message appears as "null".
     */
    private fun showToast(message: String?) {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        requireActivity().showToast("ERROR: $message", Toast.LENGTH_SHORT)
    }

    fun showLoadingView() {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        // Hiding the swipe container leaves the progress bar as the only panel visible.
        binding.savedSearchListingSwipeRefreshLayout.hide()
        binding.savedSearchListingEmptyView.hide()
        binding.savedSearchListingErrorView.hide()
        binding.savedSearchListingProgressBar.show()
    }

    /**
     * The only state that shows the swipe container while hiding the progress, empty and error
     * panels.
     */
    private fun showContentState() {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        binding.savedSearchListingSwipeRefreshLayout.show()
        binding.savedSearchListingEmptyView.hide()
        binding.savedSearchListingProgressBar.hide()
        binding.savedSearchListingErrorView.hide()
    }

    /**
     * Binds the session-fed searches into savedSearchAdapter and puts it on the recycler,
     * replacing the migration adapter.
     */
    fun showSearches(data: BuyingGetSavedSearchDataView?) {
        // If no items, show error view with search error message
        if (data?.searches == null) {
            showErrorView(getString(StringResources.saved_searches_error))
            return
        }
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        binding.savedSearchListingEmptyView.hide()
        binding.savedSearchListingProgressBar.hide()
        binding.savedSearchListingErrorView.hide()
        // An empty result clears the view model's searches, so stale rows cannot be redrawn later.
        if (data.searches!!.isEmpty()) {
            savedSearchViewModel.searches.clear()
            isLoadingData = true
            onLoadComplete()
            showEmptyView()
            return
        }
        if (data.searches!!.isEmpty()) {
            showEmptyView()
            return
        }
        showContentState()
        // The view model's list is refilled in place rather than replaced, and that same list
        // object is then handed to the adapter.
        savedSearchViewModel.searches.clear()
        savedSearchViewModel.searches.addAll(data.searches!!)
        savedSearchAdapter.setItems(savedSearchViewModel.searches)
        savedSearchAdapter.setListener(this)
        // The first callback passes data.hasMore to the adapter, and the second clears it.
        runWithCallbacks(
            { updateAdapterState(this, data) },
            { resetAdapterState(this) }
        )
        binding.savedSearchListingRecyclerView.adapter = savedSearchAdapter
        // Returns to scrollPosition after each rebind.
        binding.savedSearchListingRecyclerView.scrollToPosition(scrollPosition)
    }

    private fun handleSearchesState(it: Resource3<BuyingGetSavedSearchDataView?>) {
        when (it) {
            is Resource3.Loading -> showLoadingView()
            is Resource3.Success -> {
                // A screen view is tracked on every successful load, including reloads, before the
                // list is bound.
                trackScreenView()
                showSearches(it.data)
                onLoadComplete()
            }
            is Resource3.Error -> {
                showApiErrorView(it.apiErrorData)
            }
            is Resource3.ErrorMessage -> {
                showToast(it.message)
            }
            is Resource3.SessionExpired -> {
                // After the session-expired message, the list container stays visible with the
                // other panels hidden, so the rows already shown remain on screen.
                showMessageCloseSessionExpired()
                binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                binding.savedSearchListingEmptyView.hide()
                binding.savedSearchListingSwipeRefreshLayout.show()
                binding.savedSearchListingErrorView.hide()
                binding.savedSearchListingProgressBar.hide()
            }
            else -> Unit
        }
    }

    /**
     * Reached from the empty view's button, and reloads with the spinner.
     */
    override fun onCheckAgainClicked() {
        loadSavedSearches(true)
    }

    /**
     * Result of updating a search through the session. A pending row takes the returned name and
     * frequency; without one, a success toast shows and the session cache is cleared.
     */
    private fun handleSaveResult(it: Resource3<DealerData?>) {
        when (it) {
            is Resource3.Error -> {
                showApiErrorView(it.apiErrorData)
                onLoadComplete()
                pendingPosition = -1
            }
            is Resource3.Success -> {
                if (pendingPosition != -1) {
                    // getOrNull skips the copy if the row was deleted in the meantime, but the
                    // payload notify and the reset still run.
                    savedSearchViewModel.searches.getOrNull(pendingPosition)?.apply {
                        frequency = it.data?.frequency
                        name = it.data?.name
                    }
                    // The Payload argument requests a partial rebind of that row instead of a full
                    // redraw.
                    savedSearchAdapter.notifyItemChanged(pendingPosition, SavedSearchAdapter.Payload())
                    pendingPosition = -1
                } else {
                    requireActivity().showToast(getString(StringResources.saved_search_updated))
                    context?.let { context ->
                        SessionProvider.getSession(context)?.clearCache()
                    }
                }
            }
            is Resource3.SessionExpired -> {
                // pendingPosition is reset so a later success is not applied to this row.
                showMessageCloseSessionExpired()
                binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                binding.savedSearchListingEmptyView.hide()
                binding.savedSearchListingSwipeRefreshLayout.show()
                binding.savedSearchListingErrorView.hide()
                binding.savedSearchListingProgressBar.hide()
                pendingPosition = -1
            }
            else -> {
                // No additional handling needed.
            }
        }
    }

    private fun observeSaveResult() {
        // Delete results from SearchViewModel. Loading states are ignored, because the row is
        // removed locally before the request is sent.
        searchViewModel.deleteSavedSearchLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource3.Error -> {
                    showApiErrorView(state.apiErrorData)
                    onLoadComplete()
                    pendingPosition = -1
                }
                is Resource3.Success -> {
                    requireActivity().showToast(getString(StringResources.saved_search_updated))
                }
                else -> {
                    // No additional handling needed.
                }
            }
        }
    }

    private fun deleteSearchRemote(networkId: String?) {
        // A null id is sent as "".
        searchViewModel.deleteSavedSearchItem(networkId.orEmpty())
    }

    private fun trackEvent(trackingViewData: TrackingViewData?) {
        savedSearchViewModel.tracker.trackEvent(trackingViewData)
    }

    /**
     * Sends one screen-view payload both as a screen and as an event. The area and the screen name
     * are both "saved_searches_list".
     */
    private fun trackScreenView() {
        val ga5ViewData = Ga5ViewData()
        val parameters = mapOf(
            "area" to "saved_searches_list",
            "screenname" to "saved_searches_list",
            "membertrackingid" to "<!member_tracking_id!>",
            "appinstanceid" to ColorModePreferences.getAppInstanceId()
        )
        ga5ViewData.eventName = "screenview"
        ga5ViewData.properties = parameters
        val trackingViewData = TrackingViewData()
        trackingViewData.ga5 = ga5ViewData
        // The same TrackingViewData object goes to both calls.
        savedSearchViewModel.tracker.trackScreen(trackingViewData)
        savedSearchViewModel.tracker.trackEvent(trackingViewData)
    }

}
