/*
 * Shows one silo's search results (stock, showroom, valuation or editorial) as a paged grid, with
 * toolbar actions for sort, refine, collection and saving the search, inline video players and a
 * sticky footer ad. onCreate copies the arguments into ListingViewModel. onViewCreated attaches
 * the adapter, layout manager and observers, then either loads page 1 or replays the cached
 * listingState. Results flow from listingState through handleListingStateChange into both the
 * adapter's item list and the view model's listing items, and the scroll listener requests further
 * pages. Save taps go through handleItemClick to SavedCarViewModel, or to a login prompt when
 * logged out, and the results return through LiveData observers that call refreshItem. Width
 * changes seen by the global layout listener rebuild the layout through setupLayout.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import app.buying.ConfigProvider
import app.client.features.buying.data.store.AnalyticsTracker
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import au.com.sollatra.basemodule.ContextProvider as BaseApp
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.applyProgressBackgroundColor
import au.com.sollatra.basemodule.util.PaginationScrollListener
import au.com.sollatra.basemodule.util.base64UrlDecodeOrDefault
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.enableRTLSupport
import au.com.sollatra.basemodule.util.base64UrlEncode
import au.com.sollatra.basemodule.util.dpToPx as floatDpToPx
import au.com.sollatra.basemodule.util.getBottomInset
import androidx.core.os.BundleCompat
import au.com.sollatra.basemodule.util.DisplayUtils.getScreenWidth
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty as hasText
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentWithoutPredictiveAnimationsGridLayoutManager
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.orFalse as orDefault
import au.com.sollatra.basemodule.util.ViewHelpersKt.showErrorDialog
import au.com.sollatra.basemodule.util.showErrorMessage
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.widget.adapter.CustomSpanSize
import au.com.sollatra.buyingmodule.navigationmanager.handleNavigationAction
import au.com.sollatra.buyingmodule.navigationmanager.startIntentFromFragment
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.BuyingSavedCarType
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchActivity
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.SearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragment
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortGroupSelectionListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdsViewModel
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ExoPlayerStateType
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.VideoPlayerListener
import badges.BadgeView
import badges.BadgeEvent
import badges.BadgeViewModel
import au.com.sollatra.R
import session.SessionProvider
import colors.ThemeColors
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.BuyResultBinding
import extensions.showSafely
import au.com.sollatra.buyingmodule.ui.editorial.listing.ResultEditorialItemViewData as EditorialItem
import listener.CheckAgainListener as EmptyViewListener
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener as ErrorRetryListener
import au.com.sollatra.basemodule.event.EventObserver
import extensions.animateShow
import au.com.sollatra.bellobasemodule.extension.initSwipe as applyRefreshColors
import extensions.empty
import extensions.hide
import app.extensions.hideKeyboard
import extensions.makeInvisible
import extensions.observeData
import extensions.setupAsActionBar
import extensions.setupForTablet
import extensions.show
import app.extensions.showToast
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import listing.ListItem as ListingItem
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData as StockItem
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ValuationItemViewData as ValuationItem
import navigation.Route
import preferences.TruskinPreferences
import prompt.createLinkIntent
import helpers.openSignInActivity as openLoginScreen
import prompt.setIconTint
import helpers.showPromptDialog
import app.inappreview.InAppReviewManager
import app.reviewevent.InAppReviewEvent as ReviewEvent
import app.events2.EventObserver2
import saveditems.DeleteSavedItemResponseData as DeletedCarResult
import saveditems.SaveItemResponseData as SavedCarResult
import resource.Resource as ViewState
import truskin.LinkButtonListener

/**
 * The fragment implements the adapter's listener interfaces itself, so setupRecyclerView registers
 * this single instance for item clicks, impressions, saves, retries, actions, promotions, banners,
 * badges, custom rendering ads and video players.
 */
