/*
 * A dialog fragment lists editorial sort methods and reports the user's choice. newInstance stores
 * tracking data and the current sort value in the arguments, and onCreate reads them back.
 * onViewCreated asks the view model to fetch the editorial sort methods, then observes
 * editorialLiveData. Each emitted Resource shows one of four views: list, loading, empty or error.
 * A selected row goes to the listener, then to the view model, and then the dialog closes.
 * Configuration changes recolour the views and rebind only the rows on screen.
 */
package au.com.sollatra.buyingmodule.ui.editorial.sortmethod

import common.ColorRes
import common.IdRes
import common.LayoutIds
import resources.StringResources
import module.StyleResources
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortGroupSelectionListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import databinding.SortMethodBinding
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.theme.ColorModeManager
import resource.Resource as Resource3
import helpers.DialogHelper
import adapter.SortMethodAdapter
import app.extensions.hide
import app.extensions.setupToolbarWithBackArrow
import app.extensions.show
import extensions.updateText

@Instrumented
class SortEditorialFragment : BaseSortEditorialFragment(), SortMethodAdapter.Listener {

    /**
     * Assigned in onCreateView. Every use goes through ?., so the show/hide helpers do nothing
     * while it is null.
     */
    private var binding: SortMethodBinding? = null
    /**
     * Read from the arguments in onCreate and passed to the tracker each time a non-empty list is
     * shown.
     */
    private var sortTracking: TrackingViewData? = null
    /**
     * Current sort value from the arguments. An empty string is sent to the view model in its
     * place when absent.
     */
    private var sortValue: String? = null
    lateinit var sortMethodAdapter: SortMethodAdapter
    /**
     * Held only in this field, not in the arguments bundle, so it is set by newInstance or
     * setActionListener rather than restored from arguments.
     */
    private var actionListener: SortGroupSelectionListener? = null

    private val viewModel: SortMethodViewModel by viewModels()

    companion object {
        // The keys "sortByTracking" and "sortValue" must match the ones onCreate reads.
        fun newInstance(
            sortTrackingViewData: TrackingViewData?,
            actionListener: SortGroupSelectionListener?,
            sortValue: String
        ): SortEditorialFragment {
            val fragment = SortEditorialFragment()
            fragment.setActionListener(actionListener)
            val args = Bundle().apply {
                putSerializable(
                    "sortByTracking",
                    sortTrackingViewData
                )
                putString("sortValue", sortValue)
            }
            fragment.arguments = args
            return fragment
        }
    }

    fun setActionListener(listener: SortGroupSelectionListener?) {
        actionListener = listener
    }

    /**
     * GridLayoutManager is a LinearLayoutManager, so both branches return the same raw adapter
     * positions. The view model then maps each position before it is returned.
     */
    private fun getVisibleItemRange(): Pair<Int, Int> {
        val layoutManager = binding?.recyclerView?.layoutManager
        var first: Int
        var last: Int
        // The grid case is checked first. The linear branch would also catch grids.
        if (layoutManager is GridLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            last = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            last = layoutManager.findLastVisibleItemPosition()
        } else {
            // Other layout managers fall back to the first position
            first = 0
            last = 0
        }

        return Pair(viewModel.computeFirstVisibleIndex(first), viewModel.computeLastVisibleIndex(last))
    }

