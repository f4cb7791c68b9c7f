/*
 * Shows an enquiry form as a dialog and forwards the user's actions on that form to a shared
 * EnquiryFormDialogViewModel. create stores the EnquiryFormParams in the arguments, and onCreate
 * reads them back into the view model. onViewCreated binds the view component, registers the
 * result and error handlers, and then fetches the form controls. The fragment implements
 * EnquiryFormActionHandler, so checkbox changes, field edits, sends and actions reach the view
 * model's control list, holders and submit process through it. Errors open an API error dialog,
 * and closing that dialog also closes this one.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.BaseDialogFragment
import app.enquiry.form.EnquiryFormAdapter
import editdata.EditDataListener
import app.extensions.hide
import app.extensions.show
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.getTintedDrawable
import au.com.sollatra.basemodule.util.getScreenHeightPx
import au.com.sollatra.basemodule.util.getScreenWidthPx
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.showApiErrorDialog
import errorview.ApiErrorClickListener
import app.enquiry.form.TextFieldViewHolder
import au.com.sollatra.basemodule.util.isTablet
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.buyingmodule.ui.base.model.common.action.enquiryForm.EditContactDetailsActionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.FragmentEnquiryFormBinding
import au.com.sollatra.R
import kotlin.math.roundToInt

/**
 * Dialog hosting the enquiry form view component.
 */
@Instrumented
class EnquiryFormDialogFragment : BaseDialogFragment(), EnquiryFormActionHandler {

    /**
     * Assigned in onViewCreated; every method that touches the view must run after that point.
     */
    private lateinit var binding: FragmentEnquiryFormBinding
    /**
     * Must be assigned by the opener before onViewCreated, because setUpViewComponent reads it and
     * an unset lateinit throws.
     */
    lateinit var mStockDetailDataShareViewModel: EnquiryDomesticViewModel
    /** The view model maker of the screen that opens the dialog (its component's factory); must be set before onCreate. */
    var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * The factory lambda is only evaluated on first access, so a factory set before onCreate is
     * the one that takes effect; otherwise the fragment's default factory is used.
     */
    private val viewModel: EnquiryFormDialogViewModel by viewModels { viewModelFactory ?: defaultViewModelProviderFactory }
    /**
     * Starts from the params' fullScreenDialog flag in onCreate; updateDialogSize forces it to
     * true on phones.
     */
    private var fullScreen: Boolean = false

