/*
 * Drives a search-refinement screen. It reads the silo, predicate and flags from its arguments and
 * obtains a RefinementViewModel, which is activity-scoped only on phones for the "stock" silo. It
 * renders the view model's Resource states as loading, empty, error or result views, using a flat
 * RefinementResultAdapter or a grouped GroupAdapter. Tapping a refinement opens a range, keyword
 * or postal-code dialog, or SelectStockActivity for aspects, and their callbacks feed a new
 * predicate back to the view model and to the BuyResultFragment embedded in childFrameLayout.
 * setupViewModel must run in onViewCreated before anything else touches refinementViewModel, and
 * binding is non-null only between onCreateView and onDestroyView.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import res.ColorRes
import app.resources.drawable.DrawableResources
import res.IntegerResources
import au.com.sollatra.R
import resources.StringResources
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.basemodule.BaseFragment as BaseModuleFragment
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.util.base64UrlDecodeOrDefault
import au.com.sollatra.basemodule.util.base64UrlEncode
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.postalCode.PostalCodeFragment
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NodeType
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.TabsSaleAndReviewsViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import com.sollatra.torq_android_shared.utils.applyBottomInsetPadding
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.buying.binding.BuySearchBinding
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.gone
import extensions.hide
import app.extensions.isNotNullOrEmpty
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithBackArrow
import extensions.show
import app.extensions.showToast
import filterdialog.AspectFilterDialog
import filterdialog.RangeFilterDialog
import refine.ui.GroupAdapter
import refine.ui.RefinementListener
import location.LocationErrorListener
import refinementlist.RefinementResultAdapter
import refine.tracking.RefineDataView
import colors.getThemeColor
import resource.Resource
import au.com.sollatra.belloinboxmodule.util.updateVisibility as setVisible

/**
 * Registers itself as the listener on the dialogs and adapters it creates, so every refinement
 * choice comes back through the callback overrides below rather than through return values.
 */
