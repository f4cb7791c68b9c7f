/*
 * Shows a trade-in valuation as a dialog that asks its view model for a valuation and then renders
 * the outcome. The request data in the arguments drives the load once the view exists. A success
 * result fills a vertical list and may show a custom toast. An error result opens an API error
 * dialog, which closes this one. On tablets the window is sized to a share of the screen each time
 * the dialog starts and again on configuration changes, and the first start uses different window
 * animations from later ones.
 */
package au.com.sollatra.buyingmodule.ui.tradein

import app.globalsell.callback.ActionHandler
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.getScreenHeightPx
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.getScreenWidthPx
import au.com.sollatra.basemodule.util.getTintedDrawable
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.ToastTradeInViewData
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.TradeInValuationSectionViewData
import databinding.TradeInValuationBinding
import databinding.TradeInValuationToastBinding
import errordialog.ApiErrorDialogFactory
import extensions.visible
import res.ColorRes
import app.resources.drawable.DrawableResources
import res.StyleResources
import resource.Resource
import valuation.ValuationAdapter

class TradeInValuationDialogFragment : BaseTradeInValuationDialogFragment() {
    private val viewModel: TradeInValuationViewModel by viewModels()
    private lateinit var binding: TradeInValuationBinding
    private lateinit var bindingToast: TradeInValuationToastBinding
    /**
     * Set to true in onCreate and cleared by the first onStart, so only the first start after
     * creation uses the default dialog animations.
     */
    private var isFirstShow = false

    /**
     * The request data is read from the arguments bundle, so a fragment rebuilt by the system
     * loads it again. The listener is held only in a field, so a rebuilt fragment has none.
     */
    private val requestData get() = arguments?.getSerializableCompat("argRequestData", TradeInValuationRequestData::class.java)
    private var listener: ActionHandler? = null

