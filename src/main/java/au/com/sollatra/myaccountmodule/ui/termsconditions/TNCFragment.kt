/*
 * Shows the terms and conditions in a dialog, with a larger minimum size on tablets. Once the view
 * exists it observes the view model's terms state and binds the button and control data. It then
 * shows terms the view model already holds, or asks it to retry. Each emitted state goes through
 * handleState: errors show the error view with retry enabled, loading shows the progress
 * indicator, and success binds the terms. Both the cancel and close buttons dismiss the dialog.
 */
package au.com.sollatra.myaccountmodule.ui.termsconditions

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.ui.base.fragment.ResponsiveDialogFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import databinding.TncFragmentBinding
import errorview.ApiErrorClickListener
import extensions.setVisible
import resource.Resource as Resource3
import viewmodel.TermsAndConditionsViewModel

class TNCFragment: ResponsiveDialogFragment(), ApiErrorClickListener  {
    companion object;

    private val viewModel: TermsAndConditionsViewModel by viewModels()

    private lateinit var binding: TncFragmentBinding

    override fun layoutId(): Int {
        return R.layout.tnc_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    // inflate view and bind it to member property in one hit
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit binding is set here, before onViewCreated and onStart read it; reading it
        // earlier throws.
        binding = TncFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A 600 dp minimum width and height applies only on tablets; other devices keep the
        // layout's own size.
        if (isTablet(requireContext())) {
            binding.container.minimumWidth = 600.dpToPxInt()
            binding.container.minimumHeight = 600.dpToPxInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        initViewModel()
        binding.apply {
            buttonViewData = viewModel.buttonViewData
            controlViewData = viewModel.controlViewData
            val terms = viewModel.terms
            // Held terms are shown at once; null terms start a fetch whose result arrives through
            // termsState.
            if (terms != null) {
                showTerms(terms)
            } else {
                viewModel.retry()
            }
            container.applyVerticalInsetPadding()
            cancelButton.setOnClickListener {
                onCancelClick(it)
            }
            closeButton.setOnClickListener { onCloseClick(it) }
        }

    }
    private fun handleState(state: Resource3<*>) {
        when (state) {
            is Resource3.Error -> {
                showError(state.error)
            }
            is Resource3.Loading -> {
                showLoadingView()
            }
            is Resource3.Success<*> -> {
                // The cast allows null, in which case showTerms only hides the progress indicator.
                showTerms(state.data as TermsPageViewData?)
            }
            else -> {}
        }
    }

    private fun initViewModel() {
        viewModel.termsState.observe(viewLifecycleOwner){
            handleState(it)
        }
    }

    override fun onRetryClick(view: View, error: APIErrorViewData) {
        viewModel.retry()
    }

    override fun showError(apiErrorViewData: APIErrorViewData?) {
        // Retry is forced visible so onRetryClick can be reached; null data skips this but is
        // still passed to setData.
        apiErrorViewData?.isRetryVisible = true
        binding.tncProgress.visibility = View.GONE
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun showTerms(viewData: TermsPageViewData?) {
        // With null viewData the previous bound content stays, but progress is still hidden and
        // the text made scrollable.
        viewData?.let { binding.bind(it) }
        binding.tncProgress.visibility = View.GONE
        binding.tncText.movementMethod = ScrollingMovementMethod()
    }

    /**
     * show loading view
     */
    fun showLoadingView() {
        // It is hidden again only by showError or showTerms.
        binding.tncProgress.setVisible()
    }

    override fun tagName(): String {
        return "TNCFragment"
    }
}
