/*
 * Shows a dialog where the user picks a sort option for saved cars, switching between loading,
 * error, empty and list states. `newInstance` puts the preselected value into the arguments and
 * keeps the listener in a field. `onViewCreated` passes that value to the view model and asks it
 * to load options. It then observes the session's received items and the view model's sort state;
 * each marks the selected item and hands the list to `showSortItems`. Tapping an option forwards
 * it to the listener and then closes the dialog.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort

import adapter.SortMethodAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortGroupSelectionListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.R.id as IdRes
import au.com.sollatra.R.layout as LayoutIds
import session.SessionProvider
import resources.StringResources
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import databinding.SortMethodBinding
import app.extensions.setupToolbarWithBackArrow
import extensions.toGone
import extensions.toVisible
import extensions.updateText
import helpers.DialogHelper
import resource.Resource
import app.sortmodel.ReceivedItem as SortOptions
import viewdata.SortResultsDataViewData
import app.theme.ColorModeManager

class SavedCarSortDialog : BaseSortDialog(), SortMethodAdapter.Listener {

    // MARK: - View bindings
    private lateinit var binding: SortMethodBinding
    /**
     * `lateinit` and not assigned in this class, so it must be set before any successful result
     * reaches `showSortItems`, or that access throws.
     */
    lateinit var sortMethodAdapter: SortMethodAdapter

    /**
     * Set through `newInstance` or `setActionListener`. When null, a tapped option is not
     * forwarded, but the dialog still closes.
     */
    private var actionListener: SortGroupSelectionListener? = null

    private val viewModel: SavedCarSortDialogViewModel by viewModels()
    override fun layoutId() = LayoutIds.sort_method

    /**
     * The listener is called first. Dismissal is then posted to the main looper 100 ms later, so
     * it runs only after this callback has returned.
     */
    override fun onShowGroupSelected(showGroupItem: ShowGroupItem) {
        actionListener?.onSortGroupSelected(showGroupItem)
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog()
        }, 100)
    }

    /**
     * `showsDialog` is false when the fragment is hosted as an ordinary fragment, and then
     * `dismiss` is skipped.
     */
    private fun dismissDialog() {
        if (showsDialog) {
            dismiss()
        }
    }

    // region Setup
    fun setActionListener(listener: SortGroupSelectionListener?) {
        this.actionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only phones get the full-screen style; tablets keep the default dialog style. The style
        // has to be set here, before the dialog is created.
        if (!isTablet(requireContext())) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_NoActionBar_Fullscreen)
        }
        setHasOptionsMenu(false)
    }

    // Binds the views, sets up the toolbar and starts observing the sort options.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SortMethodBinding.bind(view)

        DialogHelper.setupDialog(this)

        dialog?.window?.let { window ->
            ColorModeManager.applyWindowColors(window, context)
        }

        // Apply top inset padding to the app bar
        binding.sortByAppBar.applyTopInsetPadding()
        // Sets up the toolbar
        binding.sortByToolbar.title = getString(StringResources.sort_by_title)
        binding.sortByToolbar.setupToolbarWithBackArrow(requireActivity())
        binding.sortByToolbar.setNavigationOnClickListener {
            dismiss()
        }

        // The key must match the one used in `newInstance`. A missing value or a non-String value
        // becomes null.
        viewModel.setInitialSelection(arguments?.getSerializable("showGroupItemSelected") as? String)
        viewModel.loadSortOptions()

        // If there is no session, only the view model's sort state updates the UI.
        context?.let { ctx ->
            SessionProvider.getSession(ctx)?.observeReceivedItem(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> showLoadingView()
                    is Resource.Error -> showErrorView(it.message)
                    is Resource.Success -> {
                        // `from` may return null. In that case `showSortItems` receives null and
                        // shows the load error.
                        val sortData = SortResultsDataViewData.from(SortOptions(items = it.data?.sortItems))
                        sortData?.applySortValue(viewModel.getSelectedSortItem())
                        showSortItems(sortData?.items)
                    }
                    else -> {}
                }
            }
        }

        /*
        Updates the UI based on a new fetched state.
         */
        viewModel.getSortState().observe(viewLifecycleOwner) {
            // Loading is ignored here, so the progress bar appears only through the session
            // observer.
            when (it) {
                is Resource.Error -> showErrorView(it.message)
                is Resource.Success -> {
                    it.data?.applySortValue(viewModel.getSelectedSortItem())
                    showSortItems(it.data?.items)
                }
                else -> {}
            }
        }
    }

    fun showEmptyView() {
        binding.sortByRecycler.toGone()
        binding.sortProgressBar.toGone()
        binding.sortEmptyView.toVisible()
        binding.sortErrorView.toGone()
    }

    fun showErrorView(message: String?) {
        binding.sortByRecycler.toGone()
        binding.sortProgressBar.toGone()
        binding.sortEmptyView.toGone()
        binding.sortErrorView.toVisible()
        val errorTextView =
            binding.sortErrorView.findViewById<TextView>(IdRes.errorViewMessageTextView)
        errorTextView!!.updateText(message!!)
    }

    fun showLoadingView() {
        binding.sortByRecycler.toGone()
        binding.sortProgressBar.toVisible()
        binding.sortEmptyView.toGone()
        binding.sortErrorView.toGone()
    }

    /**
     * Null shows the generic load error, an empty list shows the empty view, and anything else
     * fills the list. The adapter and its selection listener are attached again on every call.
     */
    private fun showSortItems(sortMethods: List<ShowGroupItem>?) {
        when {
            sortMethods == null -> showErrorView(getString(StringResources.sort_load_error))
            sortMethods.isEmpty() -> showEmptyView()
            else -> {
                binding.sortByRecycler.toVisible()
                binding.sortProgressBar.toGone()
                binding.sortEmptyView.toGone()
                binding.sortErrorView.toGone()
                sortMethodAdapter.items = sortMethods
                binding.sortByRecycler.adapter = sortMethodAdapter
                sortMethodAdapter.selectionListener = this
            }
        }
    }


    override fun tagName() = "SavedCarSortDialog"

    companion object {
        /**
         * For example, `newInstance("price", listener)` stores "price" under
         * `showGroupItemSelected`, which `onViewCreated` later reads back as the initial
         * selection.
         */
        fun newInstance(
            showGroupItemValueSelected: String?,
            actionListener: SortGroupSelectionListener?
        ): SavedCarSortDialog {
            val dialog = SavedCarSortDialog()
            dialog.setActionListener(actionListener)
            val bundle = Bundle()
            bundle.putSerializable("showGroupItemSelected", showGroupItemValueSelected)
            dialog.arguments = bundle
            return dialog
        }
    }
}
