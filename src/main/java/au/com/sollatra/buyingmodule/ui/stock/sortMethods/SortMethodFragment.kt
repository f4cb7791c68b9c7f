/*
 * Shows a list of sort options in a dialog, loads them through SortMethodViewModel and passes the
 * user's choice back to a listener. newInstance packs the options into arguments. onCreate copies
 * the silo and current sort value into the view model's pendingSortKey and previousSortKey, and
 * onViewCreated starts fetchSortMethod with them. The LiveData that is observed depends on the
 * isFromSavedSearch argument, and otherwise on the silo key. Each Resource state decides which one
 * of the recycler, progress bar, empty view and error view is visible. Picking an option that
 * needs login prompts a signed-out user through promptLiveData. Otherwise the choice is saved in
 * the view model, sent to the listener and the dialog is dismissed.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods

import adapter.SortMethodAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import colors.getThemeColor
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.ColorRes
import common.IdRes
import common.LayoutIds
import session.SessionProvider
import resources.StringResources
import module.StyleResources
import databinding.SortMethodBinding
import errorview.ApiErrorClickListener
import helpers.DialogHelper
import extensions.applyText
import extensions.hide
import app.extensions.setupToolbarWithBackArrow
import extensions.show
import helpers.openSignInActivity
import helpers.showLoadingDialog
import helpers.showPromptDialog
import resource.Resource

class SortMethodFragment: BaseSortMethodFragment(), SortMethodAdapter.Listener {

    private val viewModel: SortMethodViewModel by viewModels()
    private lateinit var binding: SortMethodBinding
    /**
     * Nothing in this class assigns it, so it must be set from outside before showItems or
     * onConfigurationChanged runs; otherwise any access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortMethodAdapter: SortMethodAdapter

    /**
     * Set through setActionListener instead of arguments, so it exists only on this instance.
     * Selections are reported only while it is non-null.
     */
    private var actionListener: SortGroupSelectionListener? = null
    private var sortByTracking: TrackingViewData? = null

    companion object {
        /**
         * A null isFromSavedSearch is stored as false. silo becomes pendingSortKey (which data
         * source is observed) and sortValue becomes previousSortKey; both are passed to every
         * fetch.
         */
        fun newInstance(
            sortTrackingViewData: TrackingViewData?,
            actionListener: SortGroupSelectionListener?,
            isFromSavedSearch: Boolean?,
            silo: String,
            sortValue: String
        ): SortMethodFragment {
            return SortMethodFragment().also {
                it.setActionListener(actionListener)
                it.arguments = Bundle().apply {
                    putBoolean("isFromSavedSearch", isFromSavedSearch == true)
                    putSerializable("sortByTracking", sortTrackingViewData)
                    putString("siloSort", silo)
                    putString("sortValue", sortValue)
                }
            }
        }
    }

    override fun tagName() = SortMethodFragment::class.java.simpleName

    override fun layoutId() = LayoutIds.SORT_METHOD

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point the dialog window exists, so the animation style can be applied to it.
        dialog?.window?.attributes?.windowAnimations = StyleResources.dialogAnimationStyle
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The colours and visible rows are refreshed on the current binding, using the new
        // configuration's theme.
        setUIColor()
        // Only rows currently on screen are rebound, so their item views pick up the new theme
        // colours. If the start is greater than the end, the loop does not run.
        val (startIndex, endIndex) = getVisibleItemPositions()
        for (i in startIndex..endIndex) {
            // The computed range can go past the list. For example, with indices 2..5 and 4 items,
            // only positions 2 and 3 are notified.
            if (i < sortMethodAdapter.items.size) {
                sortMethodAdapter.notifyItemChanged(i)
            }
        }
    }

    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, StyleResources.dialogAnimationStyle)
        setHasOptionsMenu(false)
        // With no arguments both keys stay null, and the later fetches receive empty strings
        // through orEmpty.
        arguments?.let {
            sortByTracking = it.getSerializable("sortByTracking") as? TrackingViewData
            viewModel.pendingSortKey = it.getString("siloSort")
            viewModel.previousSortKey = it.getString("sortValue")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = SortMethodBinding.bind(view)
        setUIColor()
        DialogHelper.setupDialog(this)
        binding.sortByAppBar.applyTopInsetPadding()
        binding.sortByToolbar.title = getString(StringResources.sort)
        binding.sortByToolbar.setupToolbarWithBackArrow(requireActivity())
        binding.sortByToolbar.setNavigationOnClickListener {
            dismiss()
        }
        // The fetch starts before the observers are attached. LiveData gives its latest value to
        // an observer when it becomes active, so a result that arrives early is not lost.
        viewModel.fetchSortMethod(
            viewModel.pendingSortKey.orEmpty(),
            viewModel.previousSortKey.orEmpty()
        )

        // The prompt observer is attached in both modes, because sign-in prompts can come from
        // either list.
        observeSelectedItem()
        if (isFromSavedSearch()) {
            observeListState()
        } else {
            observeSortData()
        }
    }

    private fun observeSelectedItem() {
        // Loading opens a loading bottom sheet. Success replaces it with the prompt. Error only
        // closes the sheet.
        viewModel.promptLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> createBottomSheetDialog()
                is Resource.Success -> {
                    showPrompt(it.data)
                    // Resetting to empty stops the same Success from being delivered again and
                    // reopening the prompt when the view is recreated.
                    viewModel.promptLiveData.postValue(Resource.empty())
                }
                is Resource.Error -> { bottomSheetDialog?.dismiss() }
                is Resource.DismissEvent -> hideLoading()
                else -> {}
            }
        }
    }

    private fun createBottomSheetDialog() {
        bottomSheetDialog = context?.showLoadingDialog()
    }

    /**
     * The loading sheet is closed first so that it does not stay under the prompt. When buttons is
     * non-null it must hold at least two entries, since get(1) on a shorter list throws.
     */
    private fun showPrompt(data: PromptViewData?) {
        bottomSheetDialog?.dismiss()
        data?.let { promptViewData ->
            context?.showPromptDialog(
                title = promptViewData.title,
                secondaryTitle = promptViewData.subtitle,
                description = promptViewData.description,
                primaryButtonText = promptViewData.buttons?.get(0)?.text,
                secondaryButtonText = promptViewData.buttons?.get(1)?.text,
                onPrimaryClick = { firstPromptAction(promptViewData) },
                onSecondaryClick = { secondPromptAction(promptViewData) },
                onClose = ::dismissDialog
            )
        }
    }

    private fun dismissDialog(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    /**
     * Both prompt buttons open sign-in. They differ only in which button's tracking data is sent.
     */
    private fun firstPromptAction(promptViewData: PromptViewData) {
        viewModel.tracker.trackView(promptViewData.buttons?.get(0)?.action?.trackingViewData)
        context?.let { openSignInActivity(it, activity) }
    }

    private fun secondPromptAction(promptViewData: PromptViewData) {
        viewModel.tracker.trackView(promptViewData.buttons?.get(1)?.action?.trackingViewData)
        context?.let { openSignInActivity(it, activity) }
    }

    private fun observeSortData() {
        // The keys are compared ignoring case, so "Stock" matches "stock". A null pendingSortKey
        // matches none of them, and then no list observer is attached.
        val loadStockData = viewModel.pendingSortKey.equals("stock", true)
        val loadShowroomData = viewModel.pendingSortKey.equals("showroom", true)
        val loadValuationData = viewModel.pendingSortKey.equals("valuation", true)
        val loadEditorialData = viewModel.pendingSortKey.equals("editorial", true)
        // Stock and showroom share stockLiveData.
        if (loadStockData || loadShowroomData) {
            viewModel.stockLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> showLoadingView()
                    is Resource.Success -> showItems(it.data)
                    is Resource.Error -> {
                        binding.sortByRecycler.hide()
                        binding.sortProgressBar.hide()
                        binding.sortEmptyView.hide()
                        binding.sortErrorView.show()
                        showApiError(it.errorViewData)
                    }
                    is Resource.Empty -> showEmptyView()
                    is Resource.DismissEvent -> hideLoading()
                    else -> {}
                }
            }
        } else if (loadValuationData) {
            viewModel.valuationLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> showLoadingView()
                    is Resource.Success -> showItems(it.data)
                    is Resource.Error -> showErrorView(getString(StringResources.something_went_wrong))
                    is Resource.Empty -> showEmptyView()
                    is Resource.DismissEvent -> hideLoading()
                    else -> {}
                }
            }
        } else if (loadEditorialData) {
            viewModel.valuationLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> showLoadingView()
                    is Resource.Success -> showItems(it.data)
                    is Resource.Error -> showErrorView(getString(StringResources.something_went_wrong))
                    is Resource.Empty -> showEmptyView()
                    is Resource.DismissEvent -> hideLoading()
                    else -> {}
                }
            }
        }
    }

    private fun observeListState() {
        // In saved-search mode the showroom list is used whatever the silo key is.
        viewModel.showroomLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingView()
                is Resource.Success -> showItems(it.data)
                is Resource.Error -> showErrorView(getString(StringResources.something_went_wrong))
                is Resource.Empty -> showEmptyView()
                is Resource.DismissEvent -> hideLoading()
                else -> {}
            }
        }
    }

    /**
     * A null list is treated as an error and an empty list as the empty state. On every non-empty
     * success the adapter gets the list, is attached, gets this fragment as its listener and sends
     * the sort tracking view.
     */
    private fun showItems(list: List<ShowGroupItem>?) {
        when {
            list == null -> showErrorView(getString(StringResources.something_went_wrong))
            list.isEmpty() -> showEmptyView()
            else -> {
                binding.sortByRecycler.show()
                binding.sortProgressBar.hide()
                binding.sortEmptyView.hide()
                binding.sortErrorView.hide()
                sortMethodAdapter.items = list
                binding.sortByRecycler.adapter = sortMethodAdapter
                sortMethodAdapter.selectionListener = this
                viewModel.tracker.trackView(sortByTracking)
            }
        }
    }

    fun showEmptyView() {
        binding.sortByRecycler.hide()
        binding.sortProgressBar.hide()
        binding.sortEmptyView.show()
        binding.sortErrorView.hide()
    }

    /**
     * A null apiErrorViewData leaves the error view visible but not filled in. Retry repeats the
     * original fetch with the same two keys, and close goes through the activity's back
     * dispatcher.
     */
    fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.let { data ->
            data.showRetry = true
            data.showProgress = false
            binding.sortErrorView?.setData(data)
            binding.sortErrorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onRetryClick(view: View, error: APIErrorViewData) {
                    viewModel.fetchSortMethod(
                        viewModel.pendingSortKey.orEmpty(),
                        viewModel.previousSortKey.orEmpty()
                    )
                }

                override fun onCloseClick(view: View, error: APIErrorViewData) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
        }
    }

    fun showErrorView(message: String?) {
        binding.sortByRecycler.hide()
        binding.sortProgressBar.hide()
        binding.sortEmptyView.hide()
        binding.sortErrorView.show()
        // The layout has to contain this id inside the error view. Every caller in this class
        // passes a string from getString, so the message is non-null here.
        binding.sortErrorView
            .findViewById<TextView>(IdRes.retail_error_view_primary)!!
            .applyText(message!!)
    }

    fun showLoadingView() {
        binding.sortByRecycler.hide()
        binding.sortProgressBar.show()
        binding.sortEmptyView.hide()
        binding.sortErrorView.hide()
    }

    /**
     * The progress bar is hidden here, and the base class's onLoadingDismissed is called without
     * changing any other view.
     */
    private fun hideLoading() {
        binding.sortProgressBar.hide()
        onLoadingDismissed()
    }

    /**
     * The colours are read from the binding root's context, so they follow the current
     * configuration. That is why onConfigurationChanged calls this method again. The toolbar's
     * back arrow is also set up again here.
     */
    private fun setUIColor() {
        val context = binding.root.context
        binding.sortByBackground.setBackgroundColor(
            context.getThemeColor(ColorRes.colorBackground)
        )
        binding.sortByAppBar.setBackgroundColor(
            context.getThemeColor(ColorRes.colorControlHighlight)
        )
        binding.sortByToolbar.setTitleTextColor(
            context.getThemeColor(ColorRes.colorOnBackground)
        )
        binding.sortByToolbar.setupToolbarWithBackArrow(requireActivity())
    }

    fun setActionListener(sortGroupSelectionListener: SortGroupSelectionListener?) {
        actionListener = sortGroupSelectionListener
    }

    /**
     * The login check happens only for items with requiresLogin. For a signed-out user the view
     * model loads the prompt and the selection is discarded.
     */
    override fun onShowGroupSelected(showGroupItem: ShowGroupItem) {
        val isProtectedSort = showGroupItem.requiresLogin
        if (isProtectedSort) {
            // Sorts that need a signed-in user prompt for sign-in instead of applying
            val isLoggedIn = context?.let { SessionProvider.getSession(it) }?.isLoggedInUser == true
            if (!isLoggedIn) {
                viewModel.getPromptDialogSort()
                return
            }
        }
        // The selection is saved in the matching view model state before the listener is told and
        // the dialog is closed.
        if (isFromSavedSearch()) {
            viewModel.updateShowroomSelection(showGroupItem)
        } else {
            viewModel.updateStockSelection(showGroupItem)
        }
        actionListener?.onSortGroupSelected(showGroupItem)
        dismiss()
    }

    private fun isFromSavedSearch(): Boolean {
        return arguments?.getBoolean("isFromSavedSearch").isTrue()
    }

    /**
     * Grid and linear layout managers report their first and last visible adapter positions. Any
     * other manager, or none at all, gives 0 to 0.
     */
    private fun getVisibleItemPositions(): Pair<Int, Int> {
        val layoutManager = binding.sortByRecycler?.layoutManager
        val (layoutManagerStart, layoutManagerEnd) = when (layoutManager) {
            is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition() to
                    layoutManager.findLastVisibleItemPosition()

            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition() to
                    layoutManager.findLastVisibleItemPosition()

            else -> 0 to 0
        }

        // The raw positions go through the view model's compute functions, and those results bound
        // the rebind loop in onConfigurationChanged.
        return viewModel.computeFirstVisibleIndex(layoutManagerStart) to
                viewModel.computeLastVisibleIndex(layoutManagerEnd)
    }

    /**
     * A refresh reloads with the same keys as the first fetch. Results arrive through the
     * observers already attached.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.fetchSortMethod(
            viewModel.pendingSortKey.orEmpty(),
            viewModel.previousSortKey.orEmpty()
        )
    }
}
