/*
 * Shows a barcode dialog whose content comes from BarCodeViewModel as a list of sections, each
 * routed by its section type to one bound view component. When the view is created it reuses view
 * data the view model already holds, or asks it to reload. The reload result arrives through the
 * observed uiState, which toggles the progress indicator and then either renders sections or shows
 * a full-screen error with retry. The fragment also tries to raise the dialog window to full
 * brightness with the screen kept on, and opens map links from section actions in an external
 * viewer.
 */
package au.com.sollatra.myaccountmodule.ui.barcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent
import au.com.sollatra.myaccountmodule.ui.base.model.ShowMapActionViewData
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData
import navigation.handleMyAccountAction
import au.com.sollatra.belloinboxmodule.util.setLoading
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import au.com.sollatra.R.layout as LayoutIds
import databinding.FragmentBarcodeBinding
import resource.Resource
import au.com.sollatra.myaccountmodule.ui.base.fragment.ResponsiveDialogFragment
import app.extensions.hide
import app.extensions.show
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel as SharedViewModel
import errorview.ApiErrorClickListener

class BarCodeFragment : ResponsiveDialogFragment(), ApiErrorClickListener,
    BarCodeDescriptionViewComponent.ActionCallback,
    ColesExpressViewComponent.ActionCallback {

    /**
     * Assigned in onCreateView, so every method that touches views must run after that point or it
     * throws.
     */
    private lateinit var binding: FragmentBarcodeBinding

    private val barCodeViewModel: BarCodeViewModel by viewModels()

    /**
     * Scoped to the host activity, so it is the instance other fragments of that activity share;
     * it is only handed on in onAction2.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    private fun initViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and a new
        // observer is added if the view is recreated.
        barCodeViewModel.uiState.observe(viewLifecycleOwner, this@BarCodeFragment::handleUiState)
    }

    private fun handleAction(actionViewData: ActionViewData?) {
        // Tracking data is passed on for every call, including a null action or an action type
        // that is not handled below.
        barCodeViewModel.tracker.track(actionViewData?.trackingViewData)
        when (actionViewData?.actionType) {
            "showMap" -> {
                // A different action class or a null googleLink gives null here, and then nothing
                // is launched.
                val url = (actionViewData as? ShowMapActionViewData)?.googleLink
                url?.let {
                    val uri = Uri.parse(url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }
    }

    private fun setMaxBrightness() {
        // Brightness 1F is the maximum, and the attributes are reassigned because the window only
        // applies a changed copy when it is set back. With no dialog the safe calls do nothing,
        // and any exception is dropped so the barcode still shows at normal brightness.
        try {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val attributes = dialog?.window?.attributes
            attributes?.screenBrightness = 1F
            dialog?.window?.attributes = attributes
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onRetryClick(view: View, error: APIErrorViewData) {
        barCodeViewModel.reload()
    }

    override fun showError(apiErrorViewData: APIErrorViewData?) {
        // Changes the passed object so the error view fills the screen; a null error goes on to
        // setData unchanged.
        apiErrorViewData?.isFullScreen = true
        binding.errorView.setData(apiErrorViewData)
        // Makes the retry button call onRetryClick, which asks the view model to reload.
        binding.errorView.setErrorClickHandler(this)
    }

    private fun handleUiState(uiState: Resource<*>) {
        // Success and Error both hide the progress first; any other Resource subtype is ignored.
        when (uiState) {
            is Resource.Loading -> showLoadingView()
            is Resource.Success<*> -> {
                showEmptyView()
                renderViewData(uiState.data as BarCodeViewData?)
            }
            is Resource.Error -> {
                showEmptyView()
                showError(uiState.error)
            }
            else -> {}
        }
    }

    fun showLoadingView() {
        binding.barCodeProgress.setLoading()
    }

    fun showEmptyView() {
        binding.barCodeProgress.hide()
    }

    private fun renderViewData(viewData: BarCodeViewData?) {
        // Sections are handled in list order, and section types not listed below are skipped.
        // Order matters: the description branch reads the scan component's visibility, which a
        // scan section earlier in the list has already set to visible.
        viewData?.sections?.forEach { section: SectionViewData ->
            when (section.sectionType) {
                SectionType.BARCODE_FOR_SCAN.type -> {
                    // For Scan
                    val data = section as? BarCodeForScanSectionViewData
                    binding.barCodeForScanViewComponent.setData(data)
                    binding.barCodeForScanViewComponent.show()
                }
                SectionType.BARCODE_DESCRIPTION.type -> {
                    // Details
                    val data = section as? BarCodeDescriptionSectionViewData
                    binding.barCodeDescriptionViewComponent.setData(data, this)
                    // The fixed 500dp description height applies only on phones where the scan
                    // component is still GONE at this moment, for example when no scan section
                    // came before the description.
                    if (binding.barCodeForScanViewComponent.visibility == View.GONE && isPhone(requireContext())) {
                        binding.barCodeDescriptionViewComponent.setDescriptionViewComponentHeight(500.dpToPxInt())
                    }
                }
                SectionType.BARCODE_FOOTER.type -> {
                    // Footer
                    val data = section as? BarCodeFooterSectionViewData
                    // The footer goes to the view model as well as to the footer component.
                    barCodeViewModel.setFooter(data)
                    binding.footerViewComponent.setData(data)
                }
                SectionType.COLES_EXPRESS.type -> {
                    val data = section as? ColesExpressSectionViewData
                    binding.colesExpressViewComponent.bindSection(data, this)
                    binding.colesExpressViewComponent.show()
                }
            }
        }
    }

    override fun layoutId() = LayoutIds.bar_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentBarcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so on tablets the container is again given a minimum of 600dp by
        // 600dp each time the fragment becomes visible.
        if (requireContext().isTablet()) {
            binding.container.minimumWidth = 600.dpToPxInt()
            binding.container.minimumHeight = 600.dpToPxInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        // These view models are bound through data binding before any section is rendered.
        binding.descriptionViewModel = barCodeViewModel.getDescriptionViewModel()
        binding.forScanViewModel = barCodeViewModel.getForScanViewModel()
        val viewData = barCodeViewModel.getBarCodeViewData()
        // Held data renders at once with no loading state; only when none is held does the result
        // come later through uiState.
        if (viewData != null) {
            renderViewData(viewData)
        } else {
            barCodeViewModel.reload()
        }
        binding.container.applyVerticalInsetPadding()
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        setMaxBrightness()
    }

    override fun onAction(actionViewData: ActionViewData) {
        this.handleAction(actionViewData)
    }

    /**
     * Routes the action through the shared navigation helper, passing this fragment's loading
     * toggles, tracker and tag. When the fragment is not attached, fragmentManager is null and
     * nothing happens.
     */
    fun onAction2(actionViewData: ActionViewData?) {
        val fragmentManager = fragmentManager

        fragmentManager?.let {
            it.handleMyAccountAction(
                actionViewData = actionViewData,
                initiator = tagName(),
                myAccountViewModel = sharedViewModel,
                showLoadingFun = this@BarCodeFragment::showLoadingView,
                hideLoadingFun = this@BarCodeFragment::showEmptyView,
                baseTracker = barCodeViewModel.tracker
            )
        }
    }

    /**
     * Used as the initiator name passed to the navigation helper.
     */
    override fun tagName() = BarCodeFragment::class.java.simpleName

    companion object
}