    companion object Factory2 {
        /**
         * Stores the params under the same key that onCreate reads.
         */
        fun create(params: EnquiryFormParams): EnquiryFormDialogFragment {
            return EnquiryFormDialogFragment().apply {
                val args = Bundle()
                val bundlePrarms = args.apply {
                    putSerializable("arg_enquiry_params", params)
                }
                this.apply { arguments = bundlePrarms }
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_enquiry_form

    override fun tagName(): String = "EnquiryFormDialogFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Recomputes the size because the fractions in updateDialogSize depend on orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateDialogSize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Theme_NoTitleDialog)
        // takeIf returns null when the saved state lacks the params key, so the arguments from
        // create are used instead.
        savedInstanceState?.takeIf { it.containsKey("arg_enquiry_params") }.orDefault(arguments)?.let { bundle ->
            viewModel.updateParams(bundle.getSerializable("arg_enquiry_params") as? EnquiryFormParams)
            // A null params or a null flag counts as not full screen.
            fullScreen = viewModel.params?.fullScreenDialog.isNotNullOrFalse()
            viewModel.tracker.track(viewModel?.params?.trackingViewData)
        }
    }

    override fun onStart() {
        super.onStart()
        isCancelable = true
        // Runs on every start, when the dialog window exists, so the size is correct after the
        // dialog is shown.
        updateDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes first because both setup methods read it; the fetch comes last so its
        // results find the observers already in place.
        binding = FragmentEnquiryFormBinding.bind(view)
        setUpViewComponent()
        setUpComponents()
        viewModel.fetchEnquiryFormControls(
            viewModel.enquirySubject,
            viewModel.params?.networkId
        )
    }

    private fun setUpComponents() {
        // Each control list that arrives is handed back to the view model's loadControls.
        viewModel.controlsLiveData.observe(viewLifecycleOwner) { viewModel?.loadControls(it) }
        val observer = EnquiryFormViewObserver()
        with(observer) {
            // Dismissing an API error and refreshing it take the same path: an error dialog.
            binding.enquiryFormViewComponent.handleApiErrors(
                onDismissApiError = { showError(it) },
                onRefreshApiError = { showError(it) }
            )
            // A thank-you result closes the form; the state-loss variant avoids an exception if
            // state has already been saved.
            binding.enquiryFormViewComponent.handleEnquiryFormResult(
                onThankYou = { dismissAllowingStateLoss() },
                onCommonApiError = { showError(it) },
                onApiError = { showError(it) }
            )
            binding.enquiryFormViewComponent.handleEnquiryFormThankYouNumberView(
                isFromEnquiryForm = viewModel?.params?.isFromEnquiryForm ?: false
            )
        }
    }

    private fun setUpViewComponent() {
        binding.enquiryFormViewComponent.load(
            viewModel = viewModel,
            actionHandler = this,
            shareViewModel = mStockDetailDataShareViewModel,
            enquiryFormActionHandler = this,
            isFromEnquiryForm = viewModel?.params?.isFromEnquiryForm ?: false
        )
        updateToolbar(viewModel?.params?.title)
    }

    /**
     * Example: a tablet in landscape at 2000×1200 px gets 0.6 and 0.95, so round(1200) ×
     * round(1140) px; in portrait the fractions are 0.95 and 0.7.
     */
    private fun updateDialogSize() {
        if (isPhone(requireContext())) {
            fullScreen = true
        }
        val widthFraction =
            if (requireContext().isTablet() && !isPortrait(requireContext())) 0.6F else 0.95F
        val heightFraction =
            if (requireContext().isTablet() && isPortrait(requireContext())) 0.7F else 0.95F
        val width =
            if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else (getScreenWidthPx() * widthFraction).roundToInt()
        val height =
            if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else (getScreenHeightPx() * heightFraction).roundToInt()
        val isDialogShown = this.dialog != null

        // In full-screen mode the window layout is left unchanged here.
        if (isDialogShown && !fullScreen) {
            this.dialog?.window?.setLayout(width, height)
        }
    }

    private fun showError(apiErrorViewData: APIErrorViewData) {
        // The error dialog lives in the parent's manager, and closing it also closes this form.
        parentFragmentManager.showApiErrorDialog(apiErrorViewData, object : ApiErrorClickListener {
            override fun onCloseClick(view: View, error: APIErrorViewData) = dismissAllowingStateLoss()
        })
    }

    private fun updateToolbar(title: String?) {
        // With no title, the top inset goes on the root and the toolbar is hidden; with a title,
        // the toolbar itself takes the inset.
        if (title.isNullOrEmpty()) {
            binding.root.applyTopInsetPadding()
            binding.enquiryFormToolbar?.hide()
        } else {
            binding.enquiryFormToolbar.applyTopInsetPadding()
            binding.enquiryFormToolbar?.show()
        }
        binding.enquiryFormToolbar?.apply {
            this.title = title
            navigationIcon = this@EnquiryFormDialogFragment.context?.getTintedDrawable(
                drawableResId = R.drawable.tq_ic_close,
                colorResId = R.attr.tqTextPrimary
            )
            // cancel, unlike dismiss, also triggers the dialog's cancel callback.
            setNavigationOnClickListener {
                dialog?.cancel()
            }
        }
    }

    /**
     * Adds a control only if no stored control has the same id; a null control is never added.
     */
    private fun addControl(controlVD: ControlVD?) {
        var isListContainsControl = false
        // map is used only to iterate; two null ids also count as a match.
        viewModel?.allControls?.map {
            if (it?.id == controlVD?.id) {
                isListContainsControl = true
            }
        }
        if (!isListContainsControl) {
            if (controlVD != null) {
                viewModel?.allControls?.add(controlVD)
            }
        }
    }

    /**
     * Matches by equality rather than by id and updates only the first hit; with no match, nothing
     * changes.
     */
    override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
        viewModel?.allControls
            ?.firstOrNull {
                it == item
            }?.setChecked(isChecked)
    }

    /**
     * Records the edited control and its holder, keeps the previous listener when the new one is
     * null, then rebuilds the action items.
     */
    override fun onEditField(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: EditDataListener?
    ) {
        addControl(controlVD)
        textFieldVH?.let {
            viewModel?.holders?.add(it)
        }
        if (editDataListener != null) {
            viewModel?.editDataListener = editDataListener
        }
        viewModel?.clearAndAddControlActionVDItems(isFromEnquiryForm = true)
    }

    /**
     * Enquiry-now actions are tracked and submitted, contact edits go to the view model, and any
     * other action is handed to navigation.
     */
    override fun handleAction(action: ActionViewData?) {
        if (action is EnquiryNowActionVD) {
            viewModel?.apply {
                tracker.track(action.trackingViewData)
                enquiryNowEnquirySubmitProcess(action, viewModel?.enquirySubject)
            }
            return
        }

        if (action is EditContactDetailsActionVD) {
            viewModel?.editContactDetailsProcess()
            return
        }

        // A dialog fragment produced by navigation is shown in the parent manager, tagged with its
        // class's simple name.
        managerDestinationWithBundle(
            action,
            onDialogFragmentReady = { it.show(parentFragmentManager, it.javaClass.simpleName) },
            fragment = this
        )
    }

    /**
     * Interface entry point that routes to onControlChanged.
     */
    override fun updateChecked(item: ControlVD, isChecked: Boolean) = onControlChanged(item, isChecked)

    /**
     * Interface entry point that routes to onEditField.
     */
    override fun openEditData(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) =
        onEditField(controlVD, textFieldVH, editDataListener)

    /** The send button: the form's controls go out as the enquiry of its listing. */
    override fun sendEnquiry(controlId: String?) {
        // The action items are rebuilt before submitting, and the submit runs with no action
        // object, unlike handleAction.
        viewModel.clearAndAddControlActionVDItems(isFromEnquiryForm = true)
        viewModel.enquiryNowEnquirySubmitProcess(null, viewModel.enquirySubject)
    }

    /**
     * Stored in the view model so other parts of the form can reach the adapter.
     */
    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        viewModel?.adapter = adapter
    }

}