class BuySearchFragment :
    Hilt_BuySearchFragment(),
    RangeFilterDialog.RangeFilterListener,
    AspectFilterDialog.AspectFilterListener,
    PredicateChangeListener,
    PostalCodeFragment.PostalCodeListener,
    LocationErrorListener,
    RefinementListener {

    // region ─── Lateinit / Fields ──────────────────────────────────────────────
    lateinit var refinementViewModel: RefinementViewModel
    /**
     * Flat list adapter, created lazily by updateResultList the first time a result arrives
     * without group data; it stays null while only a GroupAdapter has been shown.
     */
    private var adapter: RefinementResultAdapter? = null
    /**
     * Non-null from onCreateView until onDestroyView sets it back to null, which is why every view
     * access goes through a safe call.
     */
    private var binding: BuySearchBinding? = null
    /**
     * Set to this fragment in onViewCreated whenever arguments are present, and exposed to other
     * code through parentCallback.
     */
    private var listener: LocationErrorListener? = null
    /**
     * Holds the most recent postal-code dialog so that onLocationError and onLocationRetry can
     * forward to it; it is null until a GEOLOCATION refinement has been clicked.
     */
    private var postalCodeFragment: PostalCodeFragment? = null
    /**
     * Assigned only by newInstance.
     */
    private var rootFragment: BuySearchFragment? = null

    val parentCallback: LocationErrorListener? get() = listener

    /**
     * Created on first use. The same instance feeds both the ad section binding in
     * showSearchContext and handleEvent via observeLifecycleEvents.
     */
    private val eventSource by lazy { LifecycleEventLiveData.of(this) }

    private val scrollListener =
        object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                rv: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(rv, dx, dy)
                // Stores the list's absolute vertical offset in pixels, not an item index.
                // restoreScrollPosition later scrolls back to that offset on ON_RESUME. This
                // touches refinementViewModel, so the listener is only ever added after
                // setupViewModel has run.
                refinementViewModel.page = rv.computeVerticalScrollOffset()
            }
        }

    // endregion

    // region ─── Override Configuration ──────────────────────────────────────────
    override fun hideBottomBar() = true
    override fun isFullScreen() = false

    // endregion

    // region ─── Callbacks ──────────────────────────────────────────────────────

    override fun onRangeValuesSelected(item: List<RefinementResultItemDataView.MinMaxValuesItemDataView>?) {
        // The seek bar position stored by onSeekBarPositionChanged picks the entry. For example,
        // with five values and the bar left at 3, the value at index 3 is applied. If the bar
        // never moved, scrollPosition is null and index 0 is used. A null list does nothing.
        item?.let {
            applyPredicate(
                it[refinementViewModel.scrollPosition ?: 0].value.orEmpty()
            )
        }
    }

    override fun onSeekBarPositionChanged(positionSeekBar: Int) {
        // Only records the index; nothing is applied until onRangeValuesSelected runs.
        refinementViewModel.scrollPosition = positionSeekBar
    }

    override fun onPredicateChanged(newPredicate: String) {
        // Unlike applyPredicate, this neither clears the post code nor reapplies the predicate in
        // the view model. It only stores the new predicate and forwards the resulting current
        // predicate to the child result view.
        refinementViewModel.updatePredicate(newPredicate)
        binding?.childFrameLayout?.updatePredicate(refinementViewModel.currentPredicate)
    }

    override fun onKeywordApplied(actionPlaceHolder: String) {
        // An empty placeholder is ignored, so the current predicate stays as it was.
        if (actionPlaceHolder.isNotEmpty()) {
            applyPredicate(actionPlaceHolder)
        }
    }

    override fun onPostCodeSelected(
        actionPlaceHolder: String,
        postCodeViewData: PostCodeViewData
    ) {
        // The post code is set first, and applyPredicate is deliberately not used here because
        // applyPredicate calls clearPostCode, which would discard the post code just selected.
        refinementViewModel.postCode = postCodeViewData
        refinementViewModel.updatePredicate(actionPlaceHolder)
        refinementViewModel.reapplyPredicate()
        binding?.childFrameLayout?.updatePredicate(refinementViewModel.currentPredicate)
    }

    fun onPostCodeApplied(actionPlaceHolder: String) {
        if (actionPlaceHolder.isNotEmpty()) {
            applyPredicate(actionPlaceHolder)
        }
    }

    override fun onCategorySelected(categoryDataView: RefinementResultItemDataView.CategoryDataView) {
        // Any stored post code is dropped before the category predicate is applied; applyPredicate
        // clears it again through clearPostCode.
        refinementViewModel.postCode = null
        if (categoryDataView != null) {
            applyPredicate(categoryDataView.predicate)
        }
    }

    override fun onLocationError() {
        // Does nothing until a GEOLOCATION refinement has created postalCodeFragment.
        postalCodeFragment?.locationErrorListener?.onLocationError()
    }

    override fun onLocationRetry() {
        postalCodeFragment?.locationErrorListener?.onLocationRetry()
    }

    override fun onRefinementRemoved(
        item: RefinementResultItemDataView,
        position: Int
    ) {
        // RANGE, KEYWORD and GEOLOCATION take the predicate from categoryData, while every other
        // node type takes it from categoryItemData. Both paths require these values to be
        // non-null. Only GEOLOCATION also resets the stored post code before applying.
        when (item.categoryData!!.nodeType) {
            NodeType.RANGE -> applyPredicate(item.categoryData!!.predicate!!)
            NodeType.KEYWORD -> applyPredicate(item.categoryData!!.predicate!!)
            NodeType.GEOLOCATION -> {
                refinementViewModel.postCode = null
                applyPredicate(item.categoryData!!.predicate!!)
            }
            else -> applyPredicate(item.categoryItemData!!.predicate!!)
        }
    }

    override fun onRefinementClicked(
        item: RefinementResultItemDataView,
        position: Int
    ) {
        // Runs for every node type, before the matching dialog or activity is chosen.
        refinementViewModel.reapplyOnLoad()
        when (item.categoryData?.nodeType) {
            NodeType.RANGE -> {
                item.categoryData?.let { categoryData ->
                    val nonAspectTrackingVD =
                        refinementViewModel.buildNonAspectTracking(
                            categoryData.trackingKey
                        )
                    // Builds a label-to-rangeValue map from minMaxValues. Every entry must have a
                    // non-null label and rangeValue. Duplicate labels collapse into the last one.
                    val rangeValues =
                        item
                            .categoryData
                            ?.minMaxValues
                            ?.map { value -> value?.label!! to value!!.rangeValue!! }
                            ?.toMap()
                    // The range is shown in currency only when the tenant is in one of the two
                    // listed groups and the label matches that group's word, ignoring case. For
                    // example, label "PRICE" under BIKESALES gives true, while "Precio" under
                    // BIKESALES gives false. A null label gives false.
                    val inCurrency =
                        when (AppContext.SessionAuth.getTenantForAppType()) {
                            TenantForAppType.SOLLATRA,
                            TenantForAppType.BIKESALES,
                            TenantForAppType.CARAVANCAMPINGSALES,
                            TenantForAppType.BOATSALES,
                            TenantForAppType.TRUCKSALES
                            ->
                                categoryData
                                    .label
                                    ?.equals("price", ignoreCase = true)
                                    .isNotNullOrFalse()
                            TenantForAppType.CHILEAUTOS,
                            TenantForAppType.DEMOTORES,
                            TenantForAppType.SOLOAUTOS
                            ->
                                categoryData
                                    .label
                                    ?.equals("precio", ignoreCase = true)
                                    .isNotNullOrFalse()
                            else -> false
                        }
                    val fragment =
                        RangeFilterDialog.newInstance(
                            categoryData.label!!,
                            rangeValues,
                            categoryData.prefix,
                            categoryData.suffix,
                            categoryData.minValue,
                            categoryData.maxValue,
                            categoryData.displayName!!,
                            item.categoryItemData?.doubleValue,
                            item.categoryItemData?.upperValue,
                            nonAspectTrackingVD,
                            inCurrency
                        )
                    // The dialog is shown only while a fragment manager exists and its state is
                    // not yet saved, because showing a dialog after state is saved raises
                    // IllegalStateException. Any such exception that still occurs is caught and
                    // printed, and no dialog appears.
                    try {
                        if (fragmentManager != null) {
                            val stateSaved = fragmentManager?.isStateSaved
                            if (!stateSaved!!) {
                                fragment.setListener(this)
                                fragment.show(
                                    requireFragmentManager(),
                                    fragment.tagName()
                                )
                            }
                        }
                    } catch (exp: IllegalStateException) {
                        exp.printStackTrace()
                    }
                }
            }
            NodeType.ASPECT -> {
                // Packs the item's extras, the current predicate, the silo and the selected
                // category item into a request for SelectStockActivity.
                val data =
                    SelectStockParamsRequest()
                        .apply {
                            setExtras(item.searchExtras)
                            setPredicate(refinementViewModel.currentPredicate.orEmpty())
                            setSilo(refinementViewModel.navigationType.orEmpty())
                            setCategoryItem(item.categoryItemData?.toSelectStockCategoryItem())
                        }
                val selectedSearchTextFieldsViewData =
                    refinementViewModel.findSearchTextField(item.categoryData?.name)
                val searchIntent =
                    Intent(
                        requireContext(),
                        SelectStockActivity::class.java
                    ).apply {
                        putExtra(
                            "selectStockParamsModel",
                            data
                        )
                        putExtra(
                            "SiloType",
                            refinementViewModel.navigationType
                        )
                        putExtra(
                            "SearchTextFields",
                            selectedSearchTextFieldsViewData
                        )
                    }
                // Request code 401 is the one onActivityResult checks, so its result returns as a
                // new predicate there.
                startActivityForResult(
                    searchIntent,
                    401
                )
            }
            NodeType.KEYWORD -> {
                val nonAspectTrackingVD =
                    refinementViewModel.buildNonAspectTracking(
                        item.categoryData?.trackingKey
                    )
                val fragment =
                    AspectFilterDialog.newInstance(
                        item.categoryData?.label!!,
                        item.categoryData?.displayName!!,
                        item.categoryItemData?.name,
                        nonAspectTrackingVD
                    )
                try {
                    if (fragmentManager != null) {
                        val stateSaved = fragmentManager?.isStateSaved
                        if (!stateSaved!!) {
                            fragment.setListener(this)
                            fragment.show(
                                requireFragmentManager(),
                                fragment.tagName()
                            )
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            NodeType.GEOLOCATION -> {
                val nonAspectTrackingVD =
                    refinementViewModel.buildNonAspectTracking(
                        item.categoryData?.trackingKey
                    )
                // Kept in a field so that location error and retry callbacks can reach this dialog
                // later. The current post code and the item's name pre-fill it.
                postalCodeFragment =
                    PostalCodeFragment.newInstance(
                        refinementViewModel.postCode,
                        item.categoryItemData?.name,
                        item.categoryData!!,
                        nonAspectTrackingVD
                    )
                try {
                    if (fragmentManager != null) {
                        val manager = fragmentManager
                        if (manager != null && !manager.isStateSaved) {
                            postalCodeFragment?.setPostalCodeListener(this)
                            postalCodeFragment?.show(
                                requireFragmentManager(),
                                postalCodeFragment?.tagName()
                            )
                        }
                    }
                } catch (exp: IllegalStateException) {
                    exp.printStackTrace()
                }
            }
            else ->
                activity?.showToast(item.categoryData?.displayName)
        }
    }

    override fun onTabSelected(item: TabsSaleAndReviewsViewData?) {
        // Acts only on a tab that is not yet selected. A null item compares as not equal to false,
        // so it is ignored.
        if (item?.isSelected == false) {
            refinementViewModel.setForceUpdate(true)
            refinementViewModel.navigationType =
                (item?.action as ShowRefinementsActionVD)
                    .silo
            if (refinementViewModel.currentSelectedPredicate().isNullOrEmpty()) {
                val predicate = (item?.action as ShowRefinementsActionVD?)?.predicate
                // The tab's own predicate is used only when nothing is currently selected, the tab
                // supplies a predicate, and the new silo is "editorial". Every other case restores
                // the previously selected predicate.
                if (predicate != null && refinementViewModel.navigationType == "editorial") {
                    refinementViewModel.updatePredicate(
                        (item?.action as ShowRefinementsActionVD?)?.predicate
                    )
                } else {
                    refinementViewModel.restoreSelectedPredicate()
                }
            } else {
                refinementViewModel.restoreSelectedPredicate()
            }
            // Reapplies the chosen predicate and then tracks the tab's action. The cast requires
            // the tab action to be a ShowRefinementsActionVD.
            refinementViewModel.reapplyPredicate()
            refinementViewModel
                .tracker
                .trackAction((item?.action as ShowRefinementsActionVD?)?.trackingViewData)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Marks the view model as loading after the base refresh runs.
        refinementViewModel.setLoading(true)
    }

    // endregion

    // region ─── Lifecycle Methods ──────────────────────────────────────────────
    override fun tagName(): String = "BuySearchFragment"

    override fun layoutId(): Int = R.layout.fragment_buy_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the returned root is attached by
        // the fragment framework.
        binding = BuySearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeColors()
        // Handle back press with callback
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback intercepts the first back press, disables itself and re-dispatches
                // the press. Disabling it first stops the re-dispatch from landing in this same
                // callback again, so the next handler in the chain receives it.
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
        arguments?.let {
            // The view model has to exist before any line below uses refinementViewModel. Without
            // arguments it is never assigned, and the first later access throws.
            setupViewModel(it.getString("silo"))
            listener = this
            // The view model is chosen in setupViewModel from the raw silo, but the silo is stored
            // here in lower case.
            refinementViewModel.navigationType = it.getString("silo")?.lowercase()
            refinementViewModel.showLoading = it.getBoolean("savePredicate")
            // Reads the flag stored under the key "false", which newInstance fills from its
            // default parameter. The value reaches BuyResultFragment as defaultSort through
            // isLoaded().
            refinementViewModel.setLoaded(it.getBoolean("false"))
            binding?.recyclerView?.hide()

            // An empty or missing predicate argument restores the view model's previously selected
            // predicate. Otherwise the argument is decoded from base64url, falling back to the raw
            // string. If decoding throws, the raw string is stored and the exception is recorded
            // in Crashlytics.
            if (it.getString("predicate").isNullOrEmpty()) {
                refinementViewModel.restoreSelectedPredicate()
            } else {
                val predicate = it.getString("predicate")
                try {
                    refinementViewModel.updatePredicate(
                        predicate?.base64UrlDecodeOrDefault(predicate)
                    )
                } catch (e: Exception) {
                    refinementViewModel.updatePredicate(predicate)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        binding?.appBarLayout?.applyTopInsetPadding()
        // Extract sortByValue from arguments
        val sortByValue = arguments?.getString("sortByValue")
        setupToolbar()
        setupClickListeners()

        // The result list is hosted as a child fragment. It receives the current predicate
        // re-encoded as base64url. Later predicate changes reach it only through
        // childFrameLayout.updatePredicate.
        binding?.childFrameLayout?.showRefinementFragment(
            childFragmentManager,
            BuyResultFragment.newInstance(
                refinementViewModel.navigationType.orEmpty(),
                refinementViewModel.currentPredicate?.base64UrlEncode().orEmpty(),
                sortByValue.orEmpty(),
                savePredicate = refinementViewModel.showLoading.isNotNullOrFalse(),
                defaultSort = refinementViewModel.isLoaded().isNotNullOrFalse()
            )
        )
        binding?.containerSearchButton?.applyBottomInsetPadding()

        observeLifecycleEvents()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only a successful return from the SelectStockActivity launched with code 401. A
        // missing new_predicate is applied as an empty string.
        if (resultCode == Activity.RESULT_OK && requestCode == 401) {
            val newPredicate =
                data?.getStringExtra("new_predicate") ?: String.emptyString()
            applyPredicate(newPredicate)
            // When auto_execute is true, a programmatic click on the result button runs the same
            // path as a user tap in setupClickListeners.
            data?.getBooleanExtra("auto_execute", false)?.let {
                if (it) {
                    binding?.resultButton?.performClick()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // On tablets the two columns are re-weighted from integer resources. Width 0 with a weight
        // makes the LinearLayout split by weight, so a weight sum of 3 with weights 1 and 2 gives
        // one third and two thirds.
        if (requireContext().isTablet()) {
            val parentWeight =
                resources.getInteger(
                    IntegerResources.buySearchRootWeightSum
                )
            val leftColumnWeight =
                resources.getInteger(
                    IntegerResources.buySearchLeftColumnWeight
                )
            val rightColumnWeight =
                resources.getInteger(
                    IntegerResources.buySearchResultsColumnWeight
                )

            Log.i(
                "parentWeight",
                "parent: $parentWeight"
            )
            binding?.apply {
                buttonContainer.weightSum = parentWeight.toFloat()
                coordinatorLayout.layoutParams =
                    createLayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        leftColumnWeight.toFloat()
                    )
                childFrameLayout?.layoutParams =
                    createLayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        rightColumnWeight.toFloat()
                    )
            }
        }
        // Rebinds the visible rows, then reapplies theme colours and the toolbar for the new
        // configuration.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()

        applyThemeColors()
    }

    override fun onDestroyView() {
        // The post code is cleared while the view model is still reachable and before the binding
        // is dropped.
        refinementViewModel.clearPostCode()
        super.onDestroyView()
        binding = null
    }
    //endregion

    // region ─── View States ────────────────────────────────────────────────────

    fun showEmptyView() {
        binding?.containerSearchButton?.hide()
        binding?.contentLayout?.hide()
        binding?.emptyView?.show()
        binding?.appBarLayout?.hide()
        binding?.errorView?.hide()
        binding?.progressBarContainer?.hide()
    }

    override fun showErrorView(message: String?) {
        binding?.containerSearchButton?.hide()
        binding?.contentLayout?.hide()
        binding?.emptyView?.hide()
        binding?.appBarLayout?.hide()
        binding?.errorView?.show()
        binding?.progressBarContainer?.hide()
        // A null message falls back to the generic unexpected-error text.
        if (message == null) {
            binding?.errorView?.apply {
                setErrorText(getString(StringResources.unexpectedErrorMessage))
            }
        } else {
            binding?.errorView?.apply {
                setErrorText(message)
            }
        }
    }

    private fun showContentView() {
        binding?.containerSearchButton?.show()
        binding?.contentLayout?.show()
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        binding?.progressBarContainer?.hide()
    }

    fun showLoadingView() {
        binding?.containerSearchButton?.hide()
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        binding?.contentLayout?.show()
        // If either the flat adapter or a GroupAdapter already has rows, the loader is drawn with
        // its background over the existing list. Otherwise the list is set to gone and the loader
        // is shown without a background. updateResultList and the grouped branch of
        // renderRefinementData show the list again.
        if (adapter
                ?.items
                .isNotNullOrEmpty() ||
            (binding?.recyclerView?.adapter as? GroupAdapter)?.list.isNotNullOrEmpty()
        ) {
            binding?.loaderView?.setBackgroundVisibility(true)
            binding?.progressBarContainer?.show()
        } else {
            binding?.loaderView?.setBackgroundVisibility(false)
            binding?.recyclerView?.gone()
            binding?.progressBarContainer?.show()
        }
    }

    // endregion

    // region ─── Private Methods ───────────────────────────────────────────────────

    private fun applyThemeColors() {
        // Does nothing without a context. It also calls initToolbar, so the title and navigation
        // listener are set again whenever colours are applied.
        context?.let { ctx ->
            binding?.apply {
                buttonContainer.setBackgroundColor(ctx.getThemeColor(ColorRes.backgroundBase))
                appBarLayout.setBackgroundColor(ctx.getThemeColor(ColorRes.surfaceDefault))
                toolbar.setTitleTextColor(ctx.getThemeColor(ColorRes.controlInverse))
                clearAllButton.setTextColor(ctx.getThemeColor(ColorRes.burgundy70Percent))
                loaderView.setBackgroundColor(ctx.getThemeColor(ColorRes.controlDivider))
                titleTextView.setTextColor(ctx.getThemeColor(ColorRes.controlInverse))
                resultButton?.backgroundTintList =
                    ColorStateList.valueOf(
                        ctx.getThemeColor(
                            ColorRes
                                .elementsBase
                        )
                    )
                resultButton?.setTextColor(ctx.getThemeColor(ColorRes.buttonStrong))
                containerSearchButton?.setBackgroundColor(ctx.getThemeColor(ColorRes.controlBorder))
                progressBarContainer.background =
                    AppCompatResources.getDrawable(
                        ctx,
                        R.drawable
                            .loading_background
                    )
            }
            initToolbar()
        }
    }

    /**
     * Maps each Resource state to a view state. Any other state is ignored.
     */
    private fun handleSearchState(data: Resource<RefineDataView>) {
        when (data) {
            is Resource.Loading -> showLoadingView()
            is Resource.Success -> renderRefinementData(data.data)
            is Resource.Error -> {
                binding?.errorView?.show()
                val viewData = data.errorViewData
                val stockListingAPIErrorMessageMapping =
                    getString(StringResources.unexpectedBehaviourErrorMessage)
                // The error view carries three callbacks. Home navigates back, the action button
                // sets the view model to loading, and the call-us footer clears the selection.
                // This requires binding to be non-null.
                showApiError(
                    viewData = viewData,
                    shouldShowActionableButton = true,
                    shouldShowActionableFooter = true,
                    errorView = binding?.errorView!!,
                    onHomeButtonCallback = {
                        navigateBack()
                    },
                    onActionableButtonCallBack = {
                        retrySearch()
                    },
                    onCallUsCallback = {
                        reloadResults()
                    },
                    isFullScreenError = true,
                    customMessage = stockListingAPIErrorMessageMapping
                )
            }
            is Resource.Empty -> showEmptyView()
            is Resource.Reset -> resetSearchView()
            else -> Unit
        }
    }

    private fun resetSearchView() {
        binding?.appBarLayout?.hide()
        showContentView()
        refinementViewModel.postIdleState()
    }

    private fun renderRefinementData(refineDataView: RefineDataView?) {
        // This early return sits outside the try, so the finally block below does not run for a
        // null view data.
        if (refineDataView == null) {
            showErrorView(getString(StringResources.unexpectedErrorMessage))
            return
        }
        try {
            binding?.appBarLayout?.hide()
            // A missing search context or result shows the generic error. Because these returns
            // are inside the try, the finally block still scrolls to the top and hides the
            // progress overlay.
            refineDataView.searchContext
                ?: run {
                    showErrorView(getString(StringResources.unexpectedErrorMessage))
                    return
                }
            refineDataView.result
                ?: run {
                    showErrorView(getString(StringResources.unexpectedErrorMessage))
                    return
                }
            val resultGroupList =
                refinementViewModel.groupResultsByCategory(
                    refineDataView
                )
            binding?.apply {
                appBarLayout.show()
                adSectionViewComponent.show()
                containerSearchButton?.show()
                contentLayout.show()
                emptyView.hide()
                errorView.hide()
            }
            showSearchContext(refineDataView.searchContext)

            // Removing before adding keeps exactly one registration of the scroll listener,
            // however many results are rendered.
            binding?.recyclerView?.removeOnScrollListener(scrollListener)
            binding?.recyclerView?.addOnScrollListener(scrollListener)
            // Without group data the result goes to the flat adapter. Otherwise a new GroupAdapter
            // is attached each time with merged groups, replacing any flat adapter.
            if (refineDataView.groupViewData == null) {
                updateResultList(refineDataView.result)
            } else {
                binding?.recyclerView?.show()
                binding?.recyclerView?.layoutManager =
                    WrapContentLinearLayoutManager(
                        requireActivity(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                binding?.recyclerView?.adapter =
                    GroupAdapter(
                        mergeGroupData(
                            refineDataView.groupViewData,
                            resultGroupList
                        ),
                        this@BuySearchFragment
                    )
                binding?.recyclerView?.scheduleLayoutAnimation()
            }
        } finally {
            // Runs after every render attempt inside the try: it scrolls to the top, hides the
            // progress overlay and raises it in z-order.
            binding?.nestedScrollView?.scrollTo(0, 0)
            binding?.progressBarContainer?.hide()
            binding?.progressBarContainer?.bringToFront()
        }
    }

    private fun mergeGroupData(
        groupViewDataList: List<GroupViewData>,
        resultGroupList: Map<String, List<RefinementResultItemDataView>>
    ): List<GroupViewData> {
        // Each result key is lowercased and matched to the first group whose title it contains,
        // and that group's items are replaced. Only the key is lowercased, so key "Body Type"
        // matches title "body" but not "Body". A group with a null or empty title matches every
        // key. The input list itself is modified and returned.
        resultGroupList.keys.forEach { key ->
            groupViewDataList.firstOrNull { groupViewData ->
                key.lowercase().contains(groupViewData.title.orEmpty())
            }?.apply { items = resultGroupList[key] }
        }
        return groupViewDataList
    }

    /**
     * The existing flat adapter is reused only when the RecyclerView shows this very adapter and
     * it has an item list. Otherwise a new RefinementResultAdapter is created and attached,
     * replacing whatever adapter the list held, for example a GroupAdapter.
     */
    private fun updateResultList(result: List<RefinementResultItemDataView>) {
        if (binding
                ?.recyclerView
                ?.adapter === adapter &&
            adapter?.items != null
        ) {
            adapter?.setItems(result)
            adapter?.notifyDataSetChanged()
        } else {
            adapter = RefinementResultAdapter()
            adapter?.setItems(result)
            setupRecyclerView()
        }

        // Shown again because showLoadingView may have set the list to gone.
        binding?.recyclerView?.show()
        binding?.recyclerView?.scheduleLayoutAnimation()
    }

    private fun showSearchContext(searchContext: SearchContextDataView?) {
        // The caller has already checked that the search context is non-null. An empty label hides
        // the whole search button container.
        if (searchContext!!.label.isNullOrEmpty()) {
            binding?.containerSearchButton?.hide()
        } else {
            binding?.resultButton?.text = searchContext.label
            val resultCount = searchContext.resultCount
            // The button is disabled only when a result count exists and is not above zero. For
            // example, 0 disables it, while 12 or a missing count leaves it enabled.
            binding?.resultButton?.isEnabled =
                resultCount == null || resultCount.toInt() > 0
            if (searchContext.adSection != null) {
                // Binding is posted to the view's message queue, so it runs after the current
                // pass. It is tied to the view lifecycle and the shared lifecycle event source.
                binding?.adSectionViewComponent?.post {
                    binding?.adSectionViewComponent?.bindAd(
                        searchContext.adSection,
                        viewLifecycleOwner,
                        eventSource,
                        false,
                        false
                    )
                }
            }
        }
    }

    private fun initToolbar() {
        binding?.toolbar?.apply {
            title = getString(StringResources.filterResultsLabel)
            // The click listener reads refinementViewModel only when tapped, so initToolbar can
            // run from applyThemeColors before setupViewModel. The back press it dispatches goes
            // through the callback registered in onViewCreated.
            setupToolbarWithBackArrow(requireActivity())
            // Custom navigation click to handle tracking
            setNavigationOnClickListener {
                refinementViewModel.trackSearchImpression()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupToolbar() {
        initToolbar()
    }

    private fun setupClickListeners() {
        binding?.resultButton?.setOnClickListener {
            refinementViewModel.trackButtonClick()
            // Inside a BuySearchActivity, the predicate, silo and save flag are returned as the
            // activity result, and the activity finishes with a fade. In any other host, the same
            // values go to the router as a ShowListingActionVD.
            if (activity is BuySearchActivity) {
                val predicate = refinementViewModel.currentPredicate
                val silo = refinementViewModel.navigationType
                val bundle =
                    Bundle().apply {
                        putString("key_predicate", predicate)
                        putString("key_silo", silo)
                        putBoolean(
                            "key_should_save_predicate",
                            refinementViewModel
                                .showLoading
                                .isNotNullOrFalse()
                        )
                    }

                val intent =
                    Intent().apply {
                        putExtras(bundle)
                    }

                activity?.apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            } else {
                // The dialog callback passed with the action does nothing.
                val actionVD = buildShowListingAction(refinementViewModel)
                val dialogCallback: (DialogFragment) -> Unit = {}
                managerDestinationWithBundle(
                    actionVD,
                    dialogCallback,
                    this@BuySearchFragment,
                    router = router
                )
            }
        }

        // Clear-all clears the view model selection and pushes the resulting predicate to the
        // child result view, without reapplying it.
        binding?.clearAllButton?.setOnClickListener {
            refreshStockListing()
        }
    }

    private fun buildShowListingAction(refinementViewModel: RefinementViewModel): ShowListingActionVD {
        val silo = refinementViewModel.navigationType
        val predicate = refinementViewModel.currentPredicate.orEmpty()
        val shouldSavePredicate = refinementViewModel.showLoading.isNotNullOrFalse()
        // The listing action always carries an empty title. The save flag is read from
        // showLoading, which holds the "savePredicate" argument.
        val title = String.emptyString()
        return ShowListingActionVD(
            silo = silo,
            title = title,
            predicate = predicate,
            shouldSavePredicate = shouldSavePredicate
        )
    }

    private fun setupViewModel(siloType: String?) {
        // Tablets always get a fragment-scoped instance. On phones, only the exact raw silo
        // "stock" shares the activity's instance, so state survives across fragments in that
        // activity. Both observers are bound to viewLifecycleOwner, so this must run after the
        // view exists.
        refinementViewModel =
            if (requireContext().isTablet()) {
                ViewModelProvider(this)[RefinementViewModel::class.java]
            } else if (siloType == "stock") {
                ViewModelProvider(requireActivity())[RefinementViewModel::class.java]
            } else {
                ViewModelProvider(this)[RefinementViewModel::class.java]
            }

        refinementViewModel.getViewState().observeWithLogging(viewLifecycleOwner) { state ->
            if (state != null) {
                handleSearchState(state)
            }
        }
        // The clear-all button is visible only while the loading value is true. A null value hides
        // it.
        refinementViewModel.getLoadingLiveData().observe(
            viewLifecycleOwner,
            Observer { isVisible ->
                binding?.clearAllButton?.setVisible(isVisible ?: false)
            }
        )
    }

    /**
     * The order matters. The predicate is stored, the post code is cleared, the predicate is
     * reapplied, and then the result is forwarded to the child view. A null predicate becomes an
     * empty string.
     */
    private fun applyPredicate(predicate: String?) {
        refinementViewModel.updatePredicate(predicate ?: String.emptyString())
        refinementViewModel.clearPostCode()
        refinementViewModel.reapplyPredicate()
        binding?.childFrameLayout?.updatePredicate(refinementViewModel.currentPredicate)
    }

    private fun refreshStockListing() {
        refinementViewModel.clearSelection()
        binding?.childFrameLayout?.updatePredicate(refinementViewModel.currentPredicate)
    }

    private fun setupRecyclerView() {
        // The adapter gets this fragment as its listener before attachment. Nested scrolling is
        // turned off, leaving scrolling to the surrounding scroll container.
        adapter?.setListener(this)
        binding?.recyclerView?.layoutManager =
            WrapContentLinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
        binding?.recyclerView?.setNestedScrollingEnabled(false)
        binding?.recyclerView?.adapter = adapter
    }

    private fun retrySearch() {
        // Used by the error view's action button.
        refinementViewModel.setLoading(true)
    }

    private fun reloadResults() {
        // Used by the error view's call-us footer.
        refinementViewModel.clearSelection()
    }

    private fun createLayoutParams(
        width: Int,
        height: Int,
        weight: Float
    ) = LinearLayout
        .LayoutParams(width, height, weight)

    /**
     * Lifecycle events are observed through the lazy eventSource for as long as the view exists.
     */
    private fun observeLifecycleEvents() {
        eventSource.observe(
            viewLifecycleOwner,
            Observer { event -> handleEvent(event) }
        )
    }

    private fun handleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // On resume, the embedded child fragment is told to resume, and the saved scroll
                // offset is restored. The cast assumes the child frame holds a BaseModuleFragment.
                binding?.childFrameLayout?.let {
                    (it.childFragment as BaseModuleFragment).onResumeFragment()
                }
                restoreScrollPosition()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // On pause, the view model marks the predicate to be reapplied on load before the
                // child fragment is paused.
                refinementViewModel.reapplyOnLoad()
                binding?.childFrameLayout?.let {
                    (it.childFragment as BaseModuleFragment).onPauseFragment()
                }
            }
            else -> {}
        }
    }

    private fun restoreScrollPosition() {
        // Does nothing until the scroll listener has stored an offset.
        val position = refinementViewModel.page ?: return
        binding?.recyclerView?.scrollTo(0, position.toInt())
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    //endregion

    // region ─── Companion Object / Factory Methods ──────────────────────────────
    companion object {
        fun newInstance(
            navigationType: String?,
            predicate: String?,
            shouldSavePredicate: Boolean? = false,
            sortByValue: String? = null,
            fromSwitch: Boolean = false,
            rootFragment: BuySearchFragment? = null,
            tag: String? = null,
            default: Boolean = false
        ): BuySearchFragment =
            BuySearchFragment().apply {
                arguments =
                    Bundle().apply {
                        // Null silo and predicate are stored as empty strings. onViewCreated
                        // treats an empty predicate as "restore the previously selected one".
                        putString("silo", navigationType ?: "")
                        putString("predicate", predicate ?: "")
                        // A null shouldSavePredicate is stored as false.
                        putBoolean("savePredicate", shouldSavePredicate == true)
                        putString("sortByValue", sortByValue)
                        putBoolean("fromSwitch", fromSwitch)
                        // The default flag goes in under the key "false", which onViewCreated
                        // reads back for setLoaded.
                        putBoolean("false", default)
                    }
                // Set on the new instance directly rather than through the arguments bundle.
                this.rootFragment = rootFragment
            }
    }
    //endregion
}
