/*
 * Shows the member's saved cars as a paged grid, backed by an activity-scoped SavedCarViewModel
 * that sends listing requests and publishes the results as LiveData. Listing requests from this
 * fragment go through loadItems, which adds the member-centre sort key and a page number. Results
 * come back through the listing LiveData and are drawn by handleListingState and updateListings,
 * which switch between the progress, error, empty and list views. Callbacks registered on the
 * buying-module config in onCreate feed deletions and save results back into the adapter, and a
 * global layout listener rebuilds the grid whenever the view width changes. A Compose bottom
 * sheet, or a dialog on dual-pane screens, shows member-journey actions fetched by a second view
 * model.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import preferences.ColorModePreferences
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.applyProgressBackgroundColor as applyThemeColour
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent as LoadingView
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.PaginationScrollListener
import au.com.sollatra.basemodule.util.commonResources.State
import app.compose.helpers.dpToPx
import au.com.sollatra.bellobasemodule.util.isTablet as isDualPaneFragment
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory as ViewModelFactory
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.memberJourney.MemberJourneyActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.widget.grid.SpanSizeLookupCompat as CustomSpanSize
import au.com.sollatra.buyingmodule.R
import au.com.sollatra.buyingmodule.getBuyingModuleConfig as buyingModule
import au.com.sollatra.buyingmodule.databinding.SavedCarBinding
import au.com.sollatra.buyingmodule.navigationmanager.resolveActionDestination as handleAction
import au.com.sollatra.buyingmodule.navigationmanager.startIntentFromFragment as launchIntent
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle as navigate
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.MerlinMemberJourneyViewData
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel.MerlinMemberJourneyViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingEvent
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal.DismissModalActionVD
import badges.BadgeEvent
import badges.BadgeView
import badges.BadgeViewModel as SavedRootViewModel
import app.compose.helpers.toColor as asColor
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import au.com.sollatra.bellobasemodule.util.dialog.showConfirmDialog
import dialog.showDialog
import listener.CheckAgainListener as EmptyListener
import errorview.ApiErrorClickListener as ErrorClickHandler
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener as RetryListener
import events.SavedCarsRefreshEvent
import app.extensions.setSwipeColors as applyHorizontalSwipeRefreshLayoutBehaviour
import extensions.empty
import extensions.gone
import extensions.isXLargeDevice
import extensions.showApiErrorText
import extensions.visible
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment
import navigation.showInbox as openInbox
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import au.com.sollatra.basemodule.event.EventObserver
import listing.ListItem
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ValuationItemViewData as ListingResult
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData as StockItem
import app.navigation3.Route2
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.SavedCarResult
import listing.ListingResponse as SavedItemsResponse
import resource.Resource
import app.theme3.ThemeState as ThemeSettings
import mappers.partialview.renderComponent

/**
 * Implements the adapter's change, click, action and CTA callbacks, the empty-view and retry
 * listeners, the app-bar offset listener and the badge listener, so list rows and child views send
 * their user events back to this fragment. Hilt injects the adapter and the member-centre factory
 * when the fragment attaches, before onCreate runs, and initViewModel and the view-model delegates
 * depend on that.
 */
