/*
 * Runs a sign-up form that takes a first name and a password, shows field errors sent by
 * SignUpViewModel, and routes the user based on the submission result. onViewCreated wires it up
 * in order: toolbar, LiveData observers, data binding, the "CreateSignUpData" and "EmailUser"
 * arguments, text watchers and the terms text. Each edit goes to the view model, which replies
 * through firstNameError and passwordError. A Submit action comes back through observeActions and
 * calls viewModel.submit, whose outcome arrives on confirmPasswordResult.
 */
package com.sollatra.au.globalmembershipmodule.ui.signup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import databinding.SignUpBinding
import di.ServiceLocator
import errorview.ApiErrorClickListener
import au.com.sollatra.basemodule.event.EventObserver
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.hide
import app.extensions.hideKeyboard
import extensions.show
import app.extensions.showToast
import layouts.LayoutIds
import app.links.HtmlLinkUtils
import resource.Resource
import signup.SignUpViewModel
import di.getGlobalMembershipService
import com.klinker.android.link_builder.applyLinks
import app.validation.FirstNameValidationResult
import app.validation.PasswordValidationResult

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives the view and its binding.
     */
    private val viewModel: SignUpViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, every binding?. call
     * below does nothing.
     */
    private var binding: SignUpBinding? = null

    /**
     * All observers use viewLifecycleOwner, so they are tied to the current view and not to the
     * fragment.
     */
    private fun observeViewModel() {

        viewModel.confirmPasswordResult.observe(viewLifecycleOwner) { state ->
            handleUiEvent(state)
        }

        viewModel.firstNameError.observe(viewLifecycleOwner) { state ->
            handleErrorState(state)
        }

        viewModel.passwordError.observe(viewLifecycleOwner) { state ->
            handleFieldState(state)
        }

        // Each action delivered here goes to submitForm, which acts only on SignUpAction.Submit.
        viewModel.observeActions(this,
            EventObserver {
                submitForm(it)
            })
    }

    /**
     * Error shows the API error view and ErrorEvent shows a toast. Success branches on the
     * pageType of the ConfirmPasswordTwoFactorVD payload. Any other Resource subtype is ignored.
     */
    private fun handleUiEvent(state: Resource<Any>) {
        when (state) {
            is Resource.Loading -> viewModel.setLoadingState(false)
            is Resource.Error -> showApiError(state.error)
            is Resource.ErrorEvent -> state.message.let { context?.showToast(it) }
            is Resource.Success -> {
                viewModel.setSuccessState()
                // The cast is to a nullable type, so a null payload gives a null pageType and ends
                // in the else branch.
                when ((state.data as ConfirmPasswordTwoFactorVD?)?.pageType) {
                    "securityCodeScreen" -> {
                        // Hands the payload's twoFactorAuth, together with
                        // viewModel.signInRequest, to the two-factor screen.
                        getFragmentNavigator()?.pushFragment(
                            TwoFactorCodeFragment.newInstanceWithSignIn(
                                (state.data as ConfirmPasswordTwoFactorVD?)?.twoFactorAuth,
                                viewModel.signInRequest
                            )
                        )
                    }
                    "userModelAndVerifyPhoneNumber" -> {
                        // The argument is "<clientSecret>/<path>", with the secret taken from the
                        // membership config and the path from actionMembershipVD. For example,
                        // secret "abc" and path "verify" give "abc/verify", and a missing path
                        // gives "abc/".
                        getFragmentNavigator()?.pushFragment(
                            PhoneNumberFragment.newInstance(
                                "${context?.let { ServiceLocator.getMembershipConfig(it)?.clientSecret }}/${
                                    (state.data as ConfirmPasswordTwoFactorVD?)?.actionMembershipVD?.path.orEmpty()
                                }",
                                PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                            )
                        )
                    }
                    "userModel" -> {
                        // A plain "userModel" result needs no further step, so the whole activity
                        // is closed, the new member signed in as the password step signs one in.
                        (state.data as ConfirmPasswordTwoFactorVD?)?.let { context?.getGlobalMembershipService()?.saveUserSession(it.token, it.memberId, it.trackingId, it.email) }
                        // Closes the whole host activity, not just this fragment, once the session
                        // has been saved.
                        requireActivity().finish()
                    }
                    else -> {
                        // An unknown or missing page type sets the error state instead of
                        // navigating.
                        viewModel.setErrorState()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Blank clears the error just as Valid does, so an error appears only for FieldFirstNameError.
     */
    private fun handleErrorState(state: FirstNameValidationResult) {
        when (state) {
            is FirstNameValidationResult.FieldFirstNameError -> {
                binding?.firstNameLayout?.error = state.validationMessage
            }
            FirstNameValidationResult.Valid -> {
                binding?.firstNameLayout?.error = null
            }
            FirstNameValidationResult.Blank -> {
                binding?.firstNameLayout?.error = null
            }
        }
    }

    /**
     * The hint and the error never show together: an error hides the hint, Valid clears the error
     * and then shows the hint, and Blank hides both.
     */
    private fun handleFieldState(state: PasswordValidationResult) {
        when (state) {
            is PasswordValidationResult.PasswordError -> {
                binding?.passwordHint?.hide()
                binding?.passwordLayout?.error = state.validationMessage
            }
            PasswordValidationResult.Valid -> {
                binding?.passwordLayout?.error = null
                // The runnable reads binding only when it runs, so if the view is destroyed within
                // the 20 ms, binding is null and no hint is shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    showMessageView()
                }, 20)
            }
            PasswordValidationResult.Blank -> {
                binding?.passwordLayout?.error = null
                binding?.passwordHint?.hide()
            }
        }
    }

    private fun showMessageView() {
        binding?.passwordHint?.show()
    }

    /**
     * The view actually shown comes from SignUpBinding, which this fragment inflates itself in
     * onCreateView.
     */
    override fun layoutId(): Int = LayoutIds.signUp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SignUpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        observeViewModel()
        // Set before executePendingBindings so that layout expressions see the view model when
        // they first apply.
        binding?.viewModel = viewModel
        // This must run before bindTermsText, which reads signUpViewData.termsHtml (a missing one
        // shows no terms). A missing or wrongly typed "CreateSignUpData" argument gives null
        // here.
        viewModel.signUpViewData = arguments?.getSerializable("CreateSignUpData") as? SignUpViewData
        // A missing "EmailUser" argument passes null to setEmail.
        viewModel.setEmail(arguments?.getString("EmailUser"))
        binding?.executePendingBindings()
        addTextWatchers()
        bindTermsText()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment and its view model can outlive the view, so the reference to the views is
        // dropped here.
        binding = null
    }

    /**
     * Hides the keyboard, then passes the current first name and password text to the view model;
     * any other action is ignored.
     */
    private fun submitForm(action: SignUpAction) {

        if (action is SignUpAction.Submit) {

            requireActivity().hideKeyboard()

            viewModel.submit(
                binding?.firstNameInput?.text.toString(),
                binding?.passwordInput?.text.toString()
            )
        }
    }

    private fun bindTermsText() {
        // The terms HTML may contain malformed closing paragraph tags
        binding?.termsText?.setText(
            Html.fromHtml(
                viewModel.signUpViewData?.termsHtml.orEmpty().replace(
                    "</p<",
                    "</p>"
                ), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        )
        // Links are parsed from the raw termsHtml and applied as clickable spans on the TextView
        // that already holds the rendered text.
        binding?.termsText?.let { textView ->
            textView.applyLinks(
                HtmlLinkUtils.buildResultItems(
                    HtmlLinkUtils.parseLinks(viewModel.signUpViewData?.termsHtml.orEmpty()),
                    requireContext()
                )
            )
        }
    }

    /**
     * Only afterTextChanged does work: each edit passes the full current text to
     * clearFirstNameError or clearPasswordError.
     */
    private fun addTextWatchers() {
        binding?.firstNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearFirstNameError(s.toString())
            }

        })
        binding?.passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordError(s.toString())
            }

        })
    }

    /**
     * Skipped entirely when the binding or the activity is null. Otherwise the toolbar gets top
     * inset padding and is set up by the activity with a back button and an empty title.
     */
    private fun initToolbar() {
        setHasOptionsMenu(true)
        binding?.toolbar?.let { toolbar ->
            toolbar.applyTopInsetPadding()
            activity?.let {
                it.setupToolbar(
                    showBack = true,
                    title = String.emptyString(),
                    toolbar = toolbar
                )
            }
        }
    }

    /**
     * A null error shows nothing. A non-null error is marked retryable, and its close button sends
     * a back press through the activity's dispatcher.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.let {
            it.isRetryable = true

            binding?.apiErrorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onCloseClick(view: View, error: APIErrorViewData) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
            binding?.apiErrorView?.setData(it)
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun showErrorView(message: String?) {
    }

    override fun tagName(): String = "SignUpFragment"

    companion object {

        /**
         * The arguments should hold "CreateSignUpData" as a serializable SignUpViewData and
         * "EmailUser" as a String; both are read in onViewCreated.
         */
        fun newInstance(args: Bundle): SignUpFragment {
            return SignUpFragment().apply {
                arguments = args
            }
        }
    }
}
