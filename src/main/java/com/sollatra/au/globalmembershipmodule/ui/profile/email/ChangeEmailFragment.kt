/*
 * A screen where the user types a new email address, checks it against the validators supplied in
 * the screen data as they type, sends it through the view model and then opens the verification
 * screen. onCreate registers both result observers and copies the "changeEmail" argument into the
 * view model. onViewCreated then fills the layout from that data and attaches a watcher that
 * enables or disables the submit button. Submitting calls putEmail, whose result stream drives
 * loading, inline errors and full-screen API errors, while a success on the verify stream pushes
 * VerifyEmailFragment. The binding is nulled in onDestroyView, so every view access goes through
 * binding? and is skipped when no view exists.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.extensions.emptyString
import extensions.enable
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.makeInvisible
import extensions.disable
import app.extensions.setupToolbarWithTitle
import app.extensions.show
import app.extensions.observeWithLogging
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import dagger.hilt.android.AndroidEntryPoint
import errorview.ApiErrorClickListener
import resource.Resource
import au.com.sollatra.R
import databinding.ChangeEmailBinding

@AndroidEntryPoint
open class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    private val viewModel: ChangeEmailViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; the watcher and the observers read it
     * through this field, so they see null once the view is gone.
     */
    private var binding: ChangeEmailBinding? = null
    override fun isFullScreen(): Boolean = true
    override fun layoutId(): Int = R.layout.membership_change_email
    override fun tagName(): String {
        return "ChangeEmailFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // The as? cast yields null when the argument is missing or of another type, and then
        // onViewCreated binds nothing.
        viewModel.confirmPasswordTwoFactor =
            arguments?.getSerializable("changeEmail") as? ConfirmPasswordTwoFactorVD
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChangeEmailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        setupToolbar()
        // The stored ConfirmPasswordTwoFactorVD is passed where a ConfirmPasswordVD is expected,
        // so bindData reads only the fields of that parent type.
        viewModel.confirmPasswordTwoFactor?.let {
                bindData(it)
            }
    }

    private fun bindData(data: ConfirmPasswordVD) {
        binding?.run {
            containerLoaderEmailSearch.hide()
            container.show()
            heading.text = data.heading
            subheading.text = data.subheading
            emailInputLayout.hint = data.textBox?.placeholder
            emailEditText.addTextChangedListener(
                EmailTextWatcher(this, data, this@ChangeEmailFragment)
            )
            // The click handler is attached only when the data carries a submit button; a null
            // title falls back to an empty label.
            if (data.submitButton != null) {
                activity?.hideKeyboard()
                submitButton.text = data.submitButton?.title ?: ""
                submitButton.setOnClickListener {
                    submitEmail(data.submitButton?.action)
                    activity?.hideKeyboard()
                }
            }
        }
    }

    /**
     * Errors on this path restore the form and appear as an inline error under the email field,
     * not as a full-screen view.
     */
    override fun showErrorView(message: String?) {
        binding?.run {
            containerLoaderEmailSearch.hide()
            container.show()
        }
        setEmailError(message)
    }

    open fun showLoadingView() {
    }

    open fun showEmptyView() {
        binding?.run {
            emptyView.show()
            emailErrorView.hide()
            containerLoaderEmailSearch.hide()
        }
    }

    /**
     * A null error shows the empty view. Any other error is forced to full-screen and retryable by
     * changing the passed object, and the toolbar is hidden behind it.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        if (apiErrorViewData == null) {
            showEmptyView()
        } else {
            binding?.run {
                emailErrorView.show()
                emailProfileToolbar.makeInvisible()
            }
            apiErrorViewData.apply {
                this.isFullScreen = true
                isRetryable = true
            }
            binding?.emailErrorView?.setData(apiErrorViewData)
            binding?.emailErrorView?.setErrorClickHandler(
                object : ApiErrorClickListener {
                    override fun onPrimaryClick(view: View, data: APIErrorViewData) {
                        super.onPrimaryClick(view, data)
                    }

                    // Retry reads the field again at click time and resends it, or sends an empty
                    // string if the view is gone.
                    override fun onRetryClick(view: View, error: APIErrorViewData) {
                        val enteredEmail: String = binding?.emailEditText?.getInputText() ?: String.emptyString()
                        viewModel.putEmail(enteredEmail)
                    }

                    override fun onSecondaryClick(view: View, data: APIErrorViewData) {
                        super.onSecondaryClick(view, data)
                    }

                    // Dismissing brings back the toolbar and the form that showApiError hid.
                    override fun onDismissClick(view: View, error: APIErrorViewData) {
                        showContent()
                    }
                })
        }
    }

    private fun initViewModel() {
        // These observers are tied to the fragment itself and are registered before any view
        // exists, so the handlers cope with a null binding.
        viewModel.verifyEmailResultLiveData.observeWithLogging(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoadingState()
                }

                is Resource.Success -> {
                    hideLoader()
                    val bundle = Bundle()
                    // The email is read from the field when the success arrives, so the next
                    // screen gets whatever the field holds at that moment.
                    bundle.putSerializable("verifyEmail", result.data)
                    bundle.putString(
                        "email",
                        binding?.emailEditText?.getInputText()
                    )
                    binding?.containerLoaderEmailSearch?.makeInvisible()
                    getFragmentNavigator()?.pushFragment(
                        VerifyEmailFragment.newInstance(
                            bundle
                        )
                    )
                }

                is Resource.Error -> showErrorView(result.message)

                is Resource.LoadingEvent -> showLoadingView()
                is Resource.DismissEvent -> dismissLoading()
                else -> {}
            }
        }

        // On this stream, Error goes to the full-screen API error view, while ErrorEvent shows
        // only the inline field error. Success only hides the loader; navigation happens only from
        // the verify stream.
        viewModel.putEmailResultLiveData.observeWithLogging(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoadingState()
                }

                is Resource.Success -> {
                    hideLoader()
                }

                is Resource.LoadingEvent -> showLoadingView()

                is Resource.Error -> showApiError(result.apiErrorViewData)

                is Resource.ErrorEvent -> showErrorView(result.message)

                is Resource.DismissEvent -> dismissLoading()

                else -> {}
            }
        }
    }

    /**
     * This clears both the inline loader container and the loading dialog.
     */
    private fun dismissLoading() {
        hideLoader()
        dismissLoadingDialog()
    }

    private fun hideLoader() {
        binding?.containerLoaderEmailSearch?.hide()
    }

    /**
     * Swaps the form for the loader; hideLoader alone does not show the form again.
     */
    private fun showLoadingState() {
        binding?.run {
            containerLoaderEmailSearch.show()
            container.hide()
        }
    }

    private fun setEmailError(msg: String?) {
        binding?.emailInputLayout?.error = msg
    }

    private fun setupToolbar() {
        binding?.let { binding ->
            binding.emailProfileToolbar.apply {
                setupToolbarWithTitle(requireActivity())
                title = getString(R.string.change_email_title)
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

    private fun showContent() {
        binding?.run {
            emailProfileToolbar.show()
            container.show()
            containerLoaderEmailSearch.hide()
            emailErrorView.hide()
            emptyView.hide()
        }
    }

    private fun submitEmail(action: ActionMembershipVD?) {
        // Only the "profileSubmitEmail" action sends the email; a null action or any other type
        // does nothing.
        if (action?.actionType == "profileSubmitEmail") {
            val enteredEmail = binding?.emailEditText?.getInputText() ?: String.emptyString()
            viewModel.putEmail(enteredEmail)
        }
    }

    companion object Factory {
        /**
         * The Bundle becomes the fragment's arguments, which onCreate reads under "changeEmail".
         */
        fun newInstance(args: Bundle): ChangeEmailFragment {
            val fragment = ChangeEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Field errors are written through the binding captured when bindData ran. The button is
     * reached through the fragment's current binding, so a destroyed view makes that step do
     * nothing.
     */
    class EmailTextWatcher(
        private val binding: ChangeEmailBinding,
        private val data: ConfirmPasswordVD, private val instance: ChangeEmailFragment
    ) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Each edit first clears the old error and then checks the full text again. For example,
         * when the validators reject the text, their message is shown and the button is disabled;
         * the next text that passes clears the message and enables the button.
         */
        override fun afterTextChanged(s: Editable?) {
            binding.emailInputLayout.error = null
            val result = InputValidator.validate(
                data.textBox?.validators?.toList(), s.toString()
            )
            if (result.isValid) {
                instance.binding?.submitButton?.run {
                    enable()
                }
            } else {
                binding.emailInputLayout.error = result.message
                instance.binding?.submitButton?.run {
                    disable()
                }
            }
        }
    }
}