    private var layoutManager: WrapContentLinearLayoutManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Rotation can change the screen size without restarting the dialog, so the tablet window is
     * resized here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (requireContext().isTablet()) {
            updateDialogSize()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, or the chosen theme
        // would not apply.
        if (requireContext().isTablet()) {
            setStyle(STYLE_NORMAL, StyleResources.tabletDialog)
        } else {
            setStyle(STYLE_NORMAL, StyleResources.defaultDialog)
        }
        isFirstShow = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature has to be requested before any content is set on the dialog
            // window.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TradeInValuationBinding.inflate(inflater, container, false)
        // Inflated without being attached to any parent, so its root can later be handed to a
        // Toast as that toast's own view.
        bindingToast = TradeInValuationToastBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancelable is set to true, so back or an outside touch can close the dialog. The animations
     * are set before super.onStart shows the window so they apply to this showing. Sizing comes
     * after it, once the window is shown.
     */
    override fun onStart() {
        this.isCancelable = true
        if (isFirstShow) {
            dialog?.window?.setWindowAnimations(StyleResources.defaultDialog)
            isFirstShow = false
        } else {
            dialog?.window?.setWindowAnimations(StyleResources.dialogAnimation)
        }
        super.onStart()
        updateDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel
        val toolbar: Toolbar = binding.valuationToolbar
        toolbar.setupToolbar()
        // The observer is registered before the request is made, so the result from loadValuation
        // reaches handleUiEvent.
        observeViewModel()
        loadValuation()
    }

    private fun loadValuation() {
        // With no request data in the arguments, nothing is requested and the dialog stays empty.
        requestData?.let {
            viewModel.requestValuation(data = it)
        }
    }

    private fun observeViewModel() {
        // The observer is bound to the fragment's own lifecycle, not to the view lifecycle.
        viewModel.valuationResult.observe(this) { handleUiEvent(it) }
    }

    private fun handleUiEvent(event: Resource<TradeInValuationSectionViewData>) {
        // The adapter is bound before the layout manager is set. Any result other than success or
        // error changes nothing on screen.
        when (event) {
            is Resource.Success -> {
                showValuation(event.data)
                setupRecyclerView()
            }
            is Resource.Error -> showError(event.error)
            else -> Unit
        }
    }

    // On tablets the dialog takes a fraction of the screen that depends on the orientation.
    private fun updateDialogSize() {
        if (requireContext().isTablet()) {
            val w = if (isPortrait(requireContext())) 0.95f else 0.6f
            val h = if (isPortrait(requireContext())) 0.7f else 0.95f
            // Worked example: on a 1600×2560 portrait tablet, the width is 1600 × 0.95 = 1520 and
            // the height is 2560 × 0.7 = 1792. A null screen size falls back to 0, which gives a
            // zero size.
            val width = (getScreenWidthPx().orDefault(0) * w).toInt()
            val height = (getScreenHeightPx().orDefault(0) * h).toInt()
            dialog?.window?.setLayout(width, height)
        }
    }

    private fun setupRecyclerView() {
        // Every success builds a new layout manager, which replaces the one kept from any earlier
        // result.
        layoutManager = WrapContentLinearLayoutManager(
            context = requireContext(),
            orientation = RecyclerView.VERTICAL,
            false,
        )
        binding.valuationContainerRecyclerView.visible()
        binding.valuationContainerRecyclerView.layoutManager = layoutManager
    }

    private fun Toolbar.setupToolbar() {
        // The icon is taken from the drawable resource and tinted. If the context is null, no icon
        // is set.
        navigationIcon = context?.getTintedDrawable(DrawableResources.navigationIcon, ColorRes.navigationIconTint)
        setNavigationOnClickListener(::cancelOnNavigationClick)
    }

    private fun cancelOnNavigationClick(view: View) {
        // This cancels the dialog instead of dismissing it, which is the same path a back press or
        // an outside touch takes.
        dialog?.cancel()
    }

    private fun showValuation(data: TradeInValuationSectionViewData?) {
        val items = data?.items
        // The toast is shown before the list is bound. Null data gives a null list and shows no
        // toast.
        data?.toast?.let { showToast(it) }
        // A new adapter is built for every success and is given the listener, which is null after
        // the fragment has been rebuilt.
        val adapter = ValuationAdapter(this, viewLifecycleOwner, listener)
        adapter.submitList(items)
        binding.valuationContainerRecyclerView.adapter = adapter
    }

    private fun showError(error: APIErrorViewData?) {
        // The error dialog goes to the parent fragment manager, and its callback closes this
        // dialog as well.
        ApiErrorDialogFactory.create(error) { dismissDialog() }.show(
            parentFragmentManager,
            "TradeInValuationDialogFragment",
        )
    }

    private fun dismissDialog() {
        // Dismissing while allowing state loss means a callback that arrives after state is saved
        // does not throw.
        this.dismissAllowingStateLoss()
    }

    private fun showToast(data: ToastTradeInViewData) {
        // The same inflated toast view is filled in again and reused for every toast.
        bindingToast.messageText.setText(data.message)
        bindingToast.titleText.setText(data.title)
        Toast(context).apply {
            // Places the toast at the top of the screen, 30 pixels down.
            setGravity(Gravity.TOP, 0, 30)
            setDuration(Toast.LENGTH_LONG)
            view = bindingToast.root
            show()
        }
    }

    companion object {
        fun newInstance(
            title: String? = null,
            isFullscreen: Boolean? = null,
            data: TradeInValuationRequestData? = null,
            listener: ActionHandler? = null,
        ): TradeInValuationDialogFragment {
            val fragment =
                TradeInValuationDialogFragment().apply {
                    // Title, the fullscreen flag and the request data go into arguments and survive
                    // recreation. The listener does not.
                    arguments =
                        Bundle().apply {
                            putString("argTitle", title)
                            // A null fullscreen flag is passed through isNotNullOrFalse so that a
                            // plain Boolean can be stored.
                            putBoolean("argIsFullscreen", isFullscreen.isNotNullOrFalse())
                            putSerializable("argRequestData", data)
                        }
                    this.listener = listener
                }
            return fragment
        }
    }
}
