/*
 * Shows a paginated grid of editorial results from ListingViewModel, with a sticky footer ad, a
 * sort sheet and navigation to detail screens. On view creation it registers LiveData observers
 * and builds the RecyclerView with a grid layout manager whose span count depends on device type
 * and orientation. It then either starts a first-page load or replays a state the view model
 * already holds. Listing states pass through handleListingState, which switches between the
 * loading, error, empty and content views and appends items to the injected adapter, while
 * one-shot ListingAction events pass through handleEvent into navigation. A global layout listener
 * rebuilds the grid when the view width changes, and a stored close date decides whether the
 * footer ad appears again.
 */
package au.com.sollatra.buyingmodule.ui.editorial.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.applyProgressBackgroundColor as styleRefreshIndicator
import au.com.sollatra.basemodule.util.PaginationScrollListener
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.getFragmentScreenWidthDp
import au.com.sollatra.basemodule.util.installScrollDirectionLock
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentWithoutPredictiveAnimationsGridLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.overrideCloseTransition
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.widget.grid.SpanSizeLookupCompat as CustomSpanSize
import au.com.sollatra.buyingmodule.navigationmanager.getNavHostId
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.navigationmanager.resolveActionDestination
import au.com.sollatra.buyingmodule.navigationmanager.startIntentFromFragment
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.editorial.listing.ResultEditorialItemViewData
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingAction
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchActivity
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.SearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortGroupSelectionListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdsViewModel
import au.com.sollatra.buyingmodule.databinding.EditorialResultBinding
import buyingmodule.R
import colors.getThemeColor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import extensions.showSafely
import app.events2.EventObserver2
import app.extensions.disableHomeUp
import app.extensions.disableTemporarily
import app.extensions.emptyString
import extensions.hide
import app.extensions.observeWithLogging
import extensions.onClick
import app.extensions.setSwipeColors
import extensions.setTextOrHide
import app.extensions.setupToolbarWithBackArrow
import extensions.show
import extensions.showInfoToast
import bottomnav.navigateToDestination
import features.GlobalIdentityInfo
import app.inappreview.InAppReviewManager
import listing.ListItem
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import listener.CheckAgainListener
import retail.RetailListener
import app.reviewevent.InAppReviewEvent as ReviewEvent
import resource.Resource as Resource3
import storage.EnvironmentStore

/**
 * Implements the adapter, empty-view, sort-sheet, custom-ad and retail callback interfaces itself,
 * so the adapter, empty view and footer all report back into this fragment, which forwards most of
 * that input to listingViewModel.
 */