    override fun layoutId(): Int = LayoutIds.SORT_METHOD

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog window exists, so the animation style applies to that window.
        dialog?.window?.attributes?.apply {
            windowAnimations = StyleResources.dialogAnimationStyle
        }
    }

    /**
     * Theme colours are resolved again here, for example after a night-mode switch, and only the
     * on-screen rows are redrawn.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        dialog?.window?.let { window -> ColorModeManager.applyWindowColors(window, context) }
        val visibleRange = getVisibleItemRange()
        // If the mapped range is 3..7 and the adapter holds 5 items, only positions 3 and 4 are
        // notified.
        for (index in visibleRange.first..visibleRange.second) {
            // Skip positions the adapter does not hold
            if (index < sortMethodAdapter.items.size) {
                sortMethodAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, which is why it is set here
        // in onCreate.
        setStyle(STYLE_NORMAL, StyleResources.dialogAnimationStyle)
        setHasOptionsMenu(false)
        arguments?.let { bundle ->
            val trackingValue = bundle.getSerializable("sortByTracking")
            // The type check turns a missing or differently typed value into null instead of
            // throwing a cast exception.
            sortTracking = if (trackingValue is TrackingViewData) trackingValue else null
            sortValue = bundle.getString("sortValue")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SortMethodBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUIColor()
        DialogHelper.setupDialog(this)
        dialog?.window?.let { window -> ColorModeManager.applyWindowColors(window, context) }
        binding?.appBarLayout?.applyTopInsetPadding()
        binding?.toolbar?.setTitle(getString(StringResources.sortByTitle))
        binding?.toolbar?.setupToolbarWithBackArrow(requireActivity())
        binding?.toolbar?.setNavigationOnClickListener { onNavigationClicked(it) }
        // The fetch starts before observation begins. The LiveData still delivers its latest value
        // once the observer is attached.
        viewModel.fetchSortMethod("editorial", sortValue ?: "")
        // Start observing resource
        viewModel.editorialLiveData.observe(
            viewLifecycleOwner,
            { viewState -> onViewStateChanged(viewState) }
        )
    }

    override fun tagName() = "SortEditorialFragment"

    /**
     * Colours come from theme attributes through the root view's context, so calling this again
     * after a configuration change picks up the new values. It also re-applies the toolbar
     * back-arrow setup.
     */
    private fun setUIColor() {
        binding?.let {
            val ctx = it.root.context
            it.backgroundView.setBackgroundColor(ctx.resolveThemeColor(ColorRes.colorBackground))
            it.appBarLayout.setBackgroundColor(ctx.resolveThemeColor(ColorRes.colorControlHighlight))
            it.toolbar.setTitleTextColor(ctx.resolveThemeColor(ColorRes.colorOnBackground))
        }
        binding?.toolbar?.setupToolbarWithBackArrow(requireActivity())
    }

    private fun onNavigationClicked(view: View) {
        dismiss()
    }

    /**
     * The Success payload is cast to a nullable list of ShowGroupItem. Any other Resource subtype
     * is ignored.
     */
    private fun onViewStateChanged(resource: Resource3<Any>) {
        when (resource) {
            is Resource3.Loading -> {
                showLoadingView()
            }

            is Resource3.Error -> {
                showErrorView(getString(StringResources.sortLoadError))
            }

            is Resource3.Empty -> {
                showEmptyView()
            }
            is Resource3.Success -> {
                showItems(resource.data as List<ShowGroupItem>?)
            }
            else -> {}
        }
    }

    /**
     * A null list shows the error view and an empty list shows the empty view. Only a non-empty
     * list reaches the adapter and fires view tracking.
     */
    private fun showItems(data: List<ShowGroupItem>?) {
        if (data == null) {
            showErrorView(getString(StringResources.sortLoadError))
            return
        }
        if (data.isEmpty()) {
            showEmptyView()
            return
        }

        binding?.recyclerView?.show()
        binding?.loadingView?.hide()
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        // The items are set before the adapter is attached, and this fragment becomes the
        // selection listener so row clicks reach onShowGroupSelected.
        sortMethodAdapter.items = data
        binding?.recyclerView?.adapter = sortMethodAdapter
        sortMethodAdapter.selectionListener = this
        viewModel.tracker.trackView(sortTracking)
    }

    /**
     * The caller's listener is told first, then the view model records the choice, and then the
     * dialog closes.
     */
    override fun onShowGroupSelected(showGroupItem: ShowGroupItem) {
        actionListener?.onSortGroupSelected(showGroupItem)
        viewModel.updateEditorialSelection(showGroupItem)
        dismiss()
    }

    /**
     * Each of these three state methods shows exactly one of the four views and hides the other
     * three.
     */
    fun showLoadingView() {
        binding?.recyclerView?.hide()
        binding?.loadingView?.show()
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
    }

    fun showEmptyView() {
        binding?.recyclerView?.hide()
        binding?.loadingView?.hide()
        binding?.emptyView?.show()
        binding?.errorView?.hide()
    }

    fun showErrorView(message: String) {
        binding?.recyclerView?.hide()
        binding?.loadingView?.hide()
        binding?.emptyView?.hide()
        binding?.errorView?.show()
        // The message goes into the error view's primary text child, looked up by id.
        binding?.errorView?.findViewById<TextView>(IdRes.retail_error_view_primary)
            ?.updateText(message)
    }
}

// The sort sheet's views under the names this dialog reads them by (databinding.SortMethodBinding, sort_method.xml).
private val SortMethodBinding.backgroundView get() = sortByBackground
/**
 * These aliases are private to this file, so they add no names to the binding elsewhere.
 */
private val SortMethodBinding.appBarLayout get() = sortByAppBar
private val SortMethodBinding.toolbar get() = sortByToolbar
private val SortMethodBinding.recyclerView get() = sortByRecycler
private val SortMethodBinding.loadingView get() = sortProgressBar
private val SortMethodBinding.emptyView get() = sortEmptyView
private val SortMethodBinding.errorView get() = sortErrorView
