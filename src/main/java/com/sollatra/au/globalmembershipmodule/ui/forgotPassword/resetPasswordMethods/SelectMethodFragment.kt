/*
 * Shows a list of ways to reset a password or verify a second factor, and sends each tap on a row
 * to the next step of the flow. onCreate copies the arguments into fields and into the
 * activity-scoped TwoFactorViewModel, then registers every LiveData and event observer once per
 * fragment instance. onViewCreated fills the header and rows from the confirm-password data and,
 * outside two-factor mode, asks ResetPasswordMethodsViewModel for the methods of the tracking id.
 * Results come back through Resource streams and ViewEvents, and the ShowMethods event rebuilds
 * the rows. Tapping a row goes through observeMethodButton, which either pushes a phone-number or
 * code-entry screen or selects a reset method.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import errorview.ApiErrorClickListener
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ConfirmPasswordViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import passwordreset.PasswordResetMethodsViewModel
import resource.Resource
import au.com.sollatra.R
import databinding.SelectMethodBinding
import app.events2.EventObserver2 as EventObserver
import app.resetpassword.ResetPasswordMethodButtonAdapter
import app.extensions.empty
import viewevent.ViewEvent

@AndroidEntryPoint
class SelectMethodFragment : Hilt_SelectMethodFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses a safe call; events
     * that arrive while no view exists change nothing on screen.
     */
    private var binding: SelectMethodBinding? = null
    override fun layoutId() = R.layout.membership_select_method
    private lateinit var trackingId: String
    /**
     * Only the exact value "two-factor-auth" stops onViewCreated from fetching the reset methods.
     */
    private lateinit var viewToShow: String
    /**
     * Activity-scoped, so memberId, token, method and securityCode written here are shared with
     * other fragments in the same activity and outlive this one.
     */
    val twoFactorViewModel: TwoFactorViewModel by activityViewModels()
    val resetPasswordViewModel: ResetPasswordMethodsViewModel by viewModels()
    private val emailViewModel: ConfirmPasswordViewModel by activityViewModels()

    companion object {
        // onCreate reads the keys "TrackingId", "two-factor-auth", "token", "password", "code" and
        // "confirmPassword" from this bundle.
        fun newInstance(args: Bundle?) = SelectMethodFragment().apply {
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default covers a missing key, and the elvis covers a null arguments bundle, so the
        // lateinit fields are always initialised before use.
        trackingId = arguments?.getString("TrackingId", String.empty()) ?: ""
        viewToShow = arguments?.getString("two-factor-auth", String.empty()) ?: ""
        twoFactorViewModel.token = arguments?.getString("token", String.empty()) ?: ""
        twoFactorViewModel.memberId = arguments?.getString("password", String.empty()) ?: ""
        twoFactorViewModel.securityCode = arguments?.getString("code", String.empty()) ?: ""
        // The safe cast gives null when the key is missing or holds another type; bindHeader then
        // sets null texts and an empty method list.
        twoFactorViewModel.setConfirmPasswordData(arguments?.getSerializable("confirmPassword") as? ConfirmPasswordTwoFactorVD)
        // Observers use the fragment as owner and run before onCreateView, which is why their
        // handlers reach the view only through binding?.
        observeViewModels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectMethodBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows from the confirm-password data appear first; a later ShowMethods event replaces the
        // adapter with the fetched methods.
        setUpUi()
        binding?.viewModel = resetPasswordViewModel
        // Fetch the reset methods unless the two-factor auth view is shown
        if (viewToShow != "two-factor-auth") {
            resetPasswordViewModel.requestFetchMethods(trackingId)
        }
    }

    /**
     * Observe and handle events from the view model and from the live data streams
     */
    private fun observeViewModels() {
        resetPasswordViewModel.observeEvents(this, EventObserver {
            when (it) {
                is ViewEvent.FetchMethods -> {
                    // Fetching goes through an event round trip: requestFetchMethods emits
                    // FetchMethods, and this handler starts the actual fetch.
                    resetPasswordViewModel.fetchResetPasswordMethods(it.trackingId)
                }
                is ViewEvent.ShowMethods -> {
                    // Kept on the view model so the security-code bundle and selectMethod can
                    // reuse the same data later.
                    resetPasswordViewModel.resetPasswordMethods = it.data
                    binding?.headerText?.text = it.data?.title
                    binding?.subheadingText?.text = it.data?.message
                    populateMethods(it.data?.methods)
                }
                is ViewEvent.RequestSecurityCode -> {
                    resetPasswordViewModel.postRequestSecurityPassword(it.data)
                }
                is ViewEvent.NavigateToSecurityCode -> {
                    val bundle = Bundle().apply {
                        putString("TrackingId", it.trackingId)
                        putString("ResetPasswordMethod", it.method)
                        // The whole methods data travels to SecurityCodeFragment along with the
                        // chosen method and tracking id.
                        putSerializable("ResetPasswordMethodViewData", resetPasswordViewModel.resetPasswordMethods)
                    }
                    getFragmentNavigator()?.pushFragment(SecurityCodeFragment.newInstance(bundle))
                }
                is ViewEvent.SendSecurityCode -> {
                    // selectedMethodId is written in the else branch of observeMethodButton, so it
                    // is null until a plain method row has been tapped.
                    resetPasswordViewModel.sendSecurityCode(resetPasswordViewModel.selectedMethodId, trackingId)
                }
                is ViewEvent.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })

        // Loading shows the spinner, Error shows the error view, and Success hands the data back
        // to the view model; any other state is ignored.
        resetPasswordViewModel.resetPasswordMethodsLiveData.observe(this) {
            when (it) {
                is Resource.Loading -> resetPasswordViewModel.setShowLoading(true)
                is Resource.Error -> showApiError(it.error)
                is Resource.Success -> resetPasswordViewModel.showResetPasswordMethods(it.data)
                else -> {}
            }
        }
        // Same handling as the methods stream, except that Success passes the response to
        // submitSecurityCodeResponse.
        resetPasswordViewModel.securityCodeLiveData.observe(this) {
            when (it) {
                is Resource.Loading -> resetPasswordViewModel.setShowLoading(true)
                is Resource.Error -> showApiError(it.error)
                is Resource.Success -> resetPasswordViewModel.submitSecurityCodeResponse(it.data)
                else -> {}
            }
        }

        twoFactorViewModel.getEnterCodeLiveData().observe(this) {
            when (it) {
                is Resource.Loading -> resetPasswordViewModel.setShowLoading(true)
                is Resource.Error -> showApiError(it.error)
                is Resource.Success -> {
                    // twoFactorViewModel.method was set to "sms" or "email" by the row tap before
                    // this request, so the pushed code-entry screen receives the method that was
                    // chosen.
                    twoFactorViewModel.sendSecurityCode()
                    val bundle = TwoFactorCodeFragment.newInstanceWithMethod(
                        it.data,
                        twoFactorViewModel.memberId,
                        twoFactorViewModel.method,
                        twoFactorViewModel.token
                    )
                    getFragmentNavigator()?.pushFragment(bundle)
                }
                else -> {}
            }
        }
        // Unlike the enter-code stream, Success here only calls sendSecurityCode and does not
        // navigate.
        twoFactorViewModel.getSecurityCodeLiveData().observe(this) {
            when (it) {
                is Resource.Loading -> resetPasswordViewModel.setShowLoading(true)
                is Resource.Error -> showApiError(it.error)
                is Resource.Success -> {
                    twoFactorViewModel.sendSecurityCode()
                }
                else -> {}
            }
        }
    }

    private fun setUpUi() {
        setupToolbar()
        // confirmPasswordData_ comes from the "confirmPassword" argument stored in onCreate.
        bindHeader(twoFactorViewModel.confirmPasswordData_)
    }

    /**
     * This will set up the events from the view model of the password button
     */
    private fun observeMethodButton(resetPasswordMethodButtonViewModel: PasswordResetMethodsViewModel) {
        // Observed with viewLifecycleOwner, so the row observers stop when the view is destroyed.
        // Each populateMethods call creates new row view models, and each gets its own observer.
        // For example, a row whose actionType is "selectEmailVerification" sets method to "email"
        // and requests a code with the stored token; the Success of that request then pushes
        // TwoFactorCodeFragment.
        resetPasswordMethodButtonViewModel.getMethodsLiveData().observe(viewLifecycleOwner) { action ->
            resetPasswordViewModel.trackClickAction(action?.action)
            // actionType strings are compared exactly; a null action or an unlisted type falls
            // through to the else branch.
            when (action?.action?.actionType) {
                "addPhoneNumber" -> {
                    val bundle = PhoneNumberFragment.newInstanceWithToken(
                        twoFactorViewModel.memberId,
                        twoFactorViewModel.token,
                        PhoneNumberFlow.ADD_PHONE_NUMBER
                    )
                    getFragmentNavigator()?.pushFragment(bundle)
                }
                "editPhoneNumber" -> {
                    val bundle = PhoneNumberFragment.newInstanceWithToken(
                        twoFactorViewModel.memberId,
                        twoFactorViewModel.token,
                        PhoneNumberFlow.VERIFY_PHONE_NUMBER
                    )
                    getFragmentNavigator()?.pushFragment(bundle)
                }
                "selectPhoneVerification" -> {
                    twoFactorViewModel.method = "sms"
                    twoFactorViewModel.getEnterSecurityCode(twoFactorViewModel.token, "sms")
                }
                "selectEmailVerification" -> {
                    twoFactorViewModel.method = "email"
                    twoFactorViewModel.getEnterSecurityCode(twoFactorViewModel.token, "email")
                }
                else -> {
                    // Stored before selecting, so a later SendSecurityCode event sends the code
                    // for this row's id.
                    resetPasswordViewModel.selectedMethodId = action?.id
                    resetPasswordViewModel.selectMethod(resetPasswordViewModel.resetPasswordMethods, action?.id)
                }
            }
        }
    }

    /**
     * Fill in the list with all the methods passed in.
     */
    private fun populateMethods(methodsList: List<MethodsViewData?>?, token: String? = null) {
        // Nothing is built when the view is gone.
        binding?.methodsRecycler?.run {
            val list = mutableListOf<PasswordResetMethodsViewModel>()
            methodsList?.forEach { method ->
                list.add(
                    PasswordResetMethodsViewModel(method, token)
                        .apply {
                            observeMethodButton(this)
                        }
                )
            }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The adapter is replaced as a whole on every call instead of being updated in place.
            adapter = ResetPasswordMethodButtonAdapter(list)
        }
    }

    private fun setupToolbar() {
        binding?.run {
            // Adds the top system inset as padding because the fragment reports itself as full
            // screen.
            forgotPasswordMethodsToolbar.applyTopInsetPadding()

            activity?.let {
                it.setupToolbar(
                    true,
                    String.empty(),
                    forgotPasswordMethodsToolbar
                )
            }
        }
    }

    override fun showErrorView(message: String?) {
    }

    private fun bindHeader(data: ConfirmPasswordTwoFactorVD?) {
        binding?.apply {
            titleText.text = data?.title
            headerText.text = data?.header
            subheadingText.text = data?.subheading
        }
        populateMethods(data?.methods, data?.token)
    }

    override fun isFullScreen(): Boolean = true

    override fun tagName() = "ResetPasswordMethodsFragment"

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // A null error leaves the error view unchanged.
        if (apiErrorViewData != null) {
            // Marked retryable so the error view offers retry, whose handler is registered next.
            apiErrorViewData.isRetryable = true
            binding?.errorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onRetryClick(view: View, error: APIErrorViewData) {
                    // Retry restarts the method fetch with the stored trackingId.
                    resetPasswordViewModel.requestFetchMethods(trackingId)
                }

                override fun onActionButtonClick(view: View, error: APIErrorViewData) {
                    // A new RetryRequest is created and executed on each action-button click.
                    resetPasswordViewModel.RetryRequest().execute()
                }
            })

            binding?.errorView?.setData(apiErrorViewData)
        }
    }
}