@AndroidEntryPoint
@Instrumented
class EditorialResultFragment :
    Hilt_EditorialResultFragment(),
    BuyResultAdapter.ItemClickListener,
    GlobalIdentityInfo, CheckAgainListener,
    SortGroupSelectionListener, CustomRenderingAdListener,
    RetailListener, BuyResultAdapter.ActionListener {

    /**
     * Consumed only by createViewModelFactory, so it must be injected before listingViewModel is
     * first read in onCreate.
     */
    @Inject
    lateinit var listingViewModelFactory: ListingViewModelFactory

    /**
     * The adapter is a field, so it outlives each view; setupRecyclerView hands it the current
     * viewLifecycleOwner and host again whenever a new view is built.
     */
    @Inject
    lateinit var resultAdapter: BuyResultAdapter

    /**
     * Replaced by createLayoutManager on every setupRecyclerView and refreshLayoutManager call;
     * the pagination listener is tied to whichever instance is current.
     */
    private var gridLayoutManager: WrapContentWithoutPredictiveAnimationsGridLayoutManager? = null

    /**
     * Found in onCreateOptionsMenu; until then setFilterItemVisible has nothing to change.
     */
    private var filterMenuItem: MenuItem? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; most accesses go through ?. so UI updates
     * that arrive without a view do nothing.
     */
    private var binding: EditorialResultBinding? = null
    /**
     * Last positive root width in pixels seen by onGlobalLayoutChanged; 0 until the first layout
     * pass with a real width.
     */
    private var viewWidth = 0
    /**
     * Fragment width in dp recorded by bindStickyFooterAd; LayoutChangeListener treats 0 as "not
     * recorded yet" and compares against this value to detect width changes.
     */
    var listWidth = 0
    /**
     * Key under which the footer close date is stored in EnvironmentStore, taken from the ad's
     * targeting; when blank, the footer stays hidden.
     */
    private var closeDate: String? = null
    /**
     * These three listeners are kept so that each one can be removed before a replacement is
     * added, leaving one of each on the recycler after repeated setup.
     */
    private var paginationScrollListener: RecyclerView.OnScrollListener? = null
    private var positionScrollListener: RecyclerView.OnScrollListener? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Phones always get 1 column; tablets get 2 in landscape and 1 in portrait or when no
     * configuration is reachable. The same value gives the full-row span for headers and footers.
     */
    private fun calculateSpanCount(): Int {
        if (!this.requireActivity().isTablet()) return 1
        activity?.resources?.configuration?.orientation?.let {
            if (it == Configuration.ORIENTATION_LANDSCAPE) return 2
            return 1
        }
        return 1
    }

    /**
     * For example, with viewWidth 2000 and 10.dpToPxInt() equal to 30, a landscape tablet gets 970
     * per item, a portrait tablet 1970, and a phone the full 2000.
     */
    private fun calculateItemWidth(): Int {
        if (!requireContext().isTablet()) return this.viewWidth
        return if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.viewWidth / 2 - 10.dpToPxInt()
        } else {
            this.viewWidth - 10.dpToPxInt()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_editorial_result

    /**
     * Fragment-scoped and built through createViewModelFactory. searchViewModel and sortViewModel
     * are activity-scoped, so the sort selection is shared with other fragments of the same
     * activity, while adsViewModel belongs to this fragment alone.
     */
    private val listingViewModel: ListingViewModel by viewModels(
        factoryProducer = ::createViewModelFactory
    )
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val adsViewModel: CustomRenderingAdsViewModel by viewModels()

    private val sortViewModel: SortMethodViewModel by activityViewModels()

    /**
     * Runs before any view exists, so it only configures the view model; the first page is
     * requested later by loadInitialData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val arguments = this.arguments
        var predicate: String? = null

        listingViewModel.apply {
            // The "editorial" and true defaults apply only when the key is absent; newInstance
            // stores an empty string for a null silo, which arrives here unchanged.
            setSilo(arguments?.getString("silo") ?: "editorial")
            setFromAuthor(arguments?.getBoolean("FROM_AUTHOR") ?: true)
            predicate = arguments?.getString("key_predicate")

            // Without a predicate the view model is reset through reload; otherwise the predicate
            // is stored for the coming load.
            if (predicate.isNullOrEmpty()) {
                reload()
            } else {
                setPredicate(arguments?.getString("key_predicate") ?: "")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Items are inflated into the binding's toolbar rather than the passed menu; clearing
        // first keeps repeated calls from duplicating entries.
        binding?.toolbar?.menu?.clear()

        binding?.toolbar?.inflateMenu(R.menu.menu_editorial_result)
        filterMenuItem = binding?.toolbar?.menu?.findItem(R.id.edFilter)

        listingViewModel.setContentLoaded()
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.disableTemporarily()
        // The sort sheet itself is shown from handleEvent when an OpenSortDestination event
        // arrives; here the current activity-scoped selection and silo are handed to the view
        // model.
        if (item.itemId == R.id.edFilter) {
            listingViewModel.openSort(sortViewModel.getSelectedSort(), listingViewModel.silo)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The value from getEditorialState must be Serializable, because putSerializable requires
        // it.
        outState.putSerializable(
            "VIEW_STATE",
            listingViewModel.getEditorialState()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditorialResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Observers are bound before anything else, and setupRecyclerView runs before loadInitialData
     * because a replayed state scrolls gridLayoutManager, which must already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
        binding?.swipeRefresh?.let {
            view.context.setSwipeColors(it)
        }
        binding?.swipeRefresh?.styleRefreshIndicator(requireContext())
        initToolbar()
        setupListeners()
        setupRecyclerView()
        hideStateViews()
        loadSortOptions()

        binding?.backButton?.onClick {
            listingViewModel.onBackButtonClicked()
        }

        loadInitialData()

        // Add global layout listener to detect layout changes
        val viewTreeObserver = view.viewTreeObserver
        // The listener gives the first real width and later width changes, which rebuild the grid
        // through onGlobalLayoutChanged.
        if (viewTreeObserver != null && viewTreeObserver.isAlive) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }

        // Review prompts are observed only for an authenticated session, tied to the view
        // lifecycle.
        if (AppContext.SessionAuth.isAuthenticated()) {
            InAppReviewManager.getReviewEventsLiveData().observe(
                viewLifecycleOwner,
                EventObserver2 { handleReviewEvent(it) }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal here also covers the case where the view outlived onDestroyView's own removal;
        // release is left to the view model.
        listingViewModel.release()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed from both the view's tree and the window decor's tree, and
        // binding is then cleared so later callbacks skip view work.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        binding = null
    }

    private fun handleReviewEvent(event: ReviewEvent) {
        // Only a RequestReview event triggers a review request, not forced.
        if (event is ReviewEvent.RequestReview) {
            // forceReviewDialog false leaves the decision to show the dialog to
            // InAppReviewManager; any error code and message are only logged.
            InAppReviewManager.maybeRequestReview(
                context = context,
                activity = activity,
                forceReviewDialog = false,
                onReviewProcessError = { i, s ->
                    logReviewError(i, s)
                }
            )
        }
    }

    private fun logReviewError(code: Int, msg: String?) {
        LogInstrumentation.e("InAppReviewManager", "Error code $code: ${msg ?: ""}")
    }

    /**
     * Held as a single instance so the exact object added in onViewCreated can be removed later.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onGlobalLayoutChanged()
    }

    /**
     * Rebuilds only when the width is positive and different from the last one, so ordinary layout
     * passes at the same width cost nothing; rotating from 1080 to 2200 pixels triggers one
     * rebuild and a footer relayout.
     */
    private fun onGlobalLayoutChanged() {
        view?.width?.let {
            if (it > 0 && view?.width != viewWidth) {
                viewWidth = view?.width ?: 0
                refreshLayoutManager()
                updateFooterLayout()
            }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so each view recreation registers a fresh set and
     * the old set stops with the old view.
     */
    private fun bindObservers() {
        observeListingState()
        observeFilterVisibility()
        observeTrackingState()
        observeEvents()
        observeSearchState()
        observeSectionAds()
    }

    /**
     * Tablets get an empty title and no up arrow; when the view model reports an error the author
     * title is shown without an up arrow; otherwise a back arrow is set up. Navigation clicks go
     * to onNavigationClick in every case.
     */
    private fun initToolbar() {
        when {
            context.isTablet() -> {
                binding?.toolbar?.title = String.emptyString()
                binding?.toolbar?.disableHomeUp(requireActivity())
            }
            this.listingViewModel.isError.get() == true -> {
                binding?.toolbarTitle?.show()
                binding?.toolbarTitle?.setText(R.string.editorial_author_title)
                binding?.toolbar?.disableHomeUp(requireActivity())
            }
            else -> {
                binding?.toolbarTitle?.hide()
                binding?.toolbar?.setupToolbarWithBackArrow(this.requireActivity())
            }
        }
        binding?.toolbar?.setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // The sticky footer ad is shown again once at least one day has passed since it was closed.
    private fun isCloseDateExpired(): Boolean {
        // No key means the footer stays hidden. A key with no stored date counts as expired, so
        // the footer shows. The stored text uses yyyy-MM-dd from onFooterCloseClicked, which
        // LocalDate.parse reads directly; a date stored yesterday gives 1 and passes, one stored
        // today gives 0 and fails.
        if (closeDate.isNullOrBlank()) return false

        val startDate = EnvironmentStore.getStoredDate(closeDate.orEmpty())

        if (startDate.isNullOrBlank()) return true

        val parseStartDate = LocalDate.parse(startDate)
        val parseCloseDate = LocalDate.now()
        val checkCloseDateExpired =
            ChronoUnit.DAYS.between(parseStartDate, parseCloseDate)

        LogInstrumentation.d("Diff Days", checkCloseDateExpired.toString())

        return checkCloseDateExpired > 0
    }

    private fun retryListing() {
        // Same arguments as onTryAgainClicked; refreshListing differs only in passing false as the
        // third argument.
        listingViewModel.loadListing(false, 1, true, requireContext(), true)
    }

    private fun hideStateViews() {
        binding?.emptyView?.hide()
        binding?.loading?.hide()
        binding?.apiError?.hide()
    }

    /**
     * Called after items are appended or a retained state is replayed; the full notify makes the
     * recycler redraw whatever the adapter now holds.
     */
    private fun showContentView() {
        binding?.swipeRefresh?.show()
        binding?.swipeRefresh?.isRefreshing = false
        binding?.emptyView?.hide()
        binding?.constraintLayout?.show()
        binding?.loading?.hide()
        binding?.apiError?.hide()
        resultAdapter.notifyDataSetChanged()
    }

    private fun setupListeners() {
        // The empty view's button calls back into onCheckAgainClicked, which reloads the first
        // page.
        binding?.emptyView?.setEmptyListener(this)
        binding?.swipeRefresh?.setOnRefreshListener {
            refreshListing()
        }
    }

    private fun refreshListing() {
        listingViewModel.loadListing(false, 1, false, requireContext(), true)
    }

    override fun onTryAgainClicked() {
        listingViewModel.loadListing(false, 1, true, requireContext(), true)
    }

    private fun invalidateOptionsMenu2() {
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * When sort is visible, the previous key comes from the view model's tracking data; otherwise
     * it is derived from the current sort key and silo.
     */
    private fun loadSortOptions() {
        val isSortOn = listingViewModel.isSortVisible()
        when {
            isSortOn.isTrue() -> {
                sortViewModel.previousSortKey = listingViewModel.trackingData()
            }
            else -> {
                sortViewModel.updatePreviousSortKey(
                    listingViewModel.sortKey, listingViewModel.silo
                )
            }
        }
    }

    /**
     * The layout manager is attached before the adapter, and scroll listeners are installed last
     * because the pagination listener needs the new manager. startPosition defaults to the top.
     */
    private fun setupRecyclerView(startPosition: Int = 0) {
        gridLayoutManager = createLayoutManager()
        resultAdapter.apply {
            setHostFragment(this@EditorialResultFragment)
            setLifecycleOwner(viewLifecycleOwner)
            setScreenName(tagName())
        }
        binding?.carListingRecycler?.layoutManager = gridLayoutManager
        binding?.carListingRecycler?.let { recycler ->
            recycler.installScrollDirectionLock()
        }
        resultAdapter.setItemClickListener(this)
        resultAdapter.setActionListener(this)
        resultAdapter.setSilo(listingViewModel.silo)
        binding?.carListingRecycler?.adapter = resultAdapter
        gridLayoutManager?.scrollToPosition(startPosition)
        setupScrollListeners()
    }

    /**
     * Old listeners are removed first, so this can run again from refreshLayoutManager without
     * doubling page requests.
     */
    @SuppressLint("CheckResult")
    private fun setupScrollListeners() {
        paginationScrollListener?.let { binding?.carListingRecycler?.removeOnScrollListener(it) }
        positionScrollListener?.let { binding?.carListingRecycler?.removeOnScrollListener(it) }
        binding?.carListingRecycler?.apply {
            // canLoad blocks a new page while one is loading; loadMore asks for the page after the
            // view model's current pagination state.
            addOnScrollListener(object : PaginationScrollListener(gridLayoutManager!!) {
                override fun canLoad(): Boolean = !listingViewModel.isLoading.get()

                override fun hasMorePages(): Boolean = listingViewModel.hasMorePages
                // Acts only when more pages are available. It requests the next page.
                override fun loadMore() {
                    if (listingViewModel.hasMorePages) {
                        listingViewModel.loadListing(
                            true,
                            listingViewModel.getPagination().getNextPage(),
                            false,
                            requireContext()
                        )
                    }
                }
            }.also { paginationScrollListener = it })
        }
        resultAdapter.showLoadingMore()
        // Records the first visible item on each scroll; rebuilds and retained states scroll back
        // using getLastPosition.
        binding?.carListingRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listingViewModel.setFirstVisiblePosition(
                    gridLayoutManager?.findFirstVisibleItemPosition() ?: 0
                )
            }
        }.also { positionScrollListener = it })
    }

    /**
     * Headers and footers span the whole row while ads and items take one cell. On a landscape
     * tablet with 2 columns, a header fills both cells and items sit two per row. The new manager
     * is also written to the field.
     */
    private fun createLayoutManager(): WrapContentWithoutPredictiveAnimationsGridLayoutManager {
        gridLayoutManager = WrapContentWithoutPredictiveAnimationsGridLayoutManager(context, calculateSpanCount())
        gridLayoutManager?.spanSizeLookup = object : CustomSpanSize() {
            override fun getSpanSize(position: Int): Int {
                return when (resultAdapter.getItemViewType(position)) {
                    ResultItemType.HEADER.ordinal -> calculateSpanCount()
                    ResultItemType.FOOTER.ordinal -> calculateSpanCount()
                    ResultItemType.ADS.ordinal -> 1
                    ResultItemType.NATIVE_VIDEO_AD.ordinal -> 1
                    ResultItemType.NATIVE_STYLE_AD.ordinal -> 1
                    ResultItemType.ITEM.ordinal -> 1
                    else -> -1
                }
            }
        }
        (gridLayoutManager?.spanSizeLookup as CustomSpanSize).isSpanIndexCacheEnabled = true
        gridLayoutManager?.isItemPrefetchEnabled = false
        return gridLayoutManager!!
    }

    /**
     * isOnViewCreatedCall is true only from loadInitialData. With cached results the adapter keeps
     * its items and only the scroll position is restored; otherwise a refresh clears items and
     * scrolls to the top before new data is appended. An IndexOutOfBoundsException is caught and
     * logged to Crashlytics rather than propagated.
     */
    private fun handleListingState(state: Resource3<ListingDataView?>?, isOnViewCreatedCall: Boolean = false) {
        try {
            when (state) {
                is Resource3.Loading -> showLoadingView()
                is Resource3.Success -> {
                    if (isOnViewCreatedCall && listingViewModel.hasCachedResults()) {
                        gridLayoutManager?.scrollToPosition(listingViewModel.getLastPosition())
                    } else {
                        if (state.isRefresh()) {
                            resultAdapter.items.clear()
                            gridLayoutManager?.scrollToPosition(0)
                        }
                        handleListingData((state.data as ListingDataView?))
                    }
                    this.listingViewModel.setContentLoaded(true)
                    showContentView()
                }
                is Resource3.Error -> {
                    binding?.loading?.hide()
                    binding?.apiError?.show()
                    showApiError(
                        state.errorViewData,
                        true,
                        true,
                        binding!!.apiError,
                        { onBackPressed() },
                        { retryListing() }
                    )
                }
                is Resource3.ErrorToast -> {
                    showErrorToast(state.message.orEmpty())
                }
                is Resource3.SessionExpired -> {
                    showMessageCloseSessionExpired()
                    binding?.emptyView?.hide()
                    binding?.loading?.hide()
                    binding?.apiError?.hide()
                    binding?.constraintLayout?.show()
                }
                is Resource3.Empty -> {
                    resultAdapter.onReload()
                    binding?.carListingRecycler?.recycledViewPool?.clear()
                    resultAdapter.notifyDataSetChanged()
                    showEmptyView()
                }
                else -> Unit
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("EditorialResultFragment - handleDataStateListing ")
        }
    }

    private fun showErrorToast(message: String) {
        binding?.swipeRefresh?.isRefreshing = false
        activity?.showInfoToast("ERROR: $message", 0)
    }

    /**
     * A null result shows the editorial error text; an empty item list shows the empty view. A
     * non-empty list is appended to the adapter's existing items. When items is null nothing is
     * added, but the menu is still invalidated.
     */
    private fun handleListingData(data: ListingDataView?) {
        binding?.loading?.hide()

        if (data == null) {
            showErrorView(getString(R.string.editorial_results_error))
            return
        }

        binding?.swipeRefresh?.isRefreshing = false

        if (data.items?.isEmpty() == true) {
            showEmptyView()
            return
        }

        data.items?.let {
            resultAdapter.items.addAll(it)
            this.listingViewModel.setHasMore(true)
        }
        invalidateOptionsMenu2()
    }

    /**
     * Stores today as yyyy-MM-dd under the closeDate key, which makes isCloseDateExpired return
     * false until the next day. Locale.ENGLISH keeps the digits in a form LocalDate.parse accepts.
     * With no key nothing is stored.
     */
    override fun onFooterCloseClicked() {
        binding?.linearTruskinFooterLayout?.hide()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val startDate = sdf.format(Date())
        LogInstrumentation.d("setCloseDate", startDate)
        if (closeDate.isNotNullOrEmpty()) {
            EnvironmentStore.setStoredDate(closeDate.orEmpty(), startDate)
        }
    }

    /**
     * The click handler assumes every clicked item is a ResultEditorialItemViewData. The detail
     * fragment gets the id, an empty string when it is missing, a copy of the photos and the
     * clicked index, and is pushed onto the current nav host.
     */
    override fun onItemClickPressed(
        item: ListItem,
        currentItem: Int,
        isGTS: Boolean,
        silo: String,
        adapterPosition: Int
    ) {
        listingViewModel.setPendingSort()
        val listItems = item as ResultEditorialItemViewData
        val id = listItems.id
        val mediaItems = listItems.photos

        val fragment = EditorialDetailFragment.newInstance(
            id.orEmpty(),
            ArrayList(mediaItems?.toList() ?: emptyList()),
            currentItem
        )

        navigateToDestination(
            fragment,
            fragment.arguments,
            getNavHostId()
        )
    }

    /**
     * Long presses are ignored.
     */
    override fun onItemLongClickPressed(item: ListItem, position: Int) { }

    /**
     * Acts only for the editorial silo, matched case-insensitively. In the error state the key
     * goes straight to updateShowroomSortKey; otherwise it is held as pendingSortKey. In both
     * cases applyShowGroup then runs.
     */
    override fun onSortGroupSelected(showGroupItem: ShowGroupItem) {
        if (this.listingViewModel.silo.equals("editorial", ignoreCase = true)) {
            if (listingViewModel.isError.get() == true) sortViewModel.updateShowroomSortKey(showGroupItem.key.orEmpty())
            else sortViewModel.pendingSortKey = showGroupItem.key
            this.listingViewModel.applyShowGroup(showGroupItem, requireContext())
        }
    }

    /**
     * The empty view is shared, so its icon, title and button text are set to the editorial
     * versions each time it is shown.
     */
    fun showEmptyView() {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.swipeRefresh?.hide()
        binding?.emptyView?.show()
        binding?.constraintLayout?.hide()
        binding?.loading?.hide()
        binding?.apiError?.hide()
        binding?.emptyView?.findViewById<ImageView>(R.id.icon)
            ?.setImageResource(R.drawable.ic_editorial_empty)
        binding?.emptyView?.findViewById<TextView>(R.id.title)?.text =
            getString(R.string.editorial_empty_title)
        binding?.emptyView?.findViewById<TextView>(R.id.checkAgainButton)?.text =
            getString(R.string.editorial_empty_action)
        this.listingViewModel.setProgressVisible(false)
    }

    /**
     * setTextOrHide hides the title when the message is null or empty; content and empty views are
     * hidden behind the error view.
     */
    override fun showErrorView(message: String?) {
        val apiErrorView = binding?.apiError
        val alertFilterTitle = apiErrorView?.findViewById<TextView>(R.id.alertTitle)
        alertFilterTitle?.setTextOrHide(message)
        binding?.swipeRefresh?.isRefreshing = false
        binding?.emptyView?.hide()
        binding?.constraintLayout?.hide()
        binding?.loading?.hide()
        binding?.apiError?.show()
    }

    /**
     * The content layout is left as it is, so already-loaded items stay visible under the loader.
     */
    fun showLoadingView() {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.emptyView?.hide()
        binding?.apiError?.hide()
        binding?.loading?.show()
    }

    /**
     * A null state means this view model has never loaded, so page 1 is requested. Otherwise the
     * view was recreated, for example on return from a detail screen, and the held state and
     * footer ad are replayed directly.
     */
    private fun loadInitialData() {
        val retainedListingState = listingViewModel.listingState.value
        if (retainedListingState == null) {
            listingViewModel.loadListing(false, 1, true, requireContext(), false)
        } else {
            handleListingState(retainedListingState, true)
            listingViewModel.getStickyFooterAd().value?.let {
                bindStickyFooterAd(it)
            }
        }
    }

    /**
     * The close-date key takes the "make" targeting value, with "marca" passed to orDefault. The
     * footer is shown at 56dp only when the close date has expired and the ad carries a
     * truskinFooterAd; in every other case its height is 0 and it is hidden. The background is
     * tinted with the ad's footer colour, with the theme attribute passed as a fallback.
     */
    private fun bindStickyFooterAd(it: SectionViewData) {
        val adViewData = it as? CustomRenderingAdViewData
        val currentUrl = adViewData?.targeting?.get("make")?.toString()
        val emsUrl = adViewData?.targeting?.get("marca")?.toString()
        closeDate = currentUrl.orDefault(emsUrl)
        updateFooterLayout()
        binding?.also { mBinding ->
            mBinding.carListingRecycler.setHasFixedSize(true)
            val adViewData: CustomRenderingAdViewData? = it as? CustomRenderingAdViewData
            val observableHeight = ObservableInt()
            if (isCloseDateExpired()) {
                if (adViewData?.truskinFooterAd != null) {
                    observableHeight.set(dpToPx(56.0f))
                    mBinding.truskinHeight = observableHeight
                    mBinding.linearTruskinFooterLayout.show()
                    mBinding.truskinFooter.setLinkButtonListener(this)
                    mBinding.truskinFooter.bind(
                        adViewData,
                        this
                    )
                    mBinding.linearTruskinFooterLayout.background?.let { background ->
                        val drawable = DrawableCompat.wrap(background)
                        DrawableCompat.setTint(
                            drawable,
                            mBinding.truskinFooter.getFooterColor(
                                adViewData,
                                requireContext().getThemeColor(R.attr.editorialFooterBackgroundColor)
                            )
                        )
                    }
                    mBinding.linearTruskinFooterLayout.show()
                    mBinding.truskinFooter.show()
                } else {
                    observableHeight.set(dpToPx(0.0f))
                    mBinding.truskinHeight = observableHeight
                    mBinding.linearTruskinFooterLayout.hide()
                }
            } else {
                observableHeight.set(dpToPx(0.0f))
                mBinding.truskinHeight = observableHeight
                mBinding.linearTruskinFooterLayout.hide()
            }
            // Recording listWidth here gives the layout-change listener its baseline; the previous
            // listener is removed so only one stays attached.
            listWidth = getFragmentScreenWidthDp().toInt()
            layoutChangeListener?.let { mBinding.carListingRecycler.removeOnLayoutChangeListener(it) }
            mBinding.carListingRecycler.addOnLayoutChangeListener(
                LayoutChangeListener(
                    null,
                    this,
                    mBinding
                ).also { layoutChangeListener = it }
            )

            mBinding.executePendingBindings()
        }
    }

    /**
     * Tells the adapter about a width change in dp, but only after listWidth has been recorded and
     * the new width differs. The optional callback runs first on every layout change; this
     * fragment passes null.
     */
    class LayoutChangeListener(
        private val onLayoutChanged: ((View.OnLayoutChangeListener) -> Unit)?,
        private val fragment: EditorialResultFragment,
        private val binding: EditorialResultBinding
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            onLayoutChanged?.invoke(this)
            val fragmentScreenWidthDp = fragment.getFragmentScreenWidthDp().toInt()
            if (fragment.listWidth != 0 && fragment.listWidth != fragmentScreenWidthDp) {
                fragment.listWidth = fragmentScreenWidthDp
                (binding.carListingRecycler.adapter as? BuyResultAdapter)?.onLayoutChanged()
            }
        }
    }

    /**
     * Landscape lets the footer wrap its content and adjusts it for landscape; portrait stretches
     * it to the parent. Any other orientation value leaves the widths as they are. The parameters
     * are assigned back so the views pick up the new widths.
     */
    private fun updateFooterLayout()
    {
        val layoutParamsFrame = this.binding?.linearTruskinFooterLayout?.layoutParams
        val layoutParamsFooter = this.binding?.truskinFooter?.layoutParams
        val displayMetrics = this.activity?.resources?.configuration?.orientation

        when (displayMetrics) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                layoutParamsFrame?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParamsFooter?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.binding?.truskinFooter?.adjustForLandscape()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                layoutParamsFrame?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParamsFooter?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        this.binding?.linearTruskinFooterLayout?.layoutParams = layoutParamsFrame
        this.binding?.truskinFooter?.layoutParams = layoutParamsFooter
    }

    override fun onAction(actionViewData: ActionViewData?) {
        // A null action is ignored.
        actionViewData?.let { listingViewModel.openListingAction(it) }
    }

    override fun onPredicateSelected(predicate: String?) {
        // A null predicate becomes an empty string, and the first page is loaded again with it.
        listingViewModel.setPredicate(predicate ?: "")
        listingViewModel.loadListing(false, 1, true, requireContext(), true)
    }

    /**
     * The adapter gets the new item width before the manager is replaced, so rebinding uses the
     * new size. The scroll position is then restored, and the scroll listeners are rebuilt because
     * the old pagination listener still holds the previous manager.
     */
    private fun refreshLayoutManager() {
        resultAdapter.setViewWidth(calculateItemWidth())
        gridLayoutManager = createLayoutManager()
        binding?.carListingRecycler?.layoutManager = gridLayoutManager
        resultAdapter.notifyAllChanged()
        gridLayoutManager?.scrollToPosition(listingViewModel.getLastPosition())
        setupScrollListeners()
    }

    /**
     * Pops back to the start destination of whichever graph hosts this fragment; under any other
     * graph the click does nothing.
     */
    private fun onNavigationClick(it: View) {
        val navController = findNavController()
        when (navController.graph.id) {
            R.id.editorialResultsGraph -> {
                navController.popBackStack(R.id.editorialStartDestination, false)
            }
            R.id.authorResultsGraph -> {
                navController.popBackStack(R.id.authorStartDestination, false)
            }
        }
    }

    override fun onLinkButtonClicked(
        action: ActionViewData?,
        externalUrl: String?
    ) {
        // A non-empty external URL opens in whatever app handles ACTION_VIEW; otherwise the action
        // is routed in-app, and dialogs go through showDialogFragment.
        if (externalUrl.isNotNullOrEmpty()) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(externalUrl)
                )
            )
        } else {
            managerDestinationWithBundle(
                action,
                ::showDialogFragment,
                this
            )
        }
    }

    override fun onCheckAgainClicked() {
        onTryAgainClicked()
    }

    override fun isFullScreen() = false

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return GenericSavedStateViewModelFactory(listingViewModelFactory, this)
    }

    override fun record3rdPartyTracking(impressionUrl: String) {
        adsViewModel.trackImpression(impressionUrl)
    }

    private fun setFilterItemVisible(visible: Boolean?) {
        // Null counts as false, so the filter item is shown only for an explicit true.
        filterMenuItem?.isVisible = visible.isNotNullOrFalse()
    }

    private fun observeFilterVisibility() {
        listingViewModel.getMenuVisibility().observeWithLogging(viewLifecycleOwner) {
            setFilterItemVisible(it)
        }
    }

    private fun observeSearchState() {
        listingViewModel.searchPairLiveData.observe(viewLifecycleOwner) {
            applySearchPair(it)
        }
    }

    /**
     * Only the item set is used; the Int part of the pair is ignored, and the adapter's items are
     * replaced in the set's iteration order.
     */
    private fun applySearchPair(it: Pair<Int?, Set<ListItem>>?) {
        if (it == null) return
        resultAdapter.replaceItems(it.second.toMutableList())
    }

    private fun observeTrackingState() {
        adsViewModel.trackingLiveData.observe(viewLifecycleOwner) {
            handleTrackingState(it)
        }
    }

    /**
     * Results are only logged; states other than Success and Error are ignored.
     */
    private fun handleTrackingState(it: Resource3<Any?>?) {
        if (it is Resource3.Success) {
            LogInstrumentation.i(
                "Record3rdPartyTracking",
                "Record3rdPartyTracking successfully sent"
            )
        } else if (it is Resource3.Error) {
            LogInstrumentation.e(
                "Record3rdPartyTracking",
                it.error.toString()
            )
        }
    }

    private fun showDialogFragment(dialog: DialogFragment) {
        dialog.showSafely(parentFragmentManager)
    }

    override fun tagName(): String = "EditorialResultFragment"

    private fun observeListingState() {
        listingViewModel.listingState.observe(viewLifecycleOwner) { state ->
            handleListingState(state)
        }
    }

    /**
     * A null ad section is ignored, leaving the footer as it is.
     */
    private fun observeSectionAds() {
        listingViewModel.getStickyFooterAd().observeWithLogging(viewLifecycleOwner) {
            it?.let { sections ->
                bindStickyFooterAd(sections)
            }
        }
    }

    private fun observeEvents() {
        listingViewModel.events().observe(viewLifecycleOwner, EventObserver2 { handleEvent(it) })
    }

    /**
     * Actions without data are matched by equality, and those carrying data by type. RefreshAction
     * opens BuySearchActivity with request code 900, which onActivityResult matches. PendingAction
     * falls back to an ActionViewData of "editorialListingItemV1" when the item has none.
     * RegisterCustomAdClick opens the footer's internal link only for the "internalURL" key and
     * its external link for any other key.
     */
    private fun handleEvent(event: ListingAction) {
        when {
            event == ListingAction.NoneAction -> {
                resultAdapter.onRefresh()
            }
            event == ListingAction.ReloadAction -> {
                resultAdapter.onReload()
            }
            event == ListingAction.RefreshAction -> {
                val buyIntent = Intent(context, BuySearchActivity::class.java)
                buyIntent.putExtra("key_silo", listingViewModel.silo)
                buyIntent.putExtra("key_predicate", listingViewModel.getPredicate())
                startActivityForResult(buyIntent, 900)
            }
            event is ListingAction.OpenSortDestination -> {
                activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
                    SortEditorialFragment.newInstance(
                        event.trackingViewData,
                        this,
                        listingViewModel.getEditorialSortValue()
                    ).also {
                        it.show(
                            transaction,
                            it.tagName()
                        )
                    }
                }
            }
            event is ListingAction.PendingAction -> {
                listingViewModel.setPendingSort()
                val intent = Intent(requireContext(), MainDetailActivity::class.java)
                val listItems = event.item as ResultEditorialItemViewData
                val mActionViewData: ActionViewData = listItems.actionViewData
                    ?: ActionViewData("editorialListingItemV1")
                val photoItems = listItems.photos
                val photoItems2 = photoItems?.toList() ?: emptyList()
                intent.putExtra(
                    "mainActionType",
                    MainDetailsModel(
                        false,
                        mActionViewData,
                        listItems.id,
                        photosItems = ArrayList(photoItems2),
                        selectedPosition = event.position
                    )
                )
                startActivity(intent)
                (activity as? AppCompatActivity)?.overrideCloseTransition()
            }
            event is ListingAction.OpenListingAction -> {
                listingViewModel.trackClickAction(event.actionViewData)
                resolveActionDestination(
                    event.actionViewData,
                    { fragment ->
                        navigateToDestination(fragment, fragment.arguments, getNavHostId())
                    },
                    ::showDialogFragment,
                    ::navigateWithIntent,
                    this
                )
            }
            event is ListingAction.RegisterCustomAdClick -> {
                if (event.key == "internalURL") {
                    binding?.truskinFooter?.openInternalLink()
                } else {
                    binding?.truskinFooter?.openExternalLink()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on RESULT_OK for request 900 with a returned predicate; the predicate is then
        // stored and page 1 is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 900 && data?.getStringExtra(
                "key_predicate"
            ) != null
        ) {
            listingViewModel.setPredicate(data.getStringExtra("key_predicate") ?: "")
            listingViewModel.loadListing(false, 1, true, requireContext(), true)
        }
    }

    private fun navigateWithIntent(intent: Intent, startForResult: Boolean) {
        startIntentFromFragment(intent, startForResult)
    }

    companion object {
        /**
         * A null silo is stored as an empty string. A null or empty predicate makes onCreate take
         * the reload path instead of setting a predicate.
         */
        fun newInstance(silo: String?, fromAuthor: Boolean, predicate: String?): EditorialResultFragment {
            val fragment = EditorialResultFragment()
            val bundle = Bundle()
            bundle.putString("silo", silo ?: "")
            bundle.putBoolean("FROM_AUTHOR", fromAuthor)
            bundle.putString("key_predicate", predicate)
            fragment.arguments = bundle
            return fragment
        }
    }
}