@Instrumented
class BuyResultFragment :
    Hilt_BuyResultFragment(),
    BuyResultAdapter.ItemClickListener,
    SortGroupSelectionListener,
    ErrorRetryListener,
    EmptyViewListener,
    BuyResultAdapter.ItemImpressionListener,
    BuyResultAdapter.SaveClickListener,
    BuyResultAdapter.RetryClickListener,
    BuyResultAdapter.ActionClickListener,
    BadgeView.BadgesListener,
    VideoPlayerListener,
    CustomRenderingAdListener,
    LinkButtonListener,
    BuyResultAdapter.PromotionClickListener,
    BuyResultAdapter.BannerClickListener {

    /**
     * Registered in onViewCreated and handed to the navigator when an OpenDetails event opens the
     * detail screen; that screen's result comes back through handleDetailResult. It stays null
     * until the first onViewCreated.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The last measured width of the fragment's view in pixels. Only globalLayoutListener writes
     * it, and it is 0 until the first layout pass with a positive width. calculateItemWidth
     * derives the adapter's item width from it.
     */
    private var width: Int = 0
    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through a null-safe
     * call, so callbacks that arrive after the view is gone do nothing instead of touching stale
     * views.
     */
    private var binding: BuyResultBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    @Inject lateinit var resultAdapter: BuyResultAdapter
    @Inject lateinit var listingViewModelFactory: ListingViewModelFactory
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private var viewWidth: Int = 0
    /**
     * The key under which TruskinPreferences stores the day the footer was closed. bindSectionAd
     * takes it from the sticky ad's targeting, "make" or else "marca". It is null or blank when
     * the ad carries neither, and then the footer counts as not expired.
     */
    private var closeDate: String? = null
    /**
     * The bottom offset that footerDecoration gives list items. bindSectionAd sets it from
     * getBottomInset, and the decoration reads it each time offsets are computed.
     */
    var footerHeight: Int = 0
    /**
     * The layout-change listener currently attached to the recycler. bindSectionAd removes the
     * previous one before adding a new one, so at most one is attached, whatever the number of ad
     * rebinds.
     */
    private var footerLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * The grid manager currently set on the recycler. setupRecyclerView and setupLayout replace
     * it. attachScrollListener dereferences it with !!, so it must be assigned before that call.
     */
    private var layoutManager: WrapContentWithoutPredictiveAnimationsGridLayoutManager? = null

    /**
     * Holds the action_search item. onOptionsItemSelected maps that id to
     * listingViewModel.openSort, so it opens sorting, not a text search.
     */
    private var vipMenuItem: MenuItem? = null
    /**
     * All four menu items are looked up in onCreateOptionsMenu and stay null until the menu is
     * built. The save and sort references stay set even after those items are removed from the
     * toolbar menu.
     */
    private var saveMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null
    private var sortMenuItem: MenuItem? = null
    /**
     * Set to true just before a logged-out user is sent to a login prompt from either save action.
     * onSaveInstanceState stores it under SAVED_STATE_BOOKMARK_PRESSED.
     */
    private var isBookmarkPressed = false

    /**
     * The one player this fragment controls: the last one reported through onPlayerCreated. It
     * plays when the fragment resumes, stops on pause and stop, and is released in onDestroy.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * The sort view model is fragment-scoped, while refinementViewModel, activitySearchViewModel
     * and savedCarViewModel are shared with other screens in the same activity. searchViewModel
     * and activitySearchViewModel share a type but are separate instances.
     */
    private val sortMethodViewModel: SortMethodViewModel by viewModels()
    private val refinementViewModel: RefinementViewModel by activityViewModels()
    /**
     * Built through GenericSavedStateViewModelFactory with this fragment as owner, so the view
     * model can read back state kept across process death. saveState is called from onStop and
     * onSaveInstanceState.
     */
    val listingViewModel: ListingViewModel by viewModels { GenericSavedStateViewModelFactory(listingViewModelFactory, this) }
    private val searchViewModel: SearchViewModel by viewModels()
    private val badgeViewModel: BadgeViewModel by viewModels()
    private val customRenderingAdsViewModel: CustomRenderingAdsViewModel by viewModels()
    private val activitySearchViewModel: SearchViewModel by activityViewModels()
    private val savedCarViewModel: SavedCarViewModel by activityViewModels()

    private var lastWidth: Int? = 0

    /**
     * Runs on every global layout pass, but rebuilds only when the view has a positive width that
     * differs from the stored width. Rotating a tablet from 800 to 1280 px, for example, calls
     * setupLayout and updateFooterLayout once, and later passes at 1280 do nothing.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if ((view?.width ?: 0) > 0) {
            if (view?.width != width) {
                this.width = view?.width ?: 0
                setupLayout()
                updateFooterLayout()
            }
        }
    }

    override fun tagName(): String = "BuyResultFragment"

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = R.layout.fragment_buy_result

    /**
     * Copies the launch arguments into the view model. With no arguments at all, only an editorial
     * silo already held by the view model triggers initEditorial. A deeplink action in the
     * arguments is dispatched right away, and the login state is seeded from the session.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework would not call onCreateOptionsMenu and the toolbar menu
        // would never be built.
        setHasOptionsMenu(true)
        arguments?.let { bundle ->
            listingViewModel.apply {
                bundle.getString("silo")?.let { setSilo(it) }
                // The predicate arrives base64url-encoded. The raw string is given as the
                // decoder's default, and if decoding throws anyway, the raw string is used and the
                // exception is reported to Crashlytics. Either way a predicate is set.
                // Bundle.getString with a default returns "" when the key is absent or maps to
                // null.
                bundle.getString("predicate", String.empty()).let {
                    try {
                        setPredicate(it!!.base64UrlDecodeOrDefault(it))
                    } catch (e: Exception) {
                        setPredicate(it!!)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // Bundle.getBoolean yields false for a missing key, so a fragment built without
                // these flags runs as a plain, non-saved search with its own sort.
                setFromSavedSearch(bundle.getBoolean("isFromSavedSearch"))
                setShouldSavePredicate(bundle.getBoolean("savePredicate"))
                setSortByDefault(bundle.getBoolean("sortByDefault"))
                // Called after setFromSavedSearch because applySortMethod reads getFromSavedSearch
                // to choose between the saved-search sort and the silo sort.
                readArguments(bundle)
            }
        } ?: run {
            if (listingViewModel.silo == "editorial") {
                listingViewModel.initEditorial()
            }
        }

        arguments?.let { bundle ->
            BundleCompat.getParcelable(bundle, "DeeplinkActionVD", ActionViewData::class.java)?.let { handleDeeplink(it) }
        }

        // The session is looked up by context. When there is no context or session, orDefault
        // supplies the value.
        listingViewModel.setLoggedIn(context?.let { SessionProvider.getSession(it) }?.isLoggedInUser.orDefault())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BuyResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Sort handling depends on whether the key exists, not on its value. newInstance always puts
     * "sortByValue", even when it is null. With a null value, getString returns "", nothing is
     * applied, and resetSort is skipped because of the early return. Only a bundle that lacks the
     * key resets the sort.
     */
    private fun readArguments(bundle: Bundle) {
        bundle.let {
            if (it.containsKey("sortByValue")) {
                val sortValue = it.getString("sortByValue", String.empty())!!
                if (sortValue.isNotEmpty()) {
                    applySortMethod(sortValue)
                }
                return
            }
        }
        listingViewModel.resetSort()
    }

    /**
     * Sets the same sort value on both view models so that the sort sheet's selection and the
     * listing query agree. Saved searches use their own sort slot, and other searches are keyed by
     * silo.
     */
    private fun applySortMethod(sortMethod: String) {
        if (listingViewModel.getFromSavedSearch().orFalse()) {
            sortMethodViewModel.setSavedSearchSort(sortMethod)
            listingViewModel.setSavedSearchSort(sortMethod)
        } else {
            sortMethodViewModel.setSort(sortMethod, listingViewModel.silo)
            listingViewModel.setSort(sortMethod)
        }
    }

    /**
     * The order matters. The recycler and adapter are set up before observeViewModels, so state
     * delivered on subscription already finds an adapter, and both come before the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        binding?.appBarLayout?.applyTopInsetPadding()
        binding?.carListingSwipeRefreshLayout?.let { requireActivity().applyRefreshColors(it) }
        binding?.carListingSwipeRefreshLayout?.applyProgressBackgroundColor(requireContext())
        binding?.carListingProgressBar?.setBackgroundVisibility(true)
        setupEmptyView()
        initToolbar()
        setupRecyclerView()
        observeViewModels()
        setupPullToRefresh(view)
        badgeViewModel.observeBadgeEvents(viewLifecycleOwner, createBadgeEventObserver())
        observeMenuVisibility()
        observeSearchEvents()
        observeSortResults()

        // Reload is checked before the listingState test below, so a required reload happens
        // before the cached state, if any, is replayed.
        if (listingViewModel.isReloadRequired()) {
            listingViewModel.reload()
        }

        // A null listingState means this view model has not loaded yet. The activity search is
        // cleared and page 1 is requested.
        if (listingViewModel.listingState.value == null) {
            activitySearchViewModel.clearSearch()
            listingViewModel.loadListing(false, 1, true, requireContext(), false)
        } else {
            // Replays the cached state with onCreateCall = true. After view recreation the adapter
            // still holds its items, so this branch shows them without appending them again, and
            // it rebinds the sticky footer ad the view model still holds.
            handleListingStateChange(listingViewModel.listingState.value, true)
            (listingViewModel.getStickyFooterAd().value as SectionViewData?)?.let { bindSectionAd(it) }
        }

        // Saved-car changes made elsewhere in the session are pushed here as a list of (networkId,
        // type, saved) triples and reconciled by applySavedCarChanges.
        context?.let { context ->
            SessionProvider.getSession(context)?.let { buyingService ->
                buyingService.observeSavedCars(viewLifecycleOwner) { savedCarsItems ->
                    applySavedCarChanges(savedCarsItems)
                }
            }
        }

        // Only a live ViewTreeObserver accepts listeners. onDestroyView removes the listener
        // again.
        view.viewTreeObserver?.run { if (isAlive) view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener) }

        // Review events are observed only when in-app rating is enabled; otherwise review requests
        // posted by handleDetailResult are not acted on here.
        if (AppContext.SessionAuth.isInAppRateEnabled()) {
            InAppReviewManager.getReviewEventsLiveData().observe(viewLifecycleOwner, EventObserver2 { onReviewEvent(it) })
        }
        // Registration happens during onViewCreated, while the fragment is still below STARTED,
        // which registerForActivityResult requires.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleDetailResult(result) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * The login state is checked again because the user may have signed in on another screen; a
     * pending save then completes in syncLoginState. Tracked impressions are cleared so that items
     * visible again report fresh impressions after the visible rows are rebound.
     */
    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
        saveMenuItem?.isEnabled = true
        syncLoginState()
        resultAdapter.getTrackedImpressions().clear()
        applyTheme()
        refreshVisibleItems()
    }

    /**
     * The silo-changed flag lasts only until the screen leaves the foreground. Every adapter-held
     * player is paused along with the tracked exoPlayer.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.stop()
        listingViewModel.setSiloChanged(false)
        resultAdapter.pauseAllPlayers()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
    }

    /**
     * The listing state is saved before the fragment may be destroyed, and playback stops so that
     * no audio continues in the background.
     */
    override fun onStop() {
        super.onStop()
        listingViewModel.saveState()
        exoPlayer?.stop()
        listingViewModel.setSiloChanged(false)
        resultAdapter.pauseAllPlayers()
    }

    /**
     * The listener is removed from both the view's and the window's observer before the binding is
     * dropped. A pending save cannot outlive the view, because the adapter item it refers to is
     * rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.viewTreeObserver?.run { removeOnGlobalLayoutListener(globalLayoutListener) }
        activity?.window?.decorView?.viewTreeObserver?.run { removeOnGlobalLayoutListener(globalLayoutListener) }
        listingViewModel.setPendingSave(false)
        footerLayoutListener = null
        binding = null
    }

    /**
     * Releases the view model's own resources and the tracked player. After this the player must
     * not be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        listingViewModel.release()
        view?.viewTreeObserver?.run { removeOnGlobalLayoutListener(globalLayoutListener) }
        exoPlayer?.release()
    }

    /**
     * The view model persists its own state here as well as in onStop, so both paths leave it
     * current.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SAVED_STATE_WIDTH, viewWidth)
        outState.putBoolean(SAVED_STATE_BOOKMARK_PRESSED, isBookmarkPressed)
        listingViewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A refine-search result. Nothing happens when both the predicate and the silo
                // match the current ones. A new predicate alone reloads page 1. A new silo also
                // rebuilds the recycler through setupRecyclerView, so the adapter gets the new
                // silo and config.
                900 -> {
                    if (data?.getStringExtra("key_predicate") != null) {
                        val receivedPredicate = data.getStringExtra("key_predicate") ?: ""
                        val receivedSilo = data.getStringExtra("key_silo") ?: ""

                        if (receivedPredicate != listingViewModel.getPredicate() || data.getStringExtra("key_silo") != listingViewModel.silo) {
                            listingViewModel.setPredicate(receivedPredicate)
                            if (data.getStringExtra("key_silo") != listingViewModel.silo) {
                                listingViewModel.setSilo(receivedSilo)
                                listingViewModel.setSiloChanged(true)
                                setupRecyclerView()
                            } else {
                                listingViewModel.setSiloChanged(false)
                            }

                            // The editorial silo hides the up button and shows the editorial
                            // title; other silos do the reverse. This mirrors the phone branch of
                            // initToolbar.
                            if (receivedSilo == "editorial") {
                                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                                binding?.editorialTitle?.show()
                            } else {
                                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                                binding?.editorialTitle?.hide()
                            }
                            listingViewModel.loadListing(false, 1, true, context, true)
                            // Only searches that save their predicate push it into the
                            // activity-scoped refinement view model, so other screens of the
                            // activity see the new filters.
                            if (listingViewModel.getShouldSavePredicate() == true) {
                                refinementViewModel.updatePredicate(listingViewModel.getPredicate())
                            }
                        }
                    }
                }

                REQUEST_CODE_REFRESH_RESULT -> {
                    listingViewModel.loadListing(false, 1, true, requireContext(), true)
                }

                // 3000 is the target request code given to SavedSearchDialogFragment in
                // showSavedSearchDialog. The saved-search list is reloaded 100 ms later on the
                // main thread.
                3000 -> {
                    Handler(Looper.getMainLooper()).postDelayed({ searchViewModel.loadSavedSearchList(false) }, 100)
                }
            }
        }
    }

    /**
     * Every click is tracked and its adapter position stored before dispatch. Editorial items open
     * the detail or the article route depending on a session flag. Stock and valuation items go
     * through openItemDetails, which comes back as an OpenDetails event. Clicks in other silos are
     * tracked only.
     */
    override fun onItemClickPressed(item: ListingItem, currentItem: Int, isGTS: Boolean, silo: String, adapterPosition: Int) {
        listingViewModel.tracker.trackEvent(item.trackingData)
        listingViewModel.setClickedPosition(adapterPosition)
        when (item.silo) {
            "editorial" -> {
                // An item whose silo is "editorial" must be a ResultEditorialItemViewData, or this
                // cast throws.
                val editorialData = item as EditorialItem
                val isDetailsEnabled = context?.let { SessionProvider.getSession(it) }?.isEditorialDetailsEnabled().orDefault()
                if (isDetailsEnabled) {
                    view?.let {
                        getNavigator().navigate(
                            it,
                            Route.EditorialDetail.create(editorialData.networkId)
                        )
                    }
                } else {
                    // The article route's flag is true only when the item type's name is
                    // "ITEM_EDITORIAL_RELATED". A null item type compares as false.
                    view?.let {
                        getNavigator().navigate(
                            it,
                            Route.EditorialArticle.create(
                                editorialData.networkId,
                                editorialData.itemType?.name.equals("ITEM_EDITORIAL_RELATED")
                            )
                        )
                    }
                }
            }
            "valuation",
            "stock" -> {
                listingViewModel.openItemDetails(item, currentItem, isGTS)
            }
        }
    }

    /**
     * The item is remembered as a pending save before handleItemClick runs, so if the user is sent
     * to log in, syncLoginState can replay the save afterwards.
     */
    override fun onRetryClick(item: ListingItem, position: Int) {
        listingViewModel.apply {
            setPendingSave(true)
            setPendingItem(item)
        }
        handleItemClick(item)
    }

    /**
     * Like onRetryClick, but the item is also set as the selected car. The cast requires a stock
     * item and throws for any other item type.
     */
    override fun onSaveClick(item: ListingItem, position: Int) {
        listingViewModel.apply {
            setPendingSave(true)
            setPendingItem(item)
        }
        savedCarViewModel.setSelectedCar(item as StockItem)
        handleItemClick(item)
    }

    private fun onRetryClicked(view: View) {
        listingViewModel.onActionButtonClicked()
    }

    override fun onCtaClicked(actionViewData: ActionViewData) {
        listingViewModel.handleAction(actionViewData)
    }

    /**
     * Promotion, banner, link-button and deeplink actions share this dispatch: dialogs that
     * handleNavigationAction produces are shown on the parent fragment manager.
     */
    override fun onActionClicked(actionViewData: ActionViewData?) {
        handleNavigationAction(
            actionViewData,
            { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
            this,
        )
    }

    /**
     * Showroom updates the showroom group first. Then editorial uses the editorial group.
     * Otherwise a shouldSavePredicate of false uses the saved-search group, and any other value,
     * null included, uses the stock group for a stock silo or logs the silo to Crashlytics. A
     * showroom search with shouldSavePredicate true therefore also reaches the Crashlytics log.
     */
    override fun onSortGroupSelected(showGroupItem: ShowGroupItem) {
        if (listingViewModel.silo == "showroom" && listingViewModel.silo.equals("showroom", true)) {
            sortMethodViewModel.selectShowroomGroup(showGroupItem.getId())
        }

        if (listingViewModel.silo == "editorial") {
            if (listingViewModel.silo.equals("editorial", true))
                sortMethodViewModel.selectEditorialGroup(showGroupItem.getId())
        } else {
            if (listingViewModel.getShouldSavePredicate() == false) {
                sortMethodViewModel.selectSavedSearchGroup(showGroupItem.getId())
            } else {
                if (listingViewModel.silo.equals("stock", true)) {
                    sortMethodViewModel.selectStockGroup(showGroupItem.getId())
                } else {
                    FirebaseCrashlytics.getInstance().log(listingViewModel.silo)
                }
            }
        }

        // Whatever group was recorded above, the view model then applies the chosen group to the
        // listing.
        listingViewModel.applyShowGroup(showGroupItem, requireContext())
    }

    override fun onBadgeClick(badgeItem: BadgesVD) = badgeViewModel.onBadgeClicked(badgeItem)

    /**
     * The outcome of this call is only logged, by the observer in observeCustomAdTracking.
     */
    override fun record3rdPartyTracking(impressionUrl: String) {
        customRenderingAdsViewModel.trackImpression(impressionUrl)
    }

    override fun onPromotionActionClicked(actionViewData: ActionViewData?) {
        handleNavigationAction(
            actionViewData,
            { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
            this,
        )
    }

    override fun onBannerActionClicked(actionViewData: ActionViewData?) {
        handleNavigationAction(
            actionViewData,
            { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
            this,
        )
    }

    /**
     * A non-empty external URL opens through ACTION_VIEW in whatever app handles it; otherwise the
     * action goes through the shared navigation dispatch.
     */
    override fun onLinkButtonClicked(action: ActionViewData?, externalUrl: String?) {
        if (hasText(externalUrl)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
        } else {
            handleNavigationAction(
                action,
                { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
                this,
            )
        }
    }

    /**
     * Stores today's date as yyyy-MM-dd under the closeDate key. Locale.ENGLISH keeps the digits
     * ASCII so that LocalDate.parse in isSavedSearchExpired can read them back. A footer closed
     * today stays hidden for the rest of the day and shows again from the next day. Nothing is
     * stored when closeDate is blank.
     */
    override fun onFooterCloseClicked() {
        binding?.linearTruskinFooterLayout?.hide()
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        Log.d(" setCloseDate", date)
        if (hasText(closeDate)) {
            TruskinPreferences.saveCloseDate(closeDate, date)
        }
    }

    /**
     * Only one player is tracked at a time. When a different player is reported, the previous one
     * is paused before the field switches, so two videos do not play together.
     */
    override fun onPlayerCreated(simpleExoPlayer: ExoPlayer?) {
        if (simpleExoPlayer != exoPlayer) {
            exoPlayer?.pause()
            exoPlayer = simpleExoPlayer
        }
    }

    override fun onPlayerStateChanged(type: ExoPlayerStateType?) {
        super<VideoPlayerListener>.onPlayerStateChanged(type)
    }

    /**
     * Applies what the detail screen reports back. The item is matched by networkId, and its saved
     * flag and current image index are copied into the list model before that row is rebound.
     * Results without a networkId skip this step but can still trigger a review request.
     */
    private fun handleDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            intent?.let {
                val networkId = it.getStringExtra("networkId")
                val isSaved = it.getBooleanExtra("is_saved", false)
                val isSavedChange = it.getBooleanExtra("saved_change", false)
                val currentItem = it.getIntExtra("positionImage", 0)
                if (hasText(networkId)) {
                    val item = resultAdapter.items.find { listItem -> listItem.networkId == networkId }
                    val index = resultAdapter.items.indexOf(item)
                    item?.setSaved(isSaved)
                    (item as? StockItem)?.getHero()?.currentImageInPager = currentItem
                    (item as? StockItem)?.setCurrentImage(currentItem)
                    resultAdapter.notifyItemChanged(index)
                }

                // A review request (a significant event) is posted only when the detail screen
                // reports a save change.
                if (isSavedChange) {
                    InAppReviewManager.postInAppReviewEvent(ReviewEvent.RequestReview)
                }
            }
        }
    }

    override fun onItemImpression(item: ListingItem?) {
        super<BuyResultAdapter.ItemImpressionListener>.onItemImpression(item)
    }

    /**
     * The adapter is told about the orientation change before visible rows are rebound. The layout
     * itself is rebuilt by globalLayoutListener once the new width is measured.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resultAdapter.onOrientationChanged()
        refreshVisibleItems()
        applyTheme()
    }

    override fun onTryAgainClicked() {
        listingViewModel.loadListing(false, 1, false, requireContext(), true)
    }

    /**
     * Empty-view retries reuse the error view's reload of page 1.
     */
    override fun onCheckAgainClicked() {
        onTryAgainClicked()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        binding?.toolbar?.let { toolbar ->
            toolbar.menu?.clear()
            toolbar.inflateMenu(R.menu.menu_buy_result)
            vipMenuItem = toolbar.menu?.findItem(R.id.action_search)
            saveMenuItem = toolbar.menu?.findItem(R.id.action_bookmark)
            sortMenuItem = toolbar.menu?.findItem(R.id.action_collection)
            filterMenuItem = toolbar.menu?.findItem(R.id.action_filter)
        }
        filterMenuItem?.let {
            setIconTint(it, ThemeColors.getColor(requireContext(), R.color.icon_tint))
        }
        sortMenuItem?.let {
            setIconTint(it, ThemeColors.getColor(requireContext(), R.color.icon_tint))
        }
        if (listingViewModel.isCollectionHidden().isTrue() || listingViewModel.silo == "editorial") {
            sortMenuItem?.run { binding?.toolbar?.menu?.removeItem(itemId) }
        }
        if (listingViewModel.isSaveSearchHidden().isTrue() || listingViewModel.silo == "editorial") {
            saveMenuItem?.run { binding?.toolbar?.menu?.removeItem(itemId) }
        }
        listingViewModel.setContentLoaded()
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val resultMenu: Boolean
        when (item.itemId) {
            R.id.action_bookmark -> {
                onSaveMenuClicked()
                resultMenu = true
            }

            R.id.action_search -> {
                listingViewModel.openSort(sortMethodViewModel.getSelectedSort(), listingViewModel.silo)
                resultMenu = true
            }

            R.id.action_collection -> {
                listingViewModel.openCollection()
                resultMenu = super.onOptionsItemSelected(item)
            }

            else -> {
                resultMenu = super.onOptionsItemSelected(item)
            }
        }
        return resultMenu
    }

    /**
     * Reloads page 1 and jumps to the top, so the new results start from their first row.
     */
    override fun onTryAgainAfterNoResult() {
        super.onTryAgainAfterNoResult()
        listingViewModel.loadListing(false, 1, true, requireContext(), false)
        binding?.carListingRecycler?.scrollToPosition(0)
    }

    /**
     * A logged-in user toggles the item: a saved item is deleted, any other is saved. Without a
     * context, a session or a login, the save-item login prompt is requested instead. The pending
     * item set by the callers is then replayed by syncLoginState after login.
     */
    private fun handleItemClick(item: ListingItem?) {
        context?.let {
            SessionProvider.getSession(it)?.let { buyingService ->
                if (buyingService.isLoggedInUser) {
                    if (item?.isSaved().isTrue()) {
                        handleSavedCarClick(item?.networkId)
                        return
                    }
                    handleSaveCarClick(item?.networkId)
                    return
                }
            }
        }
        isBookmarkPressed = true
        saveItem()
    }

    /**
     * Rebuilds the layout for the current width: item width first, then a fresh grid manager whose
     * span count matches the orientation. The scroll position is restored, and the pagination
     * listener is attached again because it is bound to the manager it was created with.
     */
    private fun setupLayout() {
        val width = calculateItemWidth()
        resultAdapter.setViewWidth(width ?: 0)

        val manager = createLayoutManager()
        layoutManager = manager
        binding?.carListingRecycler?.layoutManager = manager
        resultAdapter.onLayoutChanged()

        layoutManager?.scrollToPosition(listingViewModel.getScrollPosition())
        attachScrollListener()
    }

    /**
     * Header and footer rows take the whole row. The listed content and ad types take one span
     * each, so a 2-span tablet landscape grid shows two cards per row with full-width header and
     * footer. Any other view type gets -1. Span sizes are cached by CustomSpanSize.
     */
    private fun createLayoutManager(): WrapContentWithoutPredictiveAnimationsGridLayoutManager {
        return WrapContentWithoutPredictiveAnimationsGridLayoutManager(activity, getSpanCount()).apply {
            setRecycleChildrenOnDetach(true)
            spanSizeLookup = object : CustomSpanSize() {
                override fun getSpanSize(position: Int): Int {
                    return when (resultAdapter.getItemViewType(position)) {
                        ResultItemType.HEADER.ordinal,
                        ResultItemType.FOOTER.ordinal -> this@BuyResultFragment.getSpanCount()
                        ResultItemType.ADS.ordinal,
                        ResultItemType.NATIVE_VIDEO_AD.ordinal,
                        ResultItemType.NATIVE_STYLE_AD.ordinal,
                        ResultItemType.CUSTOM_RENDERING_AD.ordinal,
                        ResultItemType.ITEM.ordinal,
                        ResultItemType.BUY_ONLINE_ONBOARDING.ordinal,
                        ResultItemType.ITEM_EDITORIAL_RELATED.ordinal,
                        ResultItemType.OWNER_DRIVER.ordinal,
                        ResultItemType.AUTHOR_DISPLAY.ordinal,
                        ResultItemType.PROMOTION_LISTING_ITEM.ordinal -> 1
                        else -> -1
                    }
                }
            }
            (spanSizeLookup as CustomSpanSize).enableCache()
        }
    }

    /**
     * On tablets, 10 dp is subtracted from the available width, which is halved first in
     * landscape. For example, width 1600 px at density 2 gives 1600 / 2 - 20 = 780 px. Phones use
     * the full measured width. The tablet check uses the base application context.
     */
    private fun calculateItemWidth(): Int? {
        return Unit.let {
            if (isTablet(BaseApp.getContext())) {
                when (activity?.resources?.configuration?.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> (width / 2 - dpToPx(10))
                    Configuration.ORIENTATION_PORTRAIT -> (width - dpToPx(10))
                    else -> (width - dpToPx(10))
                }
            } else {
                this.width
            }
        }
    }

    private fun setupPullToRefresh(view: View) {
        binding?.carListingSwipeRefreshLayout?.also {
            it.setOnRefreshListener {
                refreshListing()
            }
        }
    }

    /**
     * Pull-to-refresh reloads page 1 with the same arguments as the error view's try-again.
     */
    private fun refreshListing() {
        listingViewModel.loadListing(false, 1, false, requireContext(), true)
    }

    private fun observeViewModels() {
        savedCarViewModel.getDeleteResult().observe(viewLifecycleOwner) { state ->
            handleSavedCarsState(state)
        }

        savedCarViewModel.getSaveResult().observe(viewLifecycleOwner) { state ->
            handleSavedCarResult(state)
        }

        listingViewModel.listingState.observe(viewLifecycleOwner) { state ->
            handleListingState(state)
        }

        badgeViewModel.observeBadgeEvents(viewLifecycleOwner, createBadgeEventObserver())
        // The update pair holds the complete new item list and an optional position. The adapter's
        // list is replaced wholesale, and then only that position is rebound.
        listingViewModel.getItemsUpdate().observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                resultAdapter.replaceItems(pair.first.toMutableList())
                pair.second?.let { position ->
                    resultAdapter.notifyItemChanged(position)
                }
            }
        }

        observeSectionData()
        syncLoginState()
        observeCustomAdTracking()

        // Ad items are merged by the view model starting at index 0, and the merged result is
        // appended to the adapter.
        listingViewModel.getAdItems().observe(viewLifecycleOwner) { items ->
            items?.let {
                listingViewModel.processItems(0, it) {
                    updateAdapterItems(it)
                }
            }
        }

        // Prompt results are handled here, and each success resets its LiveData to idle so that a
        // recreated view does not show the same prompt again.
        observeData(searchViewModel.getSaveSearchPromptState(), viewLifecycleOwner) { state ->
            handlePromptState(state)
        }

        observeData(savedCarViewModel.getPromptDialogSavedItemResult(), viewLifecycleOwner) { state ->
            handleSavedCarPrompt(state)
        }
        observeData(savedCarViewModel.getDeleteResult(), viewLifecycleOwner) { state ->
            handleShareState(state)
        }
    }

    private fun observeSectionData() {
        observeData(listingViewModel.getStickyFooterAd(), viewLifecycleOwner) { sectionItem ->
            sectionItem?.let { bindSectionAd(it) }
        }
    }

    /**
     * A single visibility flag drives the search, save and sort items; the filter item is not
     * affected.
     */
    private fun observeMenuVisibility() {
        observeData(listingViewModel.getMenuVisibility(), viewLifecycleOwner) { shouldShow ->
            vipMenuItem?.isVisible = shouldShow.orDefault()
            saveMenuItem?.isVisible = shouldShow.orDefault()
            sortMenuItem?.isVisible = shouldShow.orDefault()
        }
    }

    /**
     * Returns early when a session exists and its login state matches the view model's. Otherwise
     * it syncs the new state: a logout drops any pending save and clears saved marks, while a
     * login replays the pending save. The visible rows are then rebound with a LoginStatePayload;
     * with rows 3 to 7 visible, five rows starting at 3 get the payload. Without a context it
     * always runs.
     */
    private fun syncLoginState() {
        context?.let { context ->
            val buyingService = SessionProvider.getSession(context)
            if (buyingService != null && listingViewModel.isLoggedIn() == buyingService.isLoggedInUser) {
                return
            }
        }
        listingViewModel.setLoggedIn(context?.let { SessionProvider.getSession(it) }?.isLoggedInUser.orDefault())
        saveMenuItem?.isEnabled = true
        if (!listingViewModel.isLoggedIn()) {
            listingViewModel.setPendingSave(false)
            resultAdapter.clearSavedStates()
        } else if (listingViewModel.isPendingSave()) {
            listingViewModel.setPendingSave(false)
            handleItemClick(listingViewModel.getPendingItem())
        }
        resultAdapter.setLoggedIn(listingViewModel.isLoggedIn().orDefault())
        val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastVisible = layoutManager?.findLastVisibleItemPosition() ?: -1
        resultAdapter.notifyItemRangeChanged(
            firstVisible,
            lastVisible - firstVisible + 1,
            BuyResultAdapter.LoginStatePayload(listingViewModel.isLoggedIn().orDefault())
        )
    }

    /**
     * Dispatches the view model's one-shot navigation events. EventObserver consumes each event
     * once, so a recreated view does not open a sheet or screen again.
     */
    private fun observeSearchEvents() {
        listingViewModel.getNavigationEvent().observe(viewLifecycleOwner, EventObserver<ListingEvent> { event ->
            when (event) {
                ListingEvent.ResumePlayback -> resultAdapter.resumePlayback()
                ListingEvent.PausePlayback -> resultAdapter.pauseAllPlayers()
                is ListingEvent.OpenSort -> {
                    // Each silo gets its own sort sheet and current sort value. Stock and showroom
                    // share SortMethodFragment with the saved-search flag and predicate, and silos
                    // other than these three get no sheet.
                    if (listingViewModel.silo == "editorial") {
                        SortEditorialFragment.newInstance(
                            event.getTrackingData(),
                            this,
                            listingViewModel.getEditorialSortValue()
                        ).let { it.showSafely(parentFragmentManager) }
                    }
                    if (listingViewModel.silo == "stock") {
                        SortMethodFragment.newInstance(
                            event.getTrackingData(),
                            this,
                            arguments?.getBoolean("isFromSavedSearch"),
                            event.getPredicate(),
                            listingViewModel.getStockSortValue()
                        ).let { it.showSafely(parentFragmentManager) }
                    }
                    if (listingViewModel.silo == "showroom") {
                        SortMethodFragment.newInstance(
                            event.getTrackingData(),
                            this,
                            arguments?.getBoolean("isFromSavedSearch"),
                            event.getPredicate(),
                            listingViewModel.getShowroomSortValue()
                        ).let { it.showSafely(parentFragmentManager) }
                    }
                }
                ListingEvent.OpenRefineSearch -> {
                    // The predicate is base64url-encoded, the form onCreate decodes. The keys
                    // key_silo and key_predicate are the ones the 900 branch of onActivityResult
                    // reads back.
                    Intent(requireContext(), BuySearchActivity::class.java).apply {
                        putExtra("key_silo", listingViewModel.silo)
                        putExtra("key_predicate", listingViewModel.getPredicate().base64UrlEncode())
                        putExtra("key_should_save_predicate", listingViewModel.getShouldSavePredicate())
                    }.let { intent ->
                        startIntentFromFragment(intent, true)
                    }
                }
                is ListingEvent.OpenLink -> {
                    val activity = requireActivity()
                    val title = event.getTitle()
                    startIntentFromFragment(createLinkIntent(activity, event.getLink(), title), false)
                }
                is ListingEvent.OpenDetails -> {
                    // The details intent is filled in by the lambda before launch, and its result
                    // returns through resultLauncher to handleDetailResult.
                    getNavigator().openDetails(
                        requireActivity(),
                        Route.StockDetail.create(),
                        resultLauncher,
                        true
                    ) { intent ->
                        val carsAlikeAnalytic = context?.let { SessionProvider.getSession(it) }
                            ?.isCarsAlikeAnalyticsEnabled().orDefault()
                        // Items without an action fall back to
                        // ActionViewData("cyvaViaItemV1"). Valuation items pass "valuation"
                        // as the silo whatever the current silo is.
                        val item = event.getItem()
                        // When the item has no action, ActionViewData("stockListingItemV1") is
                        // passed instead. Valuation items always send "valuation" as the silo;
                        // only stock items supply a tracking section location, and others send an
                        // empty string.
                        intent.putExtra(
                            "mainActionType",
                            MainDetailsModel(
                                carsAlikeAnalytic,
                                item.action ?: ActionViewData("stockListingItemV1"),
                                item.networkId,
                                if (item is ValuationItem) "valuation" else listingViewModel.silo,
                                event.isGts(),
                                listingViewModel.getPredicate(),
                                if (item is StockItem) item.getTrackingSectionLocation() else String.empty(),
                                event.getPosition()
                            )
                        )
                    }
                }
                is ListingEvent.HandleAction -> {
                    // The action is tracked before it is dispatched, so tracking happens even when
                    // navigation produces nothing.
                    listingViewModel.trackAction(event.getAction())
                    handleNavigationAction(
                        event.getAction(),
                        { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
                        this,
                    )
                }
                is ListingEvent.TruskinLink -> {
                    // Only the exact value "internalURL" opens the footer ad's internal link; any
                    // other link type opens the external one.
                    if (event.getLinkType() == "internalURL") {
                        binding?.truskinFooterAds?.openInternalLink()
                    } else {
                        binding?.truskinFooterAds?.openExternalLink()
                    }
                }
                else -> { }
            }
        })
    }

    private fun observeCustomAdTracking() {
        // The custom rendering ad tracking result only produces log lines; success and failure do
        // not change the screen.
        customRenderingAdsViewModel.trackingLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Success -> Log.i(
                    "Record3rdPartyTracking",
                    "Record3rdPartyTracking successfully sent"
                )
                is ViewState.Error -> Log.e(
                    "Record3rdPartyTracking",
                    state.message.toString()
                )
                else -> { }
            }
        }
    }

    private fun handleListingState(state: ViewState<ListingDataView>?) {
        handleListingStateChange(state)
    }

    /**
     * Loading, Error, Empty, SessionExpired and Complete each switch the visible container.
     * Success has three paths. It only shows containers when the view is recreated with cached
     * results. It fills the first page when lastPosition is 0, clearing old rows first on refresh.
     * Otherwise it appends a further page. The error view's lambdas navigate back or reload page
     * 1.
     */
    private fun handleListingStateChange(state: ViewState<ListingDataView>?, onCreateCall: Boolean = false) {
        when (state) {
            is ViewState.Loading -> showLoadingView()

            is ViewState.Error -> {
                binding?.carListingErrorView?.show()
                binding?.carListingErrorView?.let { errorView ->
                    showApiError(
                        state.error,
                        true,
                        true,
                        errorView,
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        { listingViewModel.loadListing(false, 1, true, requireContext(), true) }
                    )
                }
            }

            is ViewState.Success -> {
                // On view recreation with cached results the adapter already holds the items, so
                // only the containers are shown. Appending state.data again would duplicate
                // rows.
                if (onCreateCall && listingViewModel.hasCachedResults()) {
                    showListingContent(listingViewModel.getLastPosition(), false)
                } else {
                    // A lastPosition of 0 means the first page. On refresh, both the view model's
                    // listing items and the adapter's rows are emptied and the list scrolls to the
                    // top before showListingData adds the new rows.
                    if (listingViewModel.getLastPosition() == 0) {
                        if (state.isRefresh()) {
                            val stickyAds = listingViewModel.getListingItems().value
                            stickyAds?.clear()

                            resultAdapter.items.clear()
                            resultAdapter.notifyItemRangeChanged(0, resultAdapter.itemCount)
                            resultAdapter.setSilo(listingViewModel.silo)
                            binding?.carListingRecycler?.scrollToPosition(0)
                        }
                        val listingData = state.data
                        showListingData(listingData)
                        listingViewModel.setContentLoaded(true)
                        // Containers are shown only when there is a response with items;
                        // showListingData has already shown the error or empty view otherwise.
                        if (listingViewModel.getResponse() != null && !listingData.items.isNullOrEmpty()) {
                            showListingContent(listingViewModel.getLastPosition(), true)
                        }
                    } else {
                        // A further page is appended to both the adapter and the view model's
                        // listing items, so they keep the same rows. With 20 rows and a second
                        // page of 20, the adapter holds 40, which setItemCount records below.
                        state.data.items?.let { listingDataItems ->
                            resultAdapter.items.addAll(listingDataItems)
                            val stickyAds = listingViewModel.getListingItems().value
                            stickyAds?.addAll(listingDataItems)
                            listingViewModel.setHasNewItems(true)
                        }
                        listingViewModel.setContentLoaded(true)
                        showListingContent(listingViewModel.getLastPosition(), true)
                    }
                    listingViewModel.setItemCount(resultAdapter.itemCount)
                }
                // Posted to the root view, so screen tracking runs after the current layout pass
                // has drawn the new rows.
                binding?.root?.post {
                    trackScreen()
                }
            }

            is ViewState.SessionExpired -> {
                // An expired session shows a message while the existing list stays in view; the
                // other containers are hidden.
                showMessageCloseSessionExpired()
                binding?.carListingEmptyView?.hide()
                binding?.carListingProgressBar?.hide()
                binding?.carListingErrorView?.hide()
                binding?.carListingContainer?.show()
            }

            is ViewState.Empty -> showEmptyView()

            is ViewState.Complete -> finishLoading()

            else -> {}
        }
    }

    private fun updateAdapterItems(items: List<ListingItem>) {
        resultAdapter.appendItems(items)
    }

    /**
     * Called from onCreate for a deeplink in the arguments, so it relies only on the parent
     * fragment manager, not on the view.
     */
    fun handleDeeplink(actionViewData: ActionViewData) {
        handleNavigationAction(
            actionViewData,
            { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
            this,
        )
    }

    /**
     * After a delete succeeds, each deleted networkId whose row is still marked saved is
     * refreshed. The id list is then cleared, so the same ids are not processed on the next
     * success.
     */
    private fun handleSavedCarsState(state: ViewState<*>?) {
        when (state) {
            is ViewState.Success -> {
                savedCarViewModel.getDeletedNetworkIds().let { networkIds ->
                    networkIds.forEach { networkId ->
                        findListItemByNetworkId(networkId)
                            .takeIf { it?.isSaved() == true }
                            ?.let { item -> refreshItem(item) }
                    }
                    savedCarViewModel.getDeletedNetworkIds().clear()
                }
            }
            is ViewState.Complete -> finishLoading()
            else -> {}
        }
    }

    /**
     * Each triple is (networkId, change type, saved). A POST refreshes the row when the row's flag
     * differs from the reported value, and a DELETE refreshes it when they match. For example,
     * POST with saved true on an unsaved row refreshes it, and DELETE with saved true on a saved
     * row also does. Rows missing from the list, or not stock items, are skipped.
     */
    private fun applySavedCarChanges(savedCarsItems: ArrayList<Triple<String, BuyingSavedCarType, Boolean>>) {
        savedCarsItems.forEach { savedCar ->
            val networkId = savedCar.first
            val savedCarType = savedCar.second
            val isSaved = savedCar.third

            findListItemByNetworkId(networkId)?.let { item ->
                when (savedCarType) {
                    BuyingSavedCarType.POST -> if (isSaved) {
                        if (item.isSaved() == false) {
                            refreshItem(item)
                        }
                    } else {
                        if (item.isSaved() == true) {
                            refreshItem(findListItemByNetworkId(networkId))
                        }
                    }

                    BuyingSavedCarType.DELETE -> if (isSaved) {
                        if (item.isSaved() == true) {
                            refreshItem(item)
                        }
                    } else {
                        if (item.isSaved() == false) {
                            refreshItem(findListItemByNetworkId(networkId))
                        }
                    }
                }
            }
        }
        // After any reconciliation the list container is forced back into view, with the refresh
        // spinner and the other views hidden.
        updateSavedStatus()
    }

    private fun updateSavedStatus() {
        binding?.carListingSwipeRefreshLayout?.isRefreshing = false
        binding?.carListingContainer?.show()
        binding?.carListingEmptyView?.hide()
        binding?.carListingErrorView?.hide()
        binding?.carListingProgressBar?.hide()
    }

    /**
     * The view holder is null when the row is off screen; the adapter receives the position as
     * well, so it can apply the saved state with or without a holder. The animation is requested
     * only for direct user taps.
     */
    private fun refreshItem(item: StockItem?, showAnimation: Boolean = false) {
        item?.let {
            val position = resultAdapter.indexOfItem(item)
            val viewHolder = binding?.carListingRecycler?.findViewHolderForAdapterPosition(position)
            resultAdapter.updateSavedState(item, viewHolder, position, showAnimation)
        }
    }

    /**
     * Makes the activity rebuild its options menu, which runs onCreateOptionsMenu again and
     * reapplies the hide rules for sort and save.
     */
    private fun invalidateMenu() {
        super.requireActivity().invalidateOptionsMenu()
    }

    /**
     * A logged-in user gets the save-search dialog. Without a context, a session or a login, a
     * login prompt is requested instead.
     */
    private fun onSaveMenuClicked() {
        context?.let { context ->
            SessionProvider.getSession(context)?.let { buyingService ->
                if (buyingService.isLoggedInUser) {
                    showSavedSearchDialog()
                    return
                }
            }
        }
        isBookmarkPressed = true
        saveSearch()
    }

    /**
     * The save item stays disabled until the prompt's result, an error, a Complete state or
     * closing the sheet enables it again.
     */
    private fun saveSearch() {
        saveMenuItem?.isEnabled = false
        searchViewModel.requestLoginPrompt("saveSearch")
    }

    /**
     * Only ActionClicked badge events are handled, and only while the fragment has a context.
     */
    private fun createBadgeEventObserver(): EventObserver<BadgeEvent> = EventObserver { badgeEvent ->
        when (badgeEvent) {
            is BadgeEvent.ActionClicked -> context?.run {
                listingViewModel.handleAction(badgeEvent.getAction())
            }
        }
    }

    /**
     * The empty view's listener is set only if none is set yet, so this fragment's
     * onCheckAgainClicked handles its retry.
     */
    private fun setupEmptyView() {
        if (binding?.carListingEmptyView?.getEmptyListener() == null)
            binding?.carListingEmptyView?.setEmptyListener(this)

        binding?.actionButton?.setOnClickListener {
            onRetryClicked(it)
        }
    }

    /**
     * True when the closeDate key has no stored date, or when the stored date is before today:
     * closed yesterday gives 1 day, so the footer shows; closed today gives 0, so it stays hidden.
     * A blank key always yields false, which hides the footer.
     */
    private fun isSavedSearchExpired(): Boolean {
        return if (!closeDate.isNullOrBlank()) {
            val formattedDate = TruskinPreferences.getCloseDate(closeDate)
            if (formattedDate.isNullOrBlank()) {
                return true
            }
            // The whole number of days between the two dates is compared. The stored value must be
            // yyyy-MM-dd, the format written in onFooterCloseClicked, or LocalDate.parse throws.
            val diffDays = ChronoUnit.DAYS.between(LocalDate.parse(formattedDate), LocalDate.now())
            Log.d(" Diff Days", diffDays.toString())
            diffDays > 0L
        } else {
            false
        }
    }

    /**
     * Derives the closeDate key from the ad's targeting, fixes the footer width for the
     * orientation, then shows the footer only when isSavedSearchExpired says so and the ad carries
     * a footer ad. The bottom padding is 56 dp while the footer shows and 0 otherwise, and
     * footerHeight and the layout listener are set again after every bind.
     */
    private fun bindSectionAd(stickyFooterAd: SectionViewData) {
        val formData: Map<String, Any>? = (stickyFooterAd as? CustomRenderingAdViewData)?.targeting

        val make = formData?.get("make")?.toString()
        val marca = formData?.get("marca")?.toString()
        closeDate = make.orElse(marca)

        updateFooterLayout()

        binding?.let { binding ->
            if (isSavedSearchExpired()) {
                val data = stickyFooterAd as? CustomRenderingAdViewData
                if (data?.truskinFooterAd != null) {
                    val footerPadding = ObservableInt()
                    footerPadding.set(floatDpToPx(56.0f))
                    binding.footerPadding = footerPadding
                    binding.linearTruskinFooterLayout.show()
                    // The listener is set before bind, so link taps during or right after binding
                    // already reach onLinkButtonClicked.
                    binding.truskinFooterAds.apply {
                        setLinkButtonListener(this@BuyResultFragment)
                        bind(data, this@BuyResultFragment)
                        binding.linearTruskinFooterLayout.background?.run {
                            // The background drawable is wrapped before tinting so that
                            // DrawableCompat tinting also applies on older platform versions; the
                            // theme's footer_background color is passed for getFooterColor to use.
                            val wrappedDrawable = DrawableCompat.wrap(this)
                            DrawableCompat.setTint(
                                wrappedDrawable,
                                getFooterColor(data, ThemeColors.getColor(requireContext(), R.color.footer_background))
                            )
                        }
                        binding.linearTruskinFooterLayout.show()
                        animateShow()
                    }
                } else {
                    val footerPadding = ObservableInt()
                    footerPadding.set(floatDpToPx(0.0f))
                    binding.footerPadding = footerPadding
                    binding.linearTruskinFooterLayout.hide()
                }
            } else {
                // Here no new padding observable is created; an existing one is set to 0, and when
                // none exists the padding is left unset.
                val systemBottomInsets = floatDpToPx(0.0f)
                binding.footerPadding?.set(systemBottomInsets)
                binding.linearTruskinFooterLayout.hide()
            }
            footerHeight = getBottomInset(this).toInt()
            footerLayoutListener?.let { binding.carListingRecycler.removeOnLayoutChangeListener(it) }
            // The listener is built around this binding; executePendingBindings then applies the
            // new padding in this frame, not on the next binding pass.
            footerLayoutListener = footerLayoutChangeListener(binding).also { binding.carListingRecycler.addOnLayoutChangeListener(it) }
            binding.executePendingBindings()
        }
    }

    // The one footer decoration. It reads footerHeight when offsets are computed, not when it is
    // added, so a later change to footerHeight applies without adding it again.
    private val footerDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = footerHeight
        }
    }

    // Keeps room for the sticky footer at the bottom of the list when the list gets shorter.
    private fun footerLayoutChangeListener(binding: BuyResultBinding) =
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, topWas, _, bottomWas ->
            if (bottom - top < bottomWas - topWas) {
                // Removed before it is added, so the list holds the decoration at most once and
                // the bottom gap does not grow with every shrinking layout pass.
                binding.carListingRecycler.removeItemDecoration(footerDecoration)
                binding.carListingRecycler.addItemDecoration(footerDecoration)
            }
        }

    /**
     * Landscape lets the footer and its ad wrap their content and adjusts the ad for landscape,
     * while portrait stretches both to full width. Any other orientation leaves the params
     * unchanged. Assigning the params back requests a new layout.
     */
    private fun updateFooterLayout() {
        val params = binding?.linearTruskinFooterLayout?.layoutParams
        val paramsAds = binding?.truskinFooterAds?.layoutParams
        when (activity?.resources?.configuration?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                paramsAds?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.truskinFooterAds?.adjustForLandscape()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                paramsAds?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding?.linearTruskinFooterLayout?.layoutParams = params
        binding?.truskinFooterAds?.layoutParams = paramsAds
    }

    /**
     * Shows the list and hides the other containers. With notifications, rows from lastPosition
     * onward are rebound. Without them, the scroll position is restored unless locked, preferring
     * the first visible position when above 0: 12 scrolls to 12, 0 falls back to lastPosition. The
     * lock is always released, and the whole data set is rebound at the end.
     */
    private fun showListingContent(lastPosition: Int, withNotifications: Boolean = false) {
        binding?.run {
            carListingSwipeRefreshLayout.show()
            carListingSwipeRefreshLayout.isRefreshing = false
            carListingEmptyView.hide()
            carListingContainer.show()
            carListingProgressBar.hide()
            carListingErrorView.hide()
            carListingRecycler.show()
        }

        if (withNotifications) {
            resultAdapter.notifyItemRangeChanged(lastPosition, resultAdapter.itemCount)
        } else {
            if (!listingViewModel.isScrollLocked()) {
                if (listingViewModel.getFirstVisiblePosition() > 0) {
                    binding?.carListingRecycler?.scrollToPosition(listingViewModel.getFirstVisiblePosition())
                } else {
                    binding?.carListingRecycler?.scrollToPosition(listingViewModel.getLastPosition())
                }
            }
        }
        listingViewModel.setScrollLocked(false)
        resultAdapter.notifyDataSetChanged()
    }

    /**
     * Only indices inside the adapter's item list are rebound, because the mapped range can run
     * past it.
     */
    private fun refreshVisibleItems() {
        val range = getVisibleItemRange()
        for (i in range.first..range.second) {
            if (i < resultAdapter.items.size)
                resultAdapter.notifyItemChanged(i)
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid takes the first branch. The view
     * model maps the raw visible positions to item positions; with no manager, position 0 is
     * mapped for both ends.
     */
    private fun getVisibleItemRange(): Pair<Int, Int> {
        val layoutManager = binding?.carListingRecycler?.layoutManager
        return when (layoutManager) {
            is GridLayoutManager -> Pair(
                listingViewModel.getFirstItemPosition(layoutManager.findFirstVisibleItemPosition()),
                listingViewModel.getLastItemPosition(layoutManager.findLastVisibleItemPosition())
            )
            is LinearLayoutManager -> Pair(
                listingViewModel.getFirstItemPosition(layoutManager.findFirstVisibleItemPosition()),
                listingViewModel.getLastItemPosition(layoutManager.findLastVisibleItemPosition())
            )
            else -> Pair(
                listingViewModel.getFirstItemPosition(0),
                listingViewModel.getLastItemPosition(0)
            )
        }
    }

    /**
     * The message depends on the silo, compared case-insensitively; "Editorial" also gets the
     * editorial text. The search and save items are hidden, so an empty result cannot be saved or
     * sorted from the menu.
     */
    fun showEmptyView() {
        binding?.run {
            carListingSwipeRefreshLayout?.isRefreshing = false
            carListingSwipeRefreshLayout?.hide()
            carListingEmptyView?.show()
            carListingContainer?.hide()
            carListingProgressBar?.hide()
            carListingErrorView?.hide()
        }

        val msg = if ((listingViewModel.silo.lowercase(Locale.ROOT)).equals("editorial".lowercase(Locale.ROOT))) {
            getString(R.string.editorial_empty_message)
        } else {
            getString(R.string.stock_empty_message)
        }

        binding?.carListingEmptyView?.findViewById<ImageView>(R.id.empty_state_image)?.apply {
            setImageResource(R.drawable.icon_empty_states_photo)
        }

        binding?.carListingEmptyView?.findViewById<TextView>(R.id.empty_state_title)?.apply {
            text = getString(R.string.ninetyone_days_subtitle_cars)
        }

        binding?.carListingEmptyView?.findViewById<TextView>(R.id.empty_state_message)?.apply {
            text = msg
        }

        vipMenuItem?.isVisible = false
        saveMenuItem?.isVisible = false
    }

    override fun showErrorView(message: String?) {
        binding?.run {
            carListingErrorView?.setErrorText(message ?: "")
            carListingSwipeRefreshLayout?.isRefreshing = false
            carListingEmptyView?.hide()
            carListingContainer?.hide()
            carListingProgressBar?.hide()
            carListingErrorView?.show()
        }
    }

    /**
     * The list container is left as it is, so existing rows stay visible under the progress bar
     * while a page loads.
     */
    fun showLoadingView() {
        binding?.run {
            carListingSwipeRefreshLayout?.isRefreshing = false
            carListingEmptyView?.hide()
            carListingErrorView?.hide()
            carListingProgressBar?.show()
        }
    }

    /**
     * A missing response shows the list error message. items must be non-null here, and an empty
     * list shows the empty view. Otherwise the rows go to both the adapter and the view model's
     * listing items, and the menu is rebuilt so its hide rules are applied to the loaded state.
     */
    private fun showListingData(data: ListingDataView) {
        listingViewModel.getResponse()
            ?: run {
                showErrorView(getString(R.string.list_error_message))
                return
            }

        if (data.items!!.isEmpty()) {
            showEmptyView()
            return
        }

        data.items?.let { items ->
            resultAdapter.items.addAll(items)
            val stickyAds = listingViewModel.getListingItems().value
            stickyAds?.addAll(items)
            listingViewModel.setHasNewItems(true)
        }

        resultAdapter.notifyItemRangeChanged(0, resultAdapter.itemCount)
        invalidateMenu()
    }

    /**
     * The dialog targets this fragment with request code 3000, so its result lands in the 3000
     * branch of onActivityResult. The title is URL-decoded before display, and the keyboard is
     * hidden as the dialog opens.
     */
    private fun showSavedSearchDialog() {
        val savedSearchDialogFragment = SavedSearchDialogFragment.newInstance(
            URLDecoder.decode(listingViewModel.getSearchTitle() ?: ""),
            listingViewModel.getSearchDescription() ?: ""
        ).apply {
            setTargetFragment(
                this@BuyResultFragment,
                3000
            )
        }
        savedSearchDialogFragment.show(requireFragmentManager(), savedSearchDialogFragment.tagName())
        requireActivity().hideKeyboard()
    }

    /**
     * Re-reads every themed color and tints all four menu items, then re-runs initToolbar. It is
     * called on view creation, on resume and on configuration change, so a theme switch takes
     * effect without recreating the view. An open bottom sheet is dismissed.
     */
    private fun applyTheme() {
        binding?.root?.context?.let { context ->
            binding?.let { binding ->
                binding.appBarLayout.setBackgroundColor(ThemeColors.getColor(context, R.color.toolbar_background))
                binding.toolbar.setTitleTextColor(ThemeColors.getColor(context, R.color.text_primary))
                binding.editorialTitle?.setTextColor(ThemeColors.getColor(context, R.color.text_primary))

                binding.toolbarDivider?.setBackgroundColor(ThemeColors.getColor(context, R.color.background_primary))
                binding.carListingContainer.setBackgroundColor(ThemeColors.getColor(context, R.color.background_secondary))
                binding.headerText.setTextColor(ThemeColors.getColor(context, R.color.text_primary))
                binding.carListingEmptyView.setBackgroundColor(ThemeColors.getColor(context, R.color.background_primary))

                binding.actionButton?.setImageResource(R.drawable.ic_refine)
                binding.actionButton?.imageTintList = ColorStateList.valueOf(ThemeColors.getColor(context, R.color.icon_tint))

                filterMenuItem?.let { item -> setIconTint(item, ThemeColors.getColor(context, R.color.icon_tint)) }
                sortMenuItem?.let { item -> setIconTint(item, ThemeColors.getColor(context, R.color.icon_tint)) }
                vipMenuItem?.let { item -> setIconTint(item, ThemeColors.getColor(context, R.color.icon_tint)) }
                saveMenuItem?.let { item -> setIconTint(item, ThemeColors.getColor(context, R.color.icon_tint)) }
                initToolbar()
            }
        }
        bottomSheetDialog?.apply {
            if (isShowing) dismiss()
        }
    }

    /**
     * Loading shows the progress bar. Success shows the returned prompt; Error shows an error
     * dialog whose retry runs saveSearch again. Both then reset the state to idle and re-enable
     * the save item.
     */
    private fun handlePromptState(state: ViewState<*>?) {
        when (state) {
            is ViewState.Loading -> binding?.carListingProgressBar?.show()
            is ViewState.Success -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                showPromptDialog(state.data as PromptViewData?)
                searchViewModel.getSaveSearchPromptState().postValue(ViewState.idle())
            }
            is ViewState.Error -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                bottomSheetDialog?.dismiss()
                showErrorDialog(parentFragmentManager, state.error, ::saveSearch, true)
                searchViewModel.getSaveSearchPromptState().postValue(ViewState.idle())
            }
            is ViewState.Complete -> {
                saveMenuItem?.isEnabled = true
                finishLoading()
            }
            else -> {}
        }
    }

    /**
     * Any earlier sheet is dismissed first. When buttons is present, it must hold at least two
     * entries: index 0 feeds the primary button and index 1 the secondary.
     */
    private fun showPromptDialog(data: PromptViewData?) {
        bottomSheetDialog?.dismiss()
        data?.let {
            context?.let { context ->
                context.showPromptDialog(
                    data.title,
                    data.subtitle,
                    data.description,
                    primaryButtonText = data.buttons?.get(0)?.text,
                    secondaryButtonText = data.buttons?.get(1)?.text,
                    onPrimaryClick = { onPromptPrimaryClicked(data) },
                    onSecondaryClick = { onPromptSecondaryClicked(data) },
                    onClose = { dialog -> dismissBottomSheet(dialog) }
                )
            }
        }
    }

    /**
     * Both prompt buttons open the login screen; they differ only in which button's tracking data
     * is sent.
     */
    private fun onPromptPrimaryClicked(data: PromptViewData) {
        listingViewModel.tracker.track(
            data.buttons?.get(0)?.action?.trackingViewData
        )
        context?.let { openLoginScreen(it, activity) }
    }

    private fun onPromptSecondaryClicked(data: PromptViewData) {
        listingViewModel.tracker.track(
            data.buttons?.get(1)?.action?.trackingViewData
        )
        context?.let { openLoginScreen(it, activity) }
    }

    private fun dismissBottomSheet(dialog: BottomSheetDialog) {
        dialog.dismiss()
        saveMenuItem?.isEnabled = true
    }

    /**
     * Same flow as handlePromptState for the save-item prompt, except that the error dialog's
     * retry runs saveItem.
     */
    private fun handleSavedCarPrompt(state: ViewState<*>?) {
        when (state) {
            is ViewState.Loading -> binding?.carListingProgressBar?.show()
            is ViewState.Success -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                showPromptDialog(state.data as PromptViewData?)
                savedCarViewModel.getPromptDialogSavedItemResult().postValue(ViewState.idle())
            }
            is ViewState.Complete -> finishLoading()
            is ViewState.Error -> {
                saveMenuItem?.isEnabled = true
                binding?.carListingProgressBar?.hide()
                bottomSheetDialog?.dismiss()
                showErrorDialog(parentFragmentManager, state.error, ::saveItem, true)
            }
            else -> {}
        }
    }

    /**
     * Hides the progress bar and the error view and resets the view model's loading state; several
     * Complete states end here.
     */
    private fun finishLoading() {
        binding?.carListingProgressBar?.makeInvisible()
        resetErrorState()
        listingViewModel.resetLoadingState()
    }

    /** The error view goes once loading has finished. */
    private fun resetErrorState() {
        binding?.carListingErrorView?.hide()
    }

    /**
     * Starts the delete and updates the row with animation at once, before the server answers. The
     * delete result handlers reconcile the row afterwards.
     */
    private fun handleSavedCarClick(networkId: String?) {
        networkId?.run {
            findListItemByNetworkId(networkId)?.let { item ->
                savedCarViewModel.deleteASavedItem(item.networkId)
                refreshItem(item, true)
            }
        }
    }

    /**
     * Starts the save and animates the row at once. handleSavedCarResult and observeSortResults
     * reconcile the row when the save succeeds or fails.
     */
    private fun handleSaveCarClick(networkId: String?) {
        networkId?.run {
            findListItemByNetworkId(networkId)?.let { item ->
                savedCarViewModel.saveASavedItem(item.networkId)
                refreshItem(item, true)
            }
        }
    }

    /**
     * Only stock items are returned. A match of any other type, or no match, gives null, so
     * saved-state updates skip non-stock rows.
     */
    private fun findListItemByNetworkId(networkId: String?): StockItem? {
        return resultAdapter.items.find { item -> item.networkId == networkId }.let { item ->
            if (item is StockItem) item else null
        }
    }

    /**
     * Requests the save-item login prompt with the save item disabled until handleSavedCarPrompt
     * re-enables it.
     */
    private fun saveItem() {
        saveMenuItem?.isEnabled = false
        savedCarViewModel.getPromptDialogSavedItem("saveItem")
    }

    /** The error dialog whose retry button runs [onRetry] (the save tried again). */
    private fun showErrorDialog(fragmentManager: FragmentManager, error: APIErrorViewData?, onRetry: () -> Unit, isCancelable: Boolean) =
        showErrorDialog(fragmentManager, error, object : ErrorClickHandler {
            override fun onRetryClick(view: View, error: ErrorViewData) = onRetry()
        }, isCancelable)

    /** The buying module's config (brand, art, member tracking id), as the app start set it. */
    private fun getAnalyticsTracker(): AnalyticsTracker? = context?.let { ConfigProvider.getAnalyticsTracker(it) }

    private fun onReviewEvent(event: ReviewEvent) {
        // A review request starts the review flow. Failures are only logged.
        if (event is ReviewEvent.RequestReview) {
            InAppReviewManager.maybeRequestReview(
                context,
                activity,
                false,
                onReviewProcessError = { code, msg -> logReviewError(code, msg) }
            )
        }
    }

    /**
     * A successful save refreshes the row only if it is still marked as not saved, so a row that
     * was already updated is not animated twice.
     */
    private fun handleSavedCarResult(state: ViewState<*>?) {
        when (state) {
            is ViewState.Complete -> finishLoading()
            is ViewState.Success -> {
                val result = state.data as SavedCarResult?
                findListItemByNetworkId(result?.networkId)?.let { item ->
                    if (item.isSaved() == false)
                        refreshItem(item)
                }
            }
            else -> {}
        }
    }

    /**
     * After a successful delete the row's saved flag is cleared for a non-empty networkId; a
     * failed delete shows its message as a toast.
     */
    private fun handleShareState(state: ViewState<*>?) {
        when (state) {
            is ViewState.Success -> {
                val result = state.data as DeletedCarResult?
                result?.networkId?.let {
                    if (hasText(it)) clearSavedState(it)
                }
            }
            is ViewState.Complete -> finishLoading()
            is ViewState.Error -> context?.let { context ->
                context.showToast(state.message)
            }
            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearSavedState(networkId: String?) {
        resultAdapter.items.find { it.networkId == networkId }?.setSaved(false)
    }

    /**
     * Two columns only for a tablet in landscape; every other case, phones included, gets one.
     */
    fun getSpanCount(): Int {
        if (isTablet(requireActivity())) {
            when (activity?.resources?.configuration?.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> return 2
            }
        }
        return 1
    }

    private fun logReviewError(errorCode: Int, errorMessage: String?) {
        Log.e("InAppReviewManager", "Error code $errorCode: ${errorMessage ?: ""}")
    }

    private fun onNavigateBack(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Tablets use the tablet toolbar setup. Phones use the toolbar as the action bar: for
     * editorial, the up button and a back callback appear only when there is a previous back stack
     * entry, while other silos always show up. The back callback is tied to the view's lifecycle
     * and goes away with the view. The title is cleared in all cases.
     */
    private fun initToolbar() {
        binding?.toolbar?.let {
            if (isTablet(requireActivity())) {
                it.setupForTablet(requireActivity())
            } else {
                it.setupAsActionBar(requireActivity())
                if (listingViewModel.silo == "editorial") {
                    val canNavigateBack = findNavController().previousBackStackEntry != null
                    (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                        canNavigateBack
                    )
                    binding?.editorialTitle?.show()
                    binding?.editorialTitle?.setText(R.string.editorial_results_title)
                    if (canNavigateBack) {
                        val backCallback = object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                findNavController().popBackStack()
                            }
                        }
                        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
                    }
                } else {
                    (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    binding?.editorialTitle?.hide()
                }
                it.setNavigationOnClickListener { view -> onNavigateBack(view) }
            }
            it.title = String.empty()
        }
    }

    /**
     * Despite its name, this observes the result of saving an item as a (networkId, state) pair.
     * On error, the row is refreshed back to its stored state and the error is shown.
     */
    private fun observeSortResults() {
        listingViewModel.getSaveItemResult().observe(viewLifecycleOwner) {
            when (val resultState = it.second as ViewState<*>?) {
                is ViewState.Error -> {
                    findListItemByNetworkId(it.first as String?)?.let { listingItem ->
                        refreshItem(listingItem)
                    }
                    fragmentManager?.run {
                        showErrorMessage(this, resultState.error)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a fresh layout manager and wires the adapter with lifecycle, player, listener, login
     * and config settings. It runs in onViewCreated and again when the silo changes. The adapter
     * is reset only when the view model asks for it, so cached rows survive view recreation
     * otherwise.
     */
    private fun setupRecyclerView() {
        val manager = createLayoutManager()
        layoutManager = manager
        binding?.carListingRecycler?.layoutManager = manager
        binding?.carListingRecycler?.setHasFixedSize(true)
        if (listingViewModel.isAdapterResetNeeded()) {
            resultAdapter.resetState()
        }

        resultAdapter.setLifecycle(lifecycle)
        resultAdapter.setPlayerListener(this)
        resultAdapter.setLifecycleOwner(viewLifecycleOwner)
        resultAdapter.setAnalyticsTracker(getAnalyticsTracker())
        resultAdapter.setActivity(requireActivity())
        resultAdapter.setLoggedIn(context?.let { SessionProvider.getSession(it)?.isLoggedInUser } ?: false)

        // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has rows, so a
        // restored position is not applied to an empty list.
        resultAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)

        resultAdapter.setSilo(listingViewModel.silo)
        resultAdapter.setItemClickListener(this)
        resultAdapter.setImpressionListener(this)
        resultAdapter.setSaveClickListener(this)
        resultAdapter.setRetryClickListener(this)
        resultAdapter.setActionClickListener(this)
        resultAdapter.setPromotionClickListener(this)
        resultAdapter.setBannerClickListener(this)
        resultAdapter.setBadgeListener(this)
        resultAdapter.setCustomRenderingAd(this)
        // The full screen width is only the starting item width; setupLayout replaces it with
        // calculateItemWidth on the first measured layout.
        resultAdapter.setViewWidth(activity?.let { getScreenWidth(it) } ?: 0)
        resultAdapter.setConfig(listingViewModel.getListingConfig())
        binding?.run {
            carListingRecycler.adapter = resultAdapter
            carListingRecycler.enableRTLSupport()
        }
        attachScrollListener()

        // Change animations are turned off, so notifyItemChanged rebinds rows in place instead of
        // cross-fading them.
        binding?.carListingRecycler?.itemAnimator?.let { itemAnimator ->
            if (itemAnimator is SimpleItemAnimator)
                itemAnimator.supportsChangeAnimations = false
        }
        binding?.carListingRecycler?.let { resultAdapter.setRecyclerView(it) }
    }

    /**
     * All scroll listeners are cleared first, so exactly one pagination listener is attached,
     * bound to the current layoutManager.
     */
    private fun attachScrollListener() {
        binding?.carListingRecycler?.clearOnScrollListeners()
        binding?.carListingRecycler?.addOnScrollListener(
            object : PaginationScrollListener(layoutManager!!) {
                // startLoadingMore is set before the request, so scroll events that arrive while
                // the page is loading see isLoading() true and do not start a second request.
                override fun loadMoreItems() {
                    if (!listingViewModel.isLoadingMore()) {
                        listingViewModel.startLoadingMore()
                        listingViewModel.loadListing(
                            true,
                            listingViewModel.getPagination().getNextPage(),
                            false,
                            requireContext()
                        )
                    }
                }

                override fun isLoading(): Boolean {
                    return listingViewModel.isLoadingMore()
                }

                override fun canLoadMore(): Boolean {
                    return listingViewModel.hasMorePages
                }

                // The first visible position is stored on each scroll so that setupLayout and
                // showListingContent can restore it later.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = getManager().childCount
                    val totalItemCount = getManager().itemCount
                    val pastVisibleItems = getManager().findFirstVisibleItemPosition()
                    listingViewModel.setScrollPosition(pastVisibleItems)
                    listingViewModel.setFirstVisiblePosition(pastVisibleItems)
                    val itemView: View? = getManager().findViewByPosition(pastVisibleItems + 1)
                    if (recyclerView.itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                        itemView?.let {
                            it.setPadding(
                                -1,
                                0,
                                0,
                                0
                            )
                        }
                        (itemView as? RelativeLayout)?.let { it.gravity = Gravity.TOP }
                    }
                    // The next page is requested when the visible rows reach the end: 5 visible
                    // from first position 15 with 20 rows in total gives 20 >= 20. A first
                    // position of -1 means no row is laid out, and nothing is loaded.
                    if (!isLoading() && canLoadMore() && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        if (pastVisibleItems >= 0) loadMoreItems()
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Handled in onActivityResult by reloading page 1.
         */
        private const val REQUEST_CODE_REFRESH_RESULT = 3001
        private const val SAVED_STATE_WIDTH = "viewWidth"
        private const val SAVED_STATE_BOOKMARK_PRESSED = "isMenuItemBookmarkPressed"

        /**
         * The keys match those read in onCreate and readArguments. The predicate is stored as
         * given, and onCreate decodes it. "sortByValue" is always put, even when null, which stops
         * readArguments from resetting the sort. Null flags become false.
         */
        fun newInstance(
            silo: String,
            predicate: String,
            sortByValue: String?,
            isFromSavedSearch: Boolean? = false,
            savePredicate: Boolean? = false,
            defaultSort: Boolean = false
        ): BuyResultFragment {
            return BuyResultFragment().apply {
                val bundle = Bundle().apply {
                    putString("silo", silo)
                    putString("predicate", predicate)
                    putString("sortByValue", sortByValue)
                    putBoolean("isFromSavedSearch", isFromSavedSearch.orFalse())
                    putBoolean("savePredicate", savePredicate.orFalse())
                    putBoolean("sortByDefault", defaultSort)
                }
                arguments = bundle
            }
        }
    }

    /**
     * Replaces the predicate and reloads page 1, the same reload used after a refine result.
     */
    override fun updatePredicate(predicate: String) {
        listingViewModel.setPredicate(predicate ?: "")
        listingViewModel.loadListing(false, 1, true, requireContext(), true)
    }
}