@AndroidEntryPoint
class SavedCarFragment : Hilt_SavedCarFragment(), BuyResultAdapter.ItemChangeListener, BuyResultAdapter.ItemClickListener,
    BuyResultAdapter.ItemActionListener, BuyResultAdapter.ActionClickListener, EmptyListener, RetryListener,
    AppBarLayout.OnOffsetChangedListener, BadgeView.BadgesListener {

    /**
     * Holds the layout inflated in onCreateView. It is lateinit, so reading it before onCreateView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SavedCarBinding

    /**
     * Injected factory that createViewModelFactory wraps, so memberCenterViewModel can be built
     * lazily with this fragment as its saved-state owner.
     */
    @Inject
    lateinit var savedRootViewModelFactory: MemberCenterViewModelFactory
    /**
     * Built directly in initViewModel rather than through a provider. While it is null, the safe
     * calls skip both badge observation and badge clicks.
     */
    private var badgeViewModel: SavedRootViewModel? = null
    /**
     * Fragment-scoped. It supplies the sort key read on every loadItems call and the menu item
     * that showEmptyView hides.
     */
    private val memberCenterViewModel: MemberCenterViewModel by viewModels { createViewModelFactory() }

    /**
     * Shared at activity scope, so the loaded listing, scroll position, pending items and skip
     * flags outlive this fragment's view. This lets onViewCreated reuse an existing listing
     * instead of requesting it again.
     */
    val savedCarViewModel: SavedCarViewModel by activityViewModels()
    /**
     * Fragment-scoped. Its state flow supplies the content of the quick-actions sheet and also
     * triggers opening it.
     */
    val merlinMemberJourneyViewModel: MerlinMemberJourneyViewModel by viewModels()
    /**
     * Replaced by createLayoutManager on every width change. attachScrollListener is called again
     * after each replacement so that pagination reads the current instance.
     */
    private lateinit var layoutManager: WrapContentGridLayoutManager

    /**
     * Single injected adapter that holds the rows and is reconfigured on every rebuild. The
     * removal, insertion and paging logic all read its items directly.
     */
    @Inject
    lateinit var resultAdapter: BuyResultAdapter

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = R.layout.saved_car

    override fun tagName(): String = "SavedCarFragment"

    /**
     * Last measured view width in pixels. It starts at 0, so the first layout pass with a positive
     * width always runs setupRecyclerView.
     */
    private var viewWidth: Int = 0
    /**
     * When the listing LiveData emits while this snackbar is shown, it is dismissed and the
     * reference is cleared.
     */
    private var snackbar: Snackbar? = null
    /**
     * Runs on every layout pass but rebuilds the grid only for a positive width that differs from
     * the last one. For example, rotating from 1080 to 2400 px runs setupRecyclerView once, and
     * later passes at 2400 px do nothing.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if ((view?.width ?: 0) > 0) {
            if (view?.width != viewWidth) {
                viewWidth = view?.width ?: 0
                setupRecyclerView()
            }
        }
    }

    /**
     * Registers the config observers here, in onCreate, with the fragment itself as owner, so they
     * last for the fragment rather than for each view. Removing the window background drawable
     * leaves only this layout's own backgrounds on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onOptionsItemSelected receives the home item.
        setHasOptionsMenu(true)
        initViewModel()
        activity?.window?.setBackgroundDrawable(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavedCarBinding.inflate(inflater, container, false)
        // The compose view hosts only the quick-actions sheet, themed from the module's dark-mode
        // setting. With no context or no config, the setting falls back to false through orFalse.
        binding.composeView.setContent {
            ThemeSettings.applyTheme(context?.let { buyingModule(it) }?.isDarkModeEnabledMerlin().orFalse())
            QuickActionsBottomSheet()
        }
        return binding.root
    }


    /**
     * Order matters here. loadInitialData creates the layout manager and attaches the adapter
     * before any observer can deliver rows. The global layout listener is added only after that,
     * so the first width rebuild replaces a grid that already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Colours the pull-to-refresh indicator from the theme.
        requireActivity().applyHorizontalSwipeRefreshLayoutBehaviour(binding.favoriteCarListingSwipeRefreshLayout)
        binding.favoriteCarListingSwipeRefreshLayout.applyThemeColour(requireContext())
        loadInitialData()
        observeEvents()
        observeViewModels()
        // Badge clicks reach this observer through badgeViewModel. The observer lives only as long
        // as the current view.
        badgeViewModel?.observeBadgeEvents(viewLifecycleOwner, createBadgeObserver())
        binding.favoriteCarListingEmptyView?.setEmptyListener(this)
        // A session refresh reloads page 1 with progress shown, and an ended session clears the
        // shared saved-car list. Both depend on the config being available for the current
        // context.
        context?.let {
            buyingModule(it)
                ?.observeSessionState(
                    viewLifecycleOwner
                ) { refresh ->
                    if (refresh) {
                        // The reload is posted to the main looper 100 ms later rather than run
                        // inline.
                        Handler(Looper.getMainLooper()).postDelayed({
                            loadItems(false, true, 1)
                        }, 100)
                    } else {
                        savedCarViewModel.clearSavedCars()
                    }

                }
        }
        // Checks isAlive first, because adding a listener to a ViewTreeObserver that is no longer
        // alive throws IllegalStateException.
        if (view.viewTreeObserver != null && view.viewTreeObserver.isAlive) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
        // This first observer only tidies up. It dismisses a visible snackbar and sets the list's
        // top padding to 10 dp, while the second observer below does the rendering.
        savedCarViewModel.getListingLiveData()
            .observe(
                viewLifecycleOwner
            ) {
                snackbar?.let { shownSnackbar ->
                    if (shownSnackbar.isShown) {
                        shownSnackbar.dismiss()
                        snackbar = null
                    }
                }
                binding.recyclerView.setPadding(0, 10.dpToPx(), 0, 0)
            }

        // If the shared view model already holds a listing, for example when returning to this
        // screen, it is drawn straight away. A page-1 request with progress is made only when
        // there is no value yet.
        if (savedCarViewModel.getListingLiveData().value == null) {
            loadItems(false, true, 1)
        } else {
            handleListingState(savedCarViewModel.getListingLiveData().value!!)
        }
        // Draws each listing unless shouldSkipUpdate reports true. In that case the value is not
        // drawn and the skip flag is cleared, so each time the flag is set exactly one emission is
        // dropped. Resetting hasSavedChange here lets the next SavedCarsRefreshEvent trigger a
        // reload again.
        savedCarViewModel.getListingLiveData()
            .observe(
                viewLifecycleOwner
            ) {
                if (!savedCarViewModel.shouldSkipUpdate()) {
                    savedCarViewModel.setHasSavedChange(false)
                    trackScreenView()
                    handleListingState(it!!)
                } else {
                    savedCarViewModel.setSkipNextUpdate(false)
                }
            }
    }
    /**
     * Runs from onCreate, before any view exists. Each context?.let is skipped if the fragment is
     * not attached, and every observer is tied to the fragment's lifecycle rather than the view's.
     * Base listing states, saved-car states, deletions and refresh requests all arrive through the
     * buying-module config.
     */
    private fun initViewModel() {
        badgeViewModel = SavedRootViewModel()
        context?.let { buyingModule(it)?.observeBaseState(this
        ) { state -> handleBaseState(state) } }
        context?.let { buyingModule(it)?.observeSavedCarState(this) { state -> handleSavedCarsState(state) }}
        context?.let { buyingModule(it)?.observeSavedCars(this) { savedCarsItems -> handleDeletedItems(savedCarsItems) }}
        // Any refresh request reloads page 1 with progress shown, whatever the request carries.
        context?.let { buyingModule(it)?.observeRefreshRequests(this) {  loadItems(false, true, 1) }}
    }

    @Suppress("LongMethod")
    @Synchronized
    private fun handleSavedCarsState(state: State<SavedCarResult>) {
        when (state) {
            is State.Success -> {
                // A success without a uid does nothing. With a uid, the removal is reported back
                // to the config, and then the list is either reloaded from page 1 or only checked
                // again for the empty state, depending on shouldReloadOnSave.
                state.data.uid?.let { uid ->
                    context?.let { it1 ->
                        buyingModule(it1)?.onSavedCarRemoved(uid)
                    }
                    if (savedCarViewModel.shouldReloadOnSave()) {
                        loadItems(false, true, 1)
                    } else {
                        refreshListingState()
                    }
                }
            }
            is State.Error -> showApiError(state.error)
            is State.SessionExpired -> {
                showMessageCloseSessionExpired()
                binding.favoriteCarListingSwipeRefreshLayout?.isRefreshing = false
                hideLoadingAndErrors()
            }
            else -> Unit
        }
    }

    /**
     * Only DELETE entries are handled, and each entry's boolean chooses between removing and
     * restoring. For example, ("A1", DELETE, true) removes A1 from the adapter and from the shared
     * saved list, while ("A1", DELETE, false) puts the pending copy of A1 back in place.
     */
    @Suppress("NestedBlockDepth", "LongMethod")
    @Synchronized
    private fun handleDeletedItems(savedCarsItems: ArrayList<Triple<String, BuyingSavedCarType, Boolean>>) {
        val deletedItems = savedCarsItems.filter { it.second == BuyingSavedCarType.DELETE }
        deletedItems.forEach {
            val uid = it.first
            val status = it.third
            if (status) {
                // Rows are matched by networkId. If no row matches, the removal is still reported
                // to the config and the empty state is checked again.
                val foundItem =
                    resultAdapter.items.find { item ->
                        item.networkId == uid
                    }
                foundItem?.let { found ->
                    resultAdapter.removeItem(
                        found
                    )
                    savedCarViewModel.getSavedItems().remove(found)
                }
                context?.let { context -> buyingModule(context)?.onSavedCarRemoved(uid) }
                refreshListingState()
            } else {
                // Restoring uses the copy kept in pendingItems, and nothing happens without one.
                // The copy is marked saved and inserted at its stored position, or at 0 if none is
                // stored. Its entry is then removed, so a second false result for the same uid
                // cannot insert it twice.
                if (savedCarViewModel.pendingItems
                        .containsKey(uid)
                ) {
                    val pendingItem = savedCarViewModel.pendingItems[uid]
                    pendingItem?.let { it1 ->
                        it1.setSaved(true)
                        resultAdapter.insertItem(
                            it1.position.orDefault(0),
                            it1
                        )
                        savedCarViewModel.pendingItems.remove(uid)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the grid for the current width. The item width is set first so rows bind at the new
     * size, then a fresh layout manager is installed and the adapter is told the layout changed.
     * Finally the list jumps back to the stored scroll position and a pagination listener is bound
     * to the new manager.
     */
    private fun setupRecyclerView() {
        resultAdapter.setViewWidth(calculateItemWidth())
        layoutManager = createLayoutManager()
        binding.recyclerView.layoutManager = layoutManager
        resultAdapter.onLayoutChanged()
        layoutManager.scrollToPosition(savedCarViewModel.lastScrollPosition)
        attachScrollListener()
    }

    /**
     * addingOtherPage marks a page that is added to the current list, showProgress asks for the
     * loading view, and isRefresh defaults to false. The sort key is read fresh on each call, so a
     * changed sort applies to the next request. Every caller in this class except loadMoreItems
     * passes page 1.
     */
    private fun loadItems(
        addingOtherPage: Boolean,
        showProgress: Boolean,
        pageNumber: Int,
        isRefresh: Boolean = false
    ) {
        savedCarViewModel.requestListingSavedData(addingOtherPage, showProgress, memberCenterViewModel.getSortKey(), pageNumber, isRefresh)
    }

    /**
     * Clears every scroll listener on the list first, so calling this after each rebuild or update
     * leaves exactly one pagination listener.
     */
    private fun attachScrollListener() {
        binding.recyclerView?.clearOnScrollListeners()
        binding.recyclerView?.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun canLoadMore(): Boolean = savedCarViewModel.hasMorePages()

            override fun isLoading(): Boolean = savedCarViewModel.isLoadingMore()

            override fun loadMoreItems() {
                if (!savedCarViewModel.isLoadingMore()) {
                    // Pages hold 50 items each, so the next page follows the items already shown
                    savedCarViewModel.getPagination().page = resultAdapter.items.size / 50 + 1
                    // The loading flag is set before the request is sent, so isLoading reports
                    // true and further scrolling does not request more pages until the flag drops.
                    savedCarViewModel.setLoadingMore(true)
                    loadItems(true, false, savedCarViewModel.getPagination().page)
                }
            }
        })
    }

    /**
     * Stops the refresh spinner and shows the text with an "ERROR: " prefix. For example,
     * "timeout" is shown as "ERROR: timeout", and a null message is shown as "ERROR: null" by the
     * string template.
     */
    private fun showErrorMessage(message: String?) {
        binding.favoriteCarListingSwipeRefreshLayout?.isRefreshing = false
        requireActivity().showApiErrorText("ERROR: $message", 0)
    }

    /**
     * Null data shows the generic error text, and an empty list shows the empty state. Otherwise
     * there are three cases: an identical list only rebinds its range, a longer list while paging
     * adds just the new tail, and anything else replaces the rows and reconfigures the adapter.
     */
    private fun updateListings(data: List<ListItem>?, paging: Boolean = false) {
        if (data == null) {
            showErrorView(getString(R.string.error_t))
            return
        }
        if (data.isEmpty()) {
            showEmptyView()
        } else {
            showListing()
            binding.favoriteCarListingSwipeRefreshLayout?.visible()
            // List equality compares elements in order using equals, so this branch runs when the
            // same rows are emitted again. The adapter is attached here only if the list has none
            // yet.
            if (resultAdapter.items == data.toMutableList()) {
                if (binding.recyclerView?.adapter == null) {
                    binding.recyclerView?.adapter = resultAdapter
                }
                resultAdapter.notifyItemRangeChanged(0, data.size)
            } else if (paging && resultAdapter.items.size < data.toMutableList().size) {
                val size = resultAdapter.items.size
                resultAdapter.appendItems(data.toMutableList().subList(size, data.toMutableList().size))
            } else {
                resultAdapter.replaceItems(data.toMutableList())
                setupAdapter()
            }
            // Reattached after every non-empty update so that the listener's layoutManager
            // reference matches the one in use.
            attachScrollListener()
        }
    }

    /**
     * On dual-pane screens each item is a third of the view width in landscape and half of it in
     * portrait, minus 10 dp, which matches the column count from calculateSpanForFragment.
     * Single-pane screens use the full width. For example, at 2400 px in landscape, where 10 dp is
     * 30 px, each item is 800 − 30 = 770 px.
     */
    @Suppress("NestedBlockDepth")
    private fun calculateItemWidth(): Int {
        val isDualFragment = requireContext().isDualPaneFragment()
        return if (isDualFragment) {
            val isXlDevice = isXLargeDevice(requireActivity())
            val orientation = activity?.resources?.configuration?.orientation
            if (isXlDevice) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    (viewWidth / 3).minus(10.dpToPx())
                } else {
                    (viewWidth / 2).minus(10.dpToPx())
                }
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    (viewWidth / 3).minus(10.dpToPx())
                } else {
                    (viewWidth / 2).minus(10.dpToPx())
                }
            }
        } else viewWidth
    }

    /**
     * Three columns for dual-pane landscape, two for dual-pane portrait, and one column on
     * single-pane screens.
     */
    private fun calculateSpanForFragment(): Int {
        return if (requireContext().isDualPaneFragment()) {
            val isXlDevice = isXLargeDevice(requireActivity())
            val orientation = activity?.resources?.configuration?.orientation
            if (isXlDevice) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    3 else 2
            } else {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
            }
        } else {
            1
        }
    }

    /**
     * Headers, footers and ADS rows take the whole row, and items and the other ad types take one
     * column. For example, with 3 columns a HEADER takes 3 spans and an ITEM takes 1. The field is
     * assigned here as well as returned, so callers hold the same instance as the field.
     */
    @Suppress("ComplexMethod")
    private fun createLayoutManager(): WrapContentGridLayoutManager {
        layoutManager = WrapContentGridLayoutManager(requireActivity(), calculateSpanForFragment())
        layoutManager.spanSizeLookup = object : CustomSpanSize() {
            override fun getSpanSize(position: Int): Int {
                return when (resultAdapter.getItemViewType(
                    position
                )) {
                    ResultItemType.HEADER.ordinal -> calculateSpanForFragment()
                    ResultItemType.FOOTER.ordinal -> calculateSpanForFragment()
                    ResultItemType.ADS.ordinal -> calculateSpanForFragment()
                    ResultItemType.NATIVE_VIDEO_AD.ordinal -> 1
                    ResultItemType.NATIVE_STYLE_AD.ordinal -> 1
                    ResultItemType.ITEM.ordinal -> 1
                    ResultItemType.DOUBLE_CLICK_AD.ordinal -> 1
                    else -> -1
                }
            }
        }
        (layoutManager.spanSizeLookup as CustomSpanSize).isSpanIndexCacheEnabled = true
        return layoutManager
    }

    /**
     * Success only passes the response to onSavedItemsLoaded, and nothing is drawn in this branch.
     * Unlike the listing-state handler, session expiry here also makes the swipe layout visible
     * again.
     */
    @Suppress("LongMethod")
    @Synchronized
    private fun handleBaseState(state: State<SavedItemsResponse>) {
        when (state) {
            is State.Loading -> showLoadingView()
            is State.Success -> savedCarViewModel.onSavedItemsLoaded(state.data)
            is State.Error -> showApiError(state.error)
            is State.ErrorMessage -> showErrorMessage(state.message)
            is State.SessionExpired -> {
                showMessageCloseSessionExpired()
                hideLoadingAndErrors()
                binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
                binding.favoriteCarListingSwipeRefreshLayout.visible()
            }
            else -> Unit
        }
    }

    /**
     * Error shows the error view with a back action and a retry action, and retry reloads page 1
     * without the progress view. Success passes the rows together with the state's flag as the
     * paging argument, so a flagged result adds to the list instead of replacing it. onPageLoaded
     * is posted to the root view's queue, so it runs after the current main-thread work.
     */
    @Suppress("LongMethod")
    private fun handleListingState(state: Resource<ListingDataView?>) {
        when (state) {
            is Resource.Loading -> showLoadingView()
            is Resource.Error -> {
                binding.favoriteCarListingErrorView?.visible()
                binding.favoriteCarListingErrorView?.let { errorView ->
                    showApiErrorView(
                        state.error,
                        true,
                        true,
                        errorView,
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        {
                            loadItems(false, false, 1)
                        }
                    )
                }
            }
            is Resource.Success -> {
                val listings = state.data?.items
                updateListings(listings, state.flag)
                binding.root.post {
                    pageLoadListener?.onPageLoaded()
                }
            }
            is Resource.SessionExpired -> {
                showMessageCloseSessionExpired()
                hideLoadingAndErrors()
            }
            is Resource.Empty -> showEmptyView()
            else -> Unit
        }
    }

    /**
     * Hides the list, progress and error views and binds the empty texts supplied by
     * SavedCarViewModel's companion. It also hides the menu item held by memberCenterViewModel; if
     * no menu item is set, nothing is hidden.
     */
    fun showEmptyView() {
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingEmptyView.bind(
            SavedCarViewModel.emptyTitle(),
            SavedCarViewModel.emptyMessage(),
            SavedCarViewModel.emptyButtonText()
        )
        binding.favoriteCarListingEmptyView.setEmptyListener(this)
        binding.favoriteCarListingEmptyView.visible()
        binding.favoriteCarListingSwipeRefreshLayout.gone()
        binding.favoriteCarListingProgressBar.gone()
        binding.favoriteCarListingErrorView.gone()
        memberCenterViewModel.getMenuItem()?.isVisible = false
    }

    /** The delete confirmations show the loader once the row has left the list, until the listing is posted again. */
    fun showLoaderAfterLoadMoreCall() = showLoadingView()

    /**
     * Leaves the list's visibility unchanged, so rows already on screen stay there while the
     * progress bar shows.
     */
    fun showLoadingView() {
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingEmptyView.gone()
        binding.favoriteCarListingErrorView.gone()
        binding.favoriteCarListingProgressBar.visible()
    }

    /**
     * Shows the list and hides the progress, empty and error views. It also stops the refresh
     * spinner.
     */
    private fun showListing() {
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingSwipeRefreshLayout.visible()
        binding.favoriteCarListingEmptyView.gone()
        binding.favoriteCarListingSwipeRefreshLayout.visible()
        binding.favoriteCarListingProgressBar.gone()
        binding.favoriteCarListingErrorView.gone()
    }

    /**
     * The message argument is not used here; the error view keeps whatever data showApiError last
     * gave it.
     */
    override fun showErrorView(message: String?) {
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingEmptyView.gone()
        binding.favoriteCarListingSwipeRefreshLayout.gone()
        binding.favoriteCarListingProgressBar.gone()
        binding.favoriteCarListingErrorView.visible()
    }

    /**
     * Retry reloads page 1 without the progress view, while the empty view's check-again action
     * reloads it with progress shown.
     */
    override fun onTryAgainClicked() {
        loadItems(false, false, 1)
    }

    override fun onCheckAgainClicked() {
        loadItems(false, true, 1)
    }

    /**
     * Leaves the swipe layout's visibility to the caller, which decides whether the list should
     * show.
     */
    private fun hideLoadingAndErrors() {
        binding.favoriteCarListingEmptyView.gone()
        binding.favoriteCarListingErrorView.gone()
        binding.favoriteCarListingProgressBar.gone()
    }

    /**
     * Observed with the view lifecycle, so each rebuilt view registers its own observers.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun observeViewModels() {
        // Every update event reloads page 1 with progress shown, whatever the event carries.
        MerlinUpdateEvent.getUpdates().observe(
            viewLifecycleOwner
        ) { loadItems(false, true, 1) }

        // Errors are ignored here. A success drops null rows and is drawn as a full, non-paging
        // update, and is also counted as a screen view.
        savedCarViewModel.getListingResult()
            .observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is Resource.Error -> Unit
                    is Resource.Success -> {
                        trackScreenView()
                        updateListings(it.data?.filterNotNull())
                    }
                    else -> Unit
                }
            }
        // On success, the row whose networkId matches the result is removed from the adapter and
        // passed to onFavouriteRemoved. If nothing matches, nothing is removed, but the empty
        // check still runs.
        savedCarViewModel.getDeleteResult()
            .observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is Resource.Error -> {
                        showApiError(it.error)
                    }
                    is Resource.Success -> {
                        val savedCarListing = resultAdapter.items
                        val item = savedCarListing.firstOrNull { stockItem -> stockItem.networkId == it.data?.networkId }
                        item?.let { stockItemReplacement ->
                            resultAdapter.removeItem(item)
                            savedCarViewModel.onFavouriteRemoved(stockItemReplacement)
                        }
                        if (resultAdapter.isListEmpty().orFalse()) {
                            showEmptyView()
                        }
                    }
                    else -> Unit
                }
            }
        // When not skipping, a saved car that is already listed clears the skip flag. A new one
        // sets the flag and reloads page 1, so the listing observer in onViewCreated drops its
        // next value once. If the flag was already set, this result only clears it.
        savedCarViewModel.getSaveResult().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Resource.Error -> {
                    showApiError(it.error)
                }
                is Resource.Success -> {
                    if (!savedCarViewModel.shouldSkipUpdate()) {
                        val savedCarListing = resultAdapter.items
                        val isAlreadyListed = savedCarListing.any { stockItem -> stockItem.networkId == it.data?.networkId }
                        if (isAlreadyListed) {
                            savedCarViewModel.setSkipNextUpdate(false)
                        } else {
                            savedCarViewModel.setSkipNextUpdate(true)
                            loadItems(false, true, 1)
                        }
                    } else {
                        savedCarViewModel.setSkipNextUpdate(false)
                    }
                }
                else -> Unit
            }
        }

        // Reloads only while hasSavedChange is false, and stores the event's value as the new
        // flag. With a true value, repeated events before the next listing trigger at most one
        // reload, because the listing observer is what resets the flag.
        val data = SavedCarsRefreshEvent.updates()
        data.observe(viewLifecycleOwner) {
            if(!savedCarViewModel.hasSavedChange()){
                savedCarViewModel.setHasSavedChange(it!!)
                loadItems(false, true, 1)
            }
        }
    }

    /**
     * Whether the sheet shows comes from the view model's quick-actions flow. showModal is
     * overwritten from that flow on every recomposition, so closing the sheet has to go through
     * hideQuickActionsDialog. A member-journey Success stores the sheet data, opens the sheet and
     * resets the journey state. An Error only resets the state, and Loading shows a fixed-size
     * loader.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun QuickActionsBottomSheet() {
        val sheetVisible by savedCarViewModel.getQuickActionsFlow().collectAsState()
        val memberJourneyState by merlinMemberJourneyViewModel.state.collectAsState()
        var showModal by remember { mutableStateOf(false) }
        var bottomSheetData by remember { mutableStateOf<MerlinMemberJourneyViewData?>(null) }
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        showModal = sheetVisible

        when (memberJourneyState) {
            is Resource.Loading -> LoadingView(LoaderBackgroundConfig.FIXED_SIZE)
            is Resource.Success -> {
                bottomSheetData = (memberJourneyState as Resource.Success<MerlinMemberJourneyViewData>).data
                savedCarViewModel.showQuickActionsDialog()
                merlinMemberJourneyViewModel.resetState()
            }
            is Resource.Error -> merlinMemberJourneyViewModel.resetState()
            else -> Unit
        }

        if (showModal) {
            // Single-pane screens get a modal bottom sheet. Dual-pane screens get a Dialog with
            // its own close button row above the same content.
            if (!LocalContext.current.isDualPaneFragment()) {
                ModalBottomSheet(
                    onDismissRequest = {
                        scope.launch {
                            sheetState.hide()
                            savedCarViewModel.hideQuickActionsDialog()
                        }
                    },
                    modifier = Modifier.navigationBarsPadding(),
                    sheetState = sheetState,
                    containerColor = ColorUtils.tqBackgroundInverted.asColor()
                ) {
                    Column(modifier = Modifier.clip(RoundedCornerShape(8.dp)).wrapContentHeight()) {
                        DialogContent(bottomSheetData, scope, sheetState)
                    }
                }
            } else {
                Dialog(
                    onDismissRequest = {
                        scope.launch {
                            sheetState.hide()
                            savedCarViewModel.hideQuickActionsDialog()
                        }
                    }
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    ColorUtils.tqBackgroundInverted.asColor(),
                                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                                ),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            IconButton(
                                onClick = {
                                    scope.launch {
                                        sheetState.hide()
                                        savedCarViewModel.hideQuickActionsDialog()
                                    }
                                }
                            ) {
                                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                            }
                        }
                        DialogContent(bottomSheetData, scope, sheetState)
                    }
                }
            }
        }
    }

    /**
     * Draws each component in the journey data, and an empty column when the data or its list is
     * null. Each action is first mapped by the view model. A dismiss-modal action runs its inner
     * action, either opening the inbox or navigating, and then hides the sheet, while any other
     * action navigates directly. Either way, the sheet is then hidden and the flag cleared.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DialogContent(data: MerlinMemberJourneyViewData?, scope: CoroutineScope, state: SheetState) {
        Column(modifier = Modifier.background(ColorUtils.tqBackgroundInverted.asColor())) {
            data?.dataList?.forEach {
                renderComponent(base = it, onAction = { action ->
                    when (val actionModel = savedCarViewModel.mapActionViewData(action)) {
                        is DismissModalActionVD -> {
                            when (val dismissAction = actionModel.actionDismiss) {
                                is OpenInboxActionViewData -> openInbox(dismissAction)
                                else -> {
                                    val navigator = router
                                    navigate(
                                        action = dismissAction,
                                        fragment = this@SavedCarFragment,
                                        router = navigator,
                                    )
                                }
                            }
                            scope.launch {
                                state.hide()
                            }
                        }
                        else -> {
                            val navigator = router
                            navigate(
                                action = actionModel,
                                fragment = this@SavedCarFragment,
                                router = navigator,
                            )
                        }
                    }
                    scope.launch {
                        state.hide()
                        savedCarViewModel.hideQuickActionsDialog()
                    }
                }
                )
            }
        }
    }

    /**
     * Routes adapter media events from the shared view model to the players in the rows:
     * PauseMedia pauses them all and ResumeMedia resumes playback. Any other event is ignored.
     */
    private fun observeEvents() {
        savedCarViewModel.adapterEvents.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    ListingEvent.PauseMedia -> resultAdapter.pauseAllPlayers()
                    ListingEvent.ResumeMedia -> resultAdapter.resumePlayback()
                    else -> Unit
                }
            }
        )
    }

    /**
     * Runs after replaceItems. It reapplies the silo, the item width and every listener this
     * fragment implements, turns the footer off, and attaches the adapter to the list again.
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun setupAdapter() {
        resultAdapter.setSilo("stock")
        resultAdapter.setViewWidth(calculateItemWidth())
        resultAdapter.setItemChangeListener(this)
        resultAdapter.setItemClickListener(this)
        resultAdapter.setItemActionListener(this)
        resultAdapter.setActionClickListener(this)
        resultAdapter.setBadgeListener(this)
        resultAdapter.setFooterEnabled(false)
        binding.recyclerView?.adapter = resultAdapter
    }

    /**
     * Asks for confirmation before anything is removed. The listener receives the item, its
     * position and this fragment, so the deletion starts from the dialog's answer.
     */
    override fun onDeleteClicked(item: ListItem, position: Int) {
        val emptyText = String.empty()
        val alertTitle = getString(R.string.site_alert_error_title)
        val cancelText = requireContext().getString(R.string.site_cancel_btn)
        val listener = ItemOptionListener(item, position, this)
        showConfirmDialog(emptyText, alertTitle, listener = listener, fragmentManager = parentFragmentManager, cancelText = cancelText)
    }

    /**
     * Toggles the row's selected look first, then stores the item with setPendingStockItem before
     * asking for confirmation. The cast throws ClassCastException for any ListItem that is not a
     * StockItem.
     */
    override fun onFavouriteClicked(item: ListItem, position: Int) {
        refreshItemView(item)
        savedCarViewModel.setPendingStockItem(item as StockItem)
        val emptyText = String.empty()
        val alertTitle = getString(R.string.site_alert_error_title)
        val cancelText = requireContext().getString(R.string.site_cancel_btn)
        val listener = ResultStockItemOptionListener(item, position, this)
        showConfirmDialog(emptyText, alertTitle, listener = listener, fragmentManager = parentFragmentManager, cancelText = cancelText)
    }

    /**
     * Forwards the click to badgeViewModel. Its resulting ActionClicked events come back through
     * createBadgeObserver.
     */
    override fun onBadgeClick(badgeItem: BadgesVD) {
        badgeViewModel?.onBadgeClicked(badgeItem)
    }

    override fun onItemSelected(item: ListItem) {
        savedCarViewModel.toggleItemSelection(item)
    }

    /**
     * Rows without a networkId are not opened. Otherwise the stock details screen starts with a
     * push animation and the extras built by putMainDetailsExtra.
     */
    @Suppress("LongMethod")
    override fun onItemClickPressed(
            item: ListItem,
            currentItem: Int,
            isGTS: Boolean,
            silo: String,
            adapterPosition: Int
    ) {
        if (item.networkId != null) {
            val navigator = router
            navigator?.routeToActivity(
                requireActivity(),
                Route2.MainDetailStock.routePair(),
                pushAnimation = true,
                configureIntent = { putMainDetailsExtra(item, this) }
            )
            onPause()
        }
    }

    /**
     * A missing network id or enquiry id is passed as an empty string. The enquiry screen opens as
     * a dialog fragment on the parent fragment manager.
     */
    override fun onEmailEnquiryClicked(item: StockItem) {
        val emailEnquiry = WebEnquiryFragment.newInstance(
            item.networkId ?: "",
            item.enquiryId ?: "",
            null,
            "stock",
            false,
            ButtonViewData("EMAIL"),
            null
        )
        showDialog(emailEnquiry, parentFragmentManager)
    }

    /**
     * The list is enabled only while the app bar is fully expanded, which is an offset of 0. Any
     * collapse, such as an offset of −40, disables it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.recyclerView?.isEnabled = verticalOffset == 0
    }

    /**
     * Member-journey actions are tracked and then fetch the journey page, whose Success later
     * opens the quick-actions sheet in QuickActionsBottomSheet. Every other action goes to the
     * navigation manager with this fragment and its context.
     */
    override fun onActionClicked(actionViewData: ActionViewData?) {
        when (actionViewData) {
            is MemberJourneyActionVD -> {
                savedCarViewModel.tracker.trackEvent(actionViewData.trackingViewData)
                merlinMemberJourneyViewModel.getMemberJourneyPage(actionViewData.url, actionViewData.method)
            }
            else -> {
                navigate(
                    action = actionViewData,
                    fragment = this,
                    context = context,
                    router = router,
                )
            }
        }
    }

    /**
     * Tracks the CTA first, then navigates. Any dialog fragment the navigation produces is shown
     * on the parent fragment manager.
     */
    override fun onCtaClicked(actionViewData: ActionViewData) {
        savedCarViewModel.trackAction(actionViewData)
        navigate(
            action = actionViewData,
            onDialogFragmentReady = { dialog -> showDialogFragment(dialog) },
            fragment = this,
            router = router,
        )
    }

    /**
     * Runs the base handling first, then hides the list, empty and progress views and binds the
     * error into the layout's own error view. The two flags are set on the object that was passed
     * in, before it is bound. Retry reloads page 1, and back goes through the back dispatcher.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        binding.favoriteCarListingSwipeRefreshLayout.isRefreshing = false
        binding.favoriteCarListingSwipeRefreshLayout.gone()
        binding.favoriteCarListingEmptyView.gone()
        binding.favoriteCarListingProgressBar.gone()
        apiErrorViewData?.isBottomSheet = true
        apiErrorViewData?.isLineSpacingRequired = true
        binding.favoriteCarListingErrorView?.setData(apiErrorViewData)
        binding.favoriteCarListingErrorView?.setErrorClickHandler(object : ErrorClickHandler {
            override fun onRetryClick(view: View, error: APIErrorViewData) {
                this@SavedCarFragment.onTryAgainClicked()
            }

            override fun onBackClicked(view: View, error: APIErrorViewData) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
        binding.favoriteCarListingErrorView?.visible()
    }

    /**
     * Removes the width listener from both the fragment view and the window's decor view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Home in the action bar goes through the back dispatcher, so any registered back callbacks
     * also apply to it.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebinds only the visible range, widened by the view model's offsets, and skips indexes at or
     * past the adapter size. For example, if visible rows 4..9 are widened to 2..11 with 10 rows,
     * rows 2..9 are notified.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val (firstVisible, lastVisible) = getVisibleRange()
        for (index in firstVisible..lastVisible) {
            if (index < resultAdapter.items.size) {
                resultAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * An empty adapter switches to the empty view and stops there. Otherwise the progress, empty
     * and error views are hidden and the list is shown with the spinner stopped.
     */
    private fun refreshListingState() {
        if (resultAdapter.isListEmpty().orFalse()) {
            showEmptyView()
            return
        }
        binding.apply {
            hideLoadingAndErrors()
            favoriteCarListingSwipeRefreshLayout.isRefreshing = false
            favoriteCarListingSwipeRefreshLayout.visible()
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid is handled by the first branch.
     * Any other manager gives the range 0..0 before the offsets are applied.
     */
    private fun getVisibleRange(): Pair<Int, Int> {
        val layoutManager = binding.recyclerView?.layoutManager
        val (first, last) = when (layoutManager) {
            is GridLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
            }
            else -> 0 to 0
        }
        return Pair(savedCarViewModel.offsetBackward(first), savedCarViewModel.offsetForward(last))
    }

    /**
     * Looks up the row's view holder, which is null when the row is off screen, and passes it to
     * toggleSelection as it is.
     */
    private fun refreshItemView(item: ListItem?) {
        item?.let {
            val itemPosition = resultAdapter.indexOfItem(it)
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(itemPosition)
            resultAdapter.toggleSelection(it, viewHolder, itemPosition)
        }
    }

    /**
     * Builds one payload with fixed saved-items attributes and the app instance id, then sends it
     * to the tracker both as a screen and as an event. Both listing observers call this for each
     * listing they draw, so every refresh counts as a screen view.
     */
    private fun trackScreenView() {
        val ga5ViewData = Ga5ViewData().apply {
            val trackingAttributes = mapOf(
                "area" to "saveditems",
                "screenname" to "saveditems",
                "pagetype" to "saveditems",
                "membertrackingid" to "<!member_tracking_id!>",
                "appinstanceid" to ColorModePreferences.getAppInstanceId()
            )
            eventName = "screenview"
            properties = trackingAttributes
        }

        val trackingViewData = TrackingViewData()
        trackingViewData.ga5 = ga5ViewData
        savedCarViewModel.tracker.trackScreen(trackingViewData)
        savedCarViewModel.tracker.trackEvent(trackingViewData)
    }

    /**
     * Connects the adapter to this fragment and to its view lifecycle, in saved-items mode.
     * Pull-to-refresh reloads page 1 without the progress view, because the refresh spinner is
     * already showing.
     */
    private fun loadInitialData(startPosition: Int = 0) {
        layoutManager = createLayoutManager()
        resultAdapter.setHostFragment(this)
        resultAdapter.setLifecycleOwner(viewLifecycleOwner)
        resultAdapter.setScreenName(getScreenName())
        resultAdapter.setSavedItemsMode(true)
        binding.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = resultAdapter
            favoriteCarListingSwipeRefreshLayout.setOnRefreshListener {
                loadItems(false, false, 1)
            }
            attachScrollListener()
        }
    }

    /**
     * Logged-in users get shouldBypassAdScreen set to true, and a row with no action falls back to
     * a stockListingItemV1 action. Valuation rows are typed "valuation" and all other rows
     * "stock". Only StockItem rows carry a page number; the others pass an empty string.
     */
    private fun putMainDetailsExtra(item: ListItem, intent: Intent) {
        val isUserLoggedIn = context?.let { buyingModule(it) }?.isLoggedInUser == true
        val actionType = item.action ?: ActionViewData("stockListingItemV1")
        val productId = item.networkId
        val productType = if (item is ListingResult) {
            "valuation"
        } else "stock"
        val pageNumber =
            if (item is StockItem) { item.pageNumber } else { String.empty() }

        intent.putExtra(
            "mainActionType",
            MainDetailsModel(
                shouldBypassAdScreen = isUserLoggedIn,
                actionViewData = actionType,
                productUniqueID = productId,
                productType = productType,
                pageNumber = pageNumber,
            )
        )
    }

    /**
     * Handles ActionClicked only. The resolved action can push a fragment, show a dialog fragment,
     * or start an intent that may finish the current screen.
     */
    private fun createBadgeObserver(): EventObserver<BadgeEvent> =
        EventObserver { badgeEvent ->
            when (badgeEvent) {
                is BadgeEvent.ActionClicked -> {
                    handleAction(
                        badgeEvent.getAction(),
                        { fragment -> getFragmentNavigator()?.let { navigator -> navigator.pushFragment(fragment) } },
                        { dialog -> showDialogFragment(dialog) },
                        { intent, shouldFinish -> launchIntent(intent, shouldFinish) },
                        this
                    )
                }
            }
        }

    private fun showDialogFragment(dialog: DialogFragment) {
        showDialog(dialog, parentFragmentManager)
    }

    /**
     * Pairs the injected factory with this fragment as saved-state owner, so memberCenterViewModel
     * gets a SavedStateHandle tied to it.
     */
    private fun createViewModelFactory() = ViewModelFactory(savedRootViewModelFactory, this)

    companion object
}
