/*
 * Shows one editorial detail as a vertical list of sections, driven by the Resource states that
 * EditorialDetailViewModel publishes for the detail and for newsletter subscription. onCreate
 * copies the fragment arguments into the view model and starts loading. onViewCreated themes the
 * toolbar, attaches observers and replays any detail already loaded. Each detail state switches
 * between the loading, empty, error and list views and decides whether the share item shows.
 * Section actions raised by the adapter open the zoom screen, navigate or sign up to a newsletter.
 * A signup started while logged out is remembered in the view model and finished in onResume once
 * the user is logged in.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail

import app.experiment.ExperimentClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder as ThemedAlertDialogBuilder
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import session.SessionProvider
import au.com.sollatra.basemodule.BuildConfigUtil
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.navigationmanager.handleOnClickNavigation
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModel
import au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModelFactory
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import app.globalsell.callback.ActionHandler
import app.sectionview.SectionViewAdapter as SectionViewBaseAdapter
import app.sectionview.SectionAdapterListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdsViewModel
import au.com.sollatra.basemodule.extensions.hideKeyboard
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import au.com.sollatra.buyingmodule.databinding.FragmentEditorialDetailBinding
import dialog.showDialog
import dispatch.EventDispatcher
import errorhandling.IAPIErrorView
import events.LifecycleEvent
import extensions.changeToolBarNavigationIconColor
import extensions.changeToolbarBackgroundColor
import extensions.debounceClickListener
import extensions.empty
import extensions.hasElements
import extensions.hide
import extensions.isPhoneLayoutForced
import extensions.isTabletBrand
import extensions.observeChanges
import extensions.show
import javax.inject.Inject
import au.com.sollatra.buyingmodule.util.tintMenuIcon as setIconTint
import app.editorial4.EditorialAction
import app.events2.EventObserver2
import au.com.sollatra.basemodule.event.EventObserver
import resource.Resource
import colors.getThemeColor as getColorFromAttrs

@AndroidEntryPoint
@Instrumented
open class EditorialDetailFragment : Hilt_EditorialDetailFragment(), IAPIErrorView, CustomRenderingAdListener, SectionAdapterListener {

    /**
     * Built only by setupAdapter on a successful load and kept for the fragment's whole life.
     * setupRecyclerView attaches it to whichever RecyclerView the current view has.
     */
    private var adapter: SectionViewBaseAdapter? = null

    @Inject
    lateinit var editorialDetailViewModelFactory: EditorialDetailViewModelFactory

    /**
     * The factory lambda runs on first access, which is readArguments in onCreate, so the injected
     * factory must already be set by then.
     */
    private val editorialDetailViewModel: EditorialDetailViewModel by viewModels {
        createViewModelFactory()
    }

    private val customRenderingAdsViewModel: CustomRenderingAdsViewModel by viewModels()
    private val sortMethodViewModel: SortMethodViewModel by viewModels()
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var imagePosition: Int = 0
    /**
     * Taken from the "isLimited" argument in setupAdapter and passed to the adapter inverted, as
     * its enabledFlag.
     */
    private var isLimited: Boolean = false
    private var shareMenuItem: MenuItem? = null
    private var extraMenuItem: MenuItem? = null
    private var binding: FragmentEditorialDetailBinding? = null
    /**
     * readArguments overwrites this default whenever arguments exist. It becomes null if they hold
     * no "mediaGalleryTracking".
     */
    private var trackingData: TrackingViewData? = TrackingViewData()

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = R.layout.fragment_editorial_detail

    override fun tagName(): String = "EditorialDetailFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every later use goes through binding?. because onDestroyView sets it back to null.
        binding = FragmentEditorialDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * readArguments runs before loadDetail so the share URL is already in the view model when
     * loading starts. The menu observer uses the fragment, not viewLifecycleOwner, so it outlives
     * view rebuilds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        readArguments()
        loadDetail()
        editorialDetailViewModel.canShowItemMenuLiveData.observe(this) { onItemsVisibilityChanged(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeColors()
        initToolbar()
        observeViewModel()
        view.hideKeyboard()
        // Passing true tells handleEditorialDataState this is a replay. When the view model has
        // already loaded the detail, the existing adapter is reattached to the new RecyclerView
        // instead of being rebuilt.
        editorialDetailViewModel.getDetailResultLiveData().value?.let { handleEditorialDataState(it, true) }
    }

    /**
     * Used for the first load and for reloads from onResume. refreshData calls the same setter
     * with false.
     */
    private fun loadDetail() {
        editorialDetailViewModel.setLoading(true)
    }

    override fun showErrorView(message: String?) {
        // no op
    }

    /**
     * Works on the toolbar's own menu, not the Menu given to onCreateOptionsMenu. Both items start
     * hidden; the share item is shown later through setShareItemVisible.
     */
    private fun initMenu() {
        binding?.toolbar?.menu?.clear()
        binding?.toolbar?.inflateMenu(R.menu.menu_editorial_detail)
        shareMenuItem = binding?.toolbar?.menu?.findItem(R.id.menu_item_share)
        shareMenuItem?.isVisible = false
        extraMenuItem = binding?.toolbar?.menu?.findItem(R.id.menu_item_extra)
        extraMenuItem?.isVisible = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        initMenu()
        // Re-applies the view model's current item visibility, because initMenu has just hidden
        // both items.
        editorialDetailViewModel.applyItemMenuVisibility()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // ScreenDestroyed is dispatched only in production builds.
        if (BuildConfigUtil.isProductionBuild) {
            EventDispatcher.dispatch(LifecycleEvent.ScreenDestroyed)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The RecyclerView's reference and the binding are dropped. The adapter field is kept and
        // reattached by setupRecyclerView when the view is rebuilt.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val viewState = editorialDetailViewModel.getViewState()
        // The view model's view state must be Serializable to be stored under "VIEW_STATE".
        outState.putSerializable("VIEW_STATE", viewState)
    }

    override fun onResume() {
        super.onResume()
        // No reload happens when a session exists and its login state matches the one the view
        // model last saw, unless a newsletter signup is pending and the user is now logged in. It
        // does reload when there is no session or the login state changed. Example: a logged-out
        // user taps signup, logs in and comes back. The last state was false and is now true, so
        // control falls through.
        val authentication = context?.let { SessionProvider.getSession(it) }
        if (authentication != null &&
            editorialDetailViewModel.getLastLoggedInState() == authentication.isLoggedInUser
        ) {
            if (editorialDetailViewModel.isNewsletterSignupPending().not() ||
                authentication.isLoggedInUser != true
            ) {
                return
            }
        }
        editorialDetailViewModel.requestedDetailLoadingOnResume = true

        val pendingAction = editorialDetailViewModel.getActionViewData()
        // A pending signup with a saved action is sent now instead of reloading the detail.
        if (editorialDetailViewModel.isNewsletterSignupPending() && pendingAction != null) {
            editorialDetailViewModel.postSubscribeNewsletter(pendingAction)
        } else {
            loadDetail()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // On tablets, unless the view model suppresses it, a refresh is posted 10 ms later, after
        // the new configuration is in place.
        if (DeviceUtils.isTablet(context) && editorialDetailViewModel.isLayoutRefreshSuppressed().not()) {
            Handler().postDelayed({
                notifyAdapterChanged()
            }, 10)
        }

        // The visible range, widened by the view model, is redrawn. Positions past itemCount are
        // skipped; when start is greater than end, the loop does nothing.
        val currentVisibleItemPositions = getVisibleItemPositions()
        val start = currentVisibleItemPositions.first
        val end = currentVisibleItemPositions.second

        for (i in start..end) {
            if (i < (adapter?.itemCount ?: 0) ) {
                adapter?.notifyItemChanged(i)
            }
        }
        // Theme colours and toolbar are re-applied because the configuration change can alter the
        // theme attributes they read.
        applyThemeColors()
        initToolbar()
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.debounceClickListener()

        return when (item.itemId) {
            R.id.menu_item_share -> {
                // Sharing is tracked with the share view data's own tracking data, only when that
                // data exists.
                editorialDetailViewModel.shareDetail()
                editorialDetailViewModel.getShareViewData()?.let {
                    editorialDetailViewModel.tracker.track(it.trackingViewData)
                }
                true
            }

            R.id.menu_item_extra -> {
                editorialDetailViewModel.openWebLink()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * When no layout manager is attached, or the view is gone, the range is 0..0.
     * findFirst/LastVisibleItemPosition return RecyclerView.NO_POSITION (-1) when nothing is
     * visible. Either way the raw ends go to the view model, which decides the final bounds:
     * visible 3..7 yields Pair(getPreviousPosition(3), getNextPosition(7)).
     */
    private fun getVisibleItemPositions(): Pair<Int, Int> {
        val layoutManager = binding?.recyclerView?.layoutManager
        val start: Int
        val end: Int
        when {
            layoutManager is GridLayoutManager -> {
                start = layoutManager.findFirstVisibleItemPosition()
                end = layoutManager.findLastVisibleItemPosition()
            }
            layoutManager is LinearLayoutManager -> {
                start = layoutManager.findFirstVisibleItemPosition()
                end = layoutManager.findLastVisibleItemPosition()
            }
            else -> {
                start = 0
                end = 0
            }
        }
        return Pair(editorialDetailViewModel.getPreviousPosition(start), editorialDetailViewModel.getNextPosition(end))
    }

    /**
     * The share item ends up visible only after a Success; every other state hides it at the end.
     * onCreateCall is true only for the replay from onViewCreated.
     */
    private fun handleEditorialDataState(c: Resource<DetailResultVD>, onCreateCall: Boolean = false) {
        var isDataAvailable = false
        when (c) {
            is Resource.Loading -> {
                showLoadingView()
            }

            is Resource.Success -> {
                // On a restored view the already loaded detail is kept as it is
                if (!onCreateCall || !editorialDetailViewModel.hasLoadedDetail()) {
                    // Driver Test
                    val isVariationEnabled = ExperimentClient.isVariationEnabled(
                        "cars-android-editorial-stock-driver-test",
                        "variation_1"
                    )
                    // The variation key is tracked on every rebuild, even when variation_1 is off.
                    // A missing key is tracked as an empty string.
                    val driver = ExperimentClient.getVariationKey("cars-android-editorial-stock-driver-test") ?: ""
                    editorialDetailViewModel.trackOptimizelyVariant(driver)
                    if (isVariationEnabled) {
                        val sections = c.data.sections
                        if (sections != null && sections.hasElements().isTrue()) {
                            // Moves the last related stocks section to about 40% of the list
                            val sectionAssists : MutableList<SectionViewData> = sections.toMutableList()
                            // Integer division rounds down: 10 sections give index 4, and 1 or 2
                            // sections give 0. The index is at most the list size after removal,
                            // so the later add stays in bounds.
                            val desiredStockIndex = ( 40 * sectionAssists.size) / 100

                            var index = 0
                            var stockRelatedVideoSectionViewData : SectionViewData? = null
                            // The loop keeps the last match, so when several related stock
                            // sections exist, only the last one moves.
                            for ((position, item) in sectionAssists.withIndex()) {
                                if (item is RelatedStockSectionViewData) {
                                    index = position
                                    stockRelatedVideoSectionViewData = item
                                }
                            }
                            if (stockRelatedVideoSectionViewData != null){
                                sectionAssists.removeAt(index)
                            }

                            if (stockRelatedVideoSectionViewData != null)
                                sectionAssists.add(
                                    desiredStockIndex, stockRelatedVideoSectionViewData
                                )
                            // The reordered list is written into the same object the LiveData
                            // holds, so a later replay sees the moved order and does not reorder
                            // it again.
                            c.data.sections = sectionAssists
                        }
                    }
                    setupAdapter(c.data)
                }
                // Runs on every Success, including a replay, so the kept adapter is attached to a
                // freshly created view.
                setupRecyclerView()
                editorialDetailViewModel.applyItemMenuVisibility(true)
                // The pending signup flag is cleared once the detail shows, so a later onResume
                // does not retry the subscription.
                if (editorialDetailViewModel.isNewsletterSignupPending()) {
                    editorialDetailViewModel.setNewsletterSignupPending(false)
                }
                isDataAvailable = true
            }

            is Resource.Error -> {
                binding?.loadingView?.hide()
                binding?.errorView?.show()
                // Back goes through the activity's back dispatcher; retry calls refreshData.
                showApiError(
                    c.errorViewData,
                    true,
                    true,
                    binding?.errorView!!,
                    { navigateBack() },
                    { refreshData() }
                )
            }

            is Resource.Empty -> {
                showEmptyView()
            }

            is Resource.Unknown -> {
                // Unknown hides all three state views without showing the list.
                binding?.loadingView?.hide()
                binding?.emptyView?.hide()
                binding?.errorView?.hide()
            }

            else -> {}
        }
        setShareItemVisible(isDataAvailable)
    }

    private fun navigateBack() {
        // Reaches the callback registered in initToolbar, which pops the navigation back stack.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun refreshData() {
        editorialDetailViewModel.setLoading(false)
    }

    private fun observeViewModel() {
        observeDetailState()
        observeTracking()
        observeNavigationEvents()
        observeLoadingState()
    }

    private fun observeNavigationEvents() {
        editorialDetailViewModel.getActionEvents()
            .observe(viewLifecycleOwner, EventObserver2 { events ->
                when (events) {
                    is EditorialAction.OpenEditorialAction -> {
                        // The action is tracked before navigating. Bottom sheet mode follows
                        // whether the parent is a BottomSheetDialogFragment.
                        editorialDetailViewModel.tracker.track(events.actionViewData.trackingViewData)
                        handleOnClickNavigation(
                            events.actionViewData,
                            fragment = this@EditorialDetailFragment,
                            isBottomSheetFragment = getBottomSheetMode()
                        )
                    }
                }
            })
    }

    private fun observeDetailState() {
        editorialDetailViewModel.getDetailResultLiveData().observeChanges(viewLifecycleOwner) { s ->
            s?.let { handleEditorialDataState(s, false) }
        }
    }

    private fun observeLoadingState() {
        // Handles only the newsletter subscription result. Error goes to showErrorView, which does
        // nothing in this class, so the current views stay as they are.
        editorialDetailViewModel.getSubscribeResult().observeChanges(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoadingView()
                }

                is Resource.Error -> {
                    showErrorView(it.message)
                }

                is Resource.Empty -> {
                    showEmptyView()
                }

                is Resource.Success -> {
                    // Success shows the server's message in a dialog, and only while the view
                    // model allows it.
                    showResultDialog(it.data.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Open so a subclass can present the empty state differently.
     */
    open fun showEmptyView() {
        binding?.loadingView?.hide()
        binding?.emptyView?.show()
        binding?.errorView?.hide()
    }

    /**
     * Also hides both menu items, so share is never offered while loading.
     */
    open fun showLoadingView() {
        binding?.loadingView?.show()
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        extraMenuItem?.isVisible = false
        shareMenuItem?.isVisible = false
    }

    private fun initToolbar() {
        val actionBar = requireActivity().onBackPressedDispatcher
        // The callback is tied to viewLifecycleOwner, so it goes away when the view is destroyed.
        actionBar.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@EditorialDetailFragment.findNavController().popBackStack()
                }
            }
        )

        binding?.toolbar?.apply {
            changeToolbarBackgroundColor(requireActivity())
            changeToolBarNavigationIconColor(requireActivity(), R.attr.tqTextPrimary)

            // The title gets the primary text colour on tablets not forced into phone layout, and
            // on tablet-brand activities.
            if ((DeviceUtils.isTablet(requireActivity()) && !requireActivity().isPhoneLayoutForced()) ||
                requireActivity().isTabletBrand()
            )
                setTitleTextColor(requireContext().getColorFromAttrs(R.attr.tqTextPrimary))

            // Tapping anywhere on the toolbar scrolls the list smoothly back to the first section.
            setOnClickListener {
                scrollToTop()
            }
            title = String.empty()
            setNavigationOnClickListener {
                this@EditorialDetailFragment.findNavController().popBackStack()
            }
        }
    }

    private fun scrollToTop() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    private fun observeTracking() {
        customRenderingAdsViewModel.trackingLiveData.observe(viewLifecycleOwner) {
            handleTrackingResult(it)
        }
    }

    private fun handleTrackingResult(resource: Resource<*>?) {
        when (resource) {
            is Resource.Success -> {
                Log.i("Record3rdPartyTracking", "Record3rdPartyTracking successfully sent")
            }

            is Resource.Error -> {
                Log.e("Record3rdPartyTracking", resource.message.toString())
            }

            else -> {
            }
        }
    }

    private fun notifyAdapterChanged() {
        adapter?.refreshItemsExceptEnquiry()
    }

    private fun onItemsVisibilityChanged(data: Boolean?) {
        setShareItemVisible(data!!)
    }

    private fun setupRecyclerView() {
        // A new layout manager is made each time because one cannot be attached to two
        // RecyclerViews, and the view may be a new one.
        layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.loadingView?.hide()
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        binding?.recyclerView?.show()
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter

        // Redraws everything, because a reattached adapter may hold sections laid out for an
        // earlier view.
        adapter?.notifyDataSetChanged()
    }

    private fun setupAdapter(data: DetailResultVD?) {
        // showErrorView does nothing in this class, so null data leaves the current views
        // unchanged.
        if (data == null) {
            showErrorView(getString(R.string.general_error))
            return
        }
        arguments?.let {
            isLimited = it.getBoolean("isLimited")
        }
        // The fragment is both the listener and the section view, so section actions come back to
        // setSectionViewActions. It also supplies the lifecycle event stream and the visibility
        // flag.
        adapter = SectionViewBaseAdapter(
            String.empty(),
            data.sections,
            this,
            null,
            activity,
            sectionView = this,
            lifecycleCallback = getLifecycleEvents(),
            silo = "editorial",
            liveFlag = isVisibleFragmentLiveData(),
            enabledFlag = !isLimited
        )
        editorialDetailViewModel.setAdapterReady(true)
    }

    /**
     * Created once, on first use, and shared by every adapter and visibility flag this fragment
     * builds.
     */
    private val lifecycleEventData by lazy { LifecycleEventLiveData.of(this) }

    private fun getLifecycleEvents() = lifecycleEventData

    /** Whether this screen is the one shown: resumed, as its lifecycle events say. */
    private fun isVisibleFragmentLiveData(): MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed on each lifecycle event and true only at RESUMED. A MediatorLiveData only
        // follows its source while it is observed itself, so the value stays unset until the
        // adapter observes it.
        addSource(lifecycleEventData) { value = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
    }

    /** Shown inside a bottom sheet, the screen opens its dialogs over itself. */
    private fun getBottomSheetMode(): Boolean = parentFragment is BottomSheetDialogFragment

    private fun showDialogFragment(it: DialogFragment) {
        // Dialogs are shown through the parent fragment manager, not this fragment's child
        // manager.
        showDialog(it, parentFragmentManager)
    }

    /**
     * Only the share item; extraMenuItem is left as it is.
     */
    private fun setShareItemVisible(isVisible: Boolean) {
        shareMenuItem?.isVisible = isVisible
    }

    private fun applyThemeColors() {
        // Colours are read from the view's own context so they follow the current theme. Menu
        // items not created yet are skipped by ?.
        binding?.let { binding ->
            val context = binding.root.context
            with(binding) {
                toolbar.setBackgroundColor(context.getColorFromAttrs(R.attr.tqToolbar))
                toolbar.setTitleTextColor(context.getColorFromAttrs(R.attr.tqTextPrimary))
                shareMenuItem?.setIconTint(context.getColorFromAttrs(R.attr.tqTextPrimary))
                extraMenuItem?.setIconTint(context.getColorFromAttrs(R.attr.tqTextPrimary))
                recyclerView.setBackgroundColor(context.getColorFromAttrs(R.attr.tqBackgroundDefault))
                rootContainer.setBackgroundColor(context.getColorFromAttrs(R.attr.tqBackgroundDefault))
            }
        }
    }

    private fun showResultDialog(message: String?) {
        // The view model flag is cleared before showing, so the dialog appears at most once per
        // flag set. Without a context the flag is still cleared and nothing shows.
        if (editorialDetailViewModel.shouldShowResultDialog()) {
            val builder = context?.let {
                ThemedAlertDialogBuilder(it, R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.dialog_title))
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.dialog_retry)) { dialog, _ ->
                        dialog.cancel()
                        // Retrying from the dialog goes through the same loading setter as the
                        // error view's retry.
                        refreshData()
                    }
            }
            editorialDetailViewModel.setShowResultDialog(false)
            builder?.show()
        }
    }

    override fun setSectionViewActions(sectionViewActions: SectionAction) {
        when (sectionViewActions) {
            is SectionAction.OpenMediaZoom -> {
                // The static flag is set before launch. Both zoom actions use request code 123,
                // and the chosen image comes back through onActivityResult.
                ZoomViewPagerActivity.setOpenedFromDetail(true)
                val intent = Intent(context, ZoomViewPagerActivity::class.java)
                intent.putExtra("positionImage", sectionViewActions.position)
                intent.putExtra("heroData", sectionViewActions.heroSectionViewData)
                intent.putExtra("mediaGalleryTracking", sectionViewActions.heroSectionViewData?.trackingViewData)
                startActivityForResult(intent, 123)
            }
            is SectionAction.ClickAction -> {
                // Newsletter signup needs a login check, so it goes through handleAction. Every
                // other click goes to the shared navigation helper, which can hand back a
                // DialogFragment to show.
                if (sectionViewActions.action?.actionType == "newsletterSignup") {
                    handleAction(sectionViewActions.action)
                } else {
                    managerDestinationWithBundle(
                        sectionViewActions.action,
                        onDialogFragmentReady = { showDialogFragment(it) },
                        fragment = this,
                    )
                }
            }
            is SectionAction.BackgroundChangedToWhite -> {
                // The status bar colour follows the section background, and the view model records
                // which background is active.
                activity?.window?.statusBarColor =
                    requireContext().getColorFromAttrs(R.attr.tqWhite)
                editorialDetailViewModel.setBackgroundWhite(true)
            }
            is SectionAction.BackgroundChangedToDefault -> {
                activity?.window?.statusBarColor =
                    requireContext().getColorFromAttrs(R.attr.tqToolbar)
                editorialDetailViewModel.setBackgroundWhite(false)
            }
            is SectionAction.SingleImageFullScreenAction -> {
                ZoomViewPagerActivity.setOpenedFromDetail(true)
                val intent = Intent(context, ZoomViewPagerActivity::class.java)
                intent.putExtra("positionImage", sectionViewActions.position)
                // A single image goes to the zoom screen as a one-element list holding its URL,
                // which may be null.
                intent.putExtra("imageList", arrayListOf(sectionViewActions.sectionViewData?.url))
                startActivityForResult(intent, 123)
            }
            else -> {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("position", java.lang.String.valueOf(data))
        // The request code is not checked. Any OK result carrying data sets the adapter's hero
        // index to the returned "positionImage", 0 when absent.
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                val intPositionImage = it.getIntExtra("positionImage", 0)
                adapter?.updateHeroIndex(intPositionImage)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.e("Result CANCEL", "TRUE")
        }
    }

    override fun onApiError(apiErrorViewData: APIErrorViewData?) {
        // The empty view is shown before the base handling runs.
        binding?.emptyView?.show()
        super.onApiError(apiErrorViewData)
    }

    override fun record3rdPartyTracking(impressionUrl: String) {
        // The impression goes to the ads view model; observeTracking only logs the outcome.
        customRenderingAdsViewModel.trackImpression(impressionUrl)
    }

    private fun readArguments() {
        arguments?.let {
            // A missing "networkId" becomes an empty share URL. Setting value directly requires
            // the main thread, which onCreate runs on.
            editorialDetailViewModel.getShareUrlLiveData().value =
                it.getString("networkId")
                    ?: String.empty()
            trackingData = it.getSerializable("mediaGalleryTracking") as TrackingViewData?
            imagePosition = it.getInt("positionImage", 0)
        }
    }

    private fun handleAction(actionViewData: ActionViewData) {
        val isLoggedIn = context?.let { SessionProvider.getSession(it) }?.isLoggedInUser
        // A missing context or session counts as logged out. The signup is then parked as pending
        // with its action, and the action's destination is opened. onResume sends it once the
        // login state has changed to logged in.
        if (isLoggedIn.orFalse().not()) {
            editorialDetailViewModel.setNewsletterSignupPending(true)
            editorialDetailViewModel.setActionViewData(actionViewData)
            managerDestinationWithBundle(
                actionViewData,
                fragment = this,
            )
        } else {
            editorialDetailViewModel.postSubscribeNewsletter(actionViewData)
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // The injected factory is wrapped with this fragment as the saved-state owner.
        return GenericSavedStateViewModelFactory(
            editorialDetailViewModelFactory,
            this
        )
    }

    companion object {
        /**
         * The argument keys here must match those read in readArguments and setupAdapter. A null
         * position is stored as 0.
         */
        fun newInstance(
            networkId: String,
            imageList: ArrayList<String?>? = ArrayList<String?>(),
            position: Int? = 0,
            isLimited: Boolean = false
        ): EditorialDetailFragment {
            val fragment = EditorialDetailFragment()
            val args = Bundle()
            args.putString("networkId", networkId)
            args.putStringArrayList("imageList", imageList)
            args.putInt("positionImage", position.orDefault(0))
            args.putBoolean("isLimited", isLimited)
            fragment.arguments = args
            return fragment
        }
    }
}
