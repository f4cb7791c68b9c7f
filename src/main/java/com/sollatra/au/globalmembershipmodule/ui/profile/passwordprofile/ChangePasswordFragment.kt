/*
 * A password-change screen that collects a new password twice, validates both fields as the user
 * types, and sends them with a token to the shared ResetPasswordViewModel. Arguments are copied
 * into the ViewModel in onCreate. onViewCreated then fills the labels from the two-factor view
 * data, attaches text watchers and observes the message LiveData. Each Resource state from that
 * LiveData drives the loading indicator, the error view, a success dialog or removal of the
 * fragment. The binding is nullable and stays null until onCreateView runs, so every helper
 * reaches the views through safe calls or an early return.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.R
import databinding.ChangePasswordBinding
import fragmentnav.removeFragmentFromStack
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.RefreshSignal
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import com.sollatra.au.globalmembershipmodule.util.ToolbarUtils
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import errorview.ApiErrorClickListener
import extensions.disable
import extensions.empty
import extensions.enable
import extensions.hide
import app.extensions.hideKeyboard
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithTitle
import extensions.show
import app.extensions.showToast
import resource.Resource

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    val viewModel: ResetPasswordViewModel by viewModels()
    private var binding: ChangePasswordBinding? = null

    /**
     * Clears any old error first, so a now-valid value leaves the field clean. Then it runs the
     * field's validator list; a failure shows the message and disables submit, while a pass
     * enables it.
     */
    private fun showValidationResult(textInputLayout: TextInputLayout, listValidation: List<ValidatorsItemViewData?>?, value: String) {
        textInputLayout.error = null
        val result = InputValidator.validate(listValidation, value)
        if (result.isValid) {
            binding?.submitNewPasswordButton?.enable()
        } else {
            textInputLayout.error = result.message
            binding?.submitNewPasswordButton?.disable()
        }
    }

    /**
     * Removes only this fragment from the activity's stack. showMessage instead finishes the whole
     * activity.
     */
    private fun finishScreen() {
        hideLoading()
        activity?.removeFragmentFromStack(this, false)
    }

    /**
     * Maps each ViewModel state to one UI reaction; any other Resource subtype is ignored.
     */
    private fun handleState(state: Resource<MessageInfoVD>) {
        when (state) {
            is Resource.Loading -> showLoadingView()
            is Resource.Error -> showApiError(state.errorData)
            is Resource.Success -> showMessage(state.data)
            is Resource.DismissEvent -> finishScreen()
            else -> {}
        }
    }

    private fun hideLoading() {
        binding?.loadingIndicator?.hide()
    }

    private fun observeModel() {
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed.
        // Nothing is observed if the ViewModel returns no LiveData, and null emissions are
        // skipped.
        viewModel.getMessageInfoLiveData()?.observeWithLogging(viewLifecycleOwner) {
            handleState(it ?: return@observeWithLogging)
        }
    }

    private fun attachTextWatchers() {
        // With no view there is nothing to watch, so no watchers are attached.
        val binding = binding ?: return
        with(binding) {
            repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Submit is enabled only when both trimmed fields have text. For example, a
                    // repeat field holding only spaces trims to length 0 and disables the button.
                    if (s.toString().trim().length > 0 && passwordEditText.text.toString().trim().isNotEmpty()) {
                        submitNewPasswordButton.enable()
                    } else {
                        submitNewPasswordButton.disable()
                    }
                }
            })

            repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
                // Before each change to the repeat field, the error shown on the first password
                // field is reset.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    passwordLayout.error = String.empty()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })

            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the repeat-field watcher, so editing either field re-evaluates the
                    // same both-non-empty rule.
                    if (s.toString().trim().isNotEmpty() && repeatPasswordEditText.text.toString().trim().isNotNullOrEmpty()) {
                        submitNewPasswordButton.enable()
                    } else {
                        submitNewPasswordButton.disable()
                    }
                }
            })
        }
    }

    private fun bindViewModelData() {
        val binding = binding ?: return
        with(binding) {
            // If no view data was passed in, the hints, headings and button title keep their
            // layout defaults.
            viewModel.getConfirmPasswordTwoFactorVD()?.let { passwordProfileVD ->
                passwordLayout.hint = passwordProfileVD.textBox?.placeholder
                repeatPasswordLayout.hint = passwordProfileVD.confirmTextBox?.placeholder
                heading.text = passwordProfileVD.heading
                subheading.text = passwordProfileVD.subheading
                submitNewPasswordButton.text = passwordProfileVD.submitButton?.title
            }
            // These validation watchers are added before attachTextWatchers runs in onViewCreated.
            // TextView calls watchers in the order they were added, so on each edit the non-empty
            // check runs after validation and sets the button's final state.
            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(chars: CharSequence?, index: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Reads the view data again on every edit, so validators always come from the
                    // ViewModel's current object.
                    showValidationResult(passwordLayout, viewModel.getConfirmPasswordTwoFactorVD()?.textBox?.validators,
                            passwordEditText.text.toString())
                }
            })
            repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(chars: CharSequence?, index: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    showValidationResult(repeatPasswordLayout, viewModel.getConfirmPasswordTwoFactorVD()?.confirmTextBox?.validators,
                            repeatPasswordEditText.text.toString())
                }
            })

            submitNewPasswordButton?.setOnClickListener {
                // The button submits while it shows the submit title, otherwise it closes the screen
                if (this@ChangePasswordFragment.binding?.submitNewPasswordButton?.text
                        ?.equals(viewModel.getConfirmPasswordTwoFactorVD()?.submitButton?.title).isNotNullOrFalse()) {
                    // A mismatch puts an error on the repeat field and sends nothing. When the
                    // token is missing, an empty one is sent.
                    if (validatePasswordsMatch()) {
                        activity?.hideKeyboard()
                        viewModel?.callConfirmNewPassword(
                            viewModel?.getConfirmPasswordTwoFactorVD()?.token ?: "",
                            passwordEditText.text.toString(),
                            repeatPasswordEditText.text.toString()
                        )
                    }
                } else {
                    // Fires RefreshSignal before going back, the same step showMessage takes
                    // before finishing.
                    RefreshSignal.trigger()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun validatePasswordsMatch(): Boolean {
        // With no view there is nothing to compare, so the check passes.
        val binding = binding ?: return true
        with(binding) {
            // Example: "abc1" against "abc2" differs, so the repeat layout shows the mismatch
            // string and the method returns false.
            return if (repeatPasswordEditText.getInputText() != passwordEditText.getInputText()) {
                repeatPasswordLayout.error = context?.getString(R.string.password_do_not_match)
                false
            } else {
                true
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setupToolbarWithTitle(requireActivity())
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * Shows an info dialog built from the response's title and action title. Its callback fires
     * RefreshSignal and then finishes the hosting activity.
     */
    private fun showMessage(data: MessageInfoVD?) {
        hideLoading()
        activity?.let { activity ->
            ToolbarUtils.showInfoDialog(activity, data?.title, data?.action?.title) {
                RefreshSignal.trigger()
                this@ChangePasswordFragment.activity?.finish()
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun tagName(): String = "ChangePasswordFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string stored under OLD_PASSWORD is passed to setClientId, with an empty string when
        // the argument is absent. A missing view-data argument is cast to null.
        viewModel.setClientId(arguments?.getString(Companion.OLD_PASSWORD) ?: "")
        viewModel.setConfirmPasswordTwoFactorVD(arguments?.getSerializable(Companion.PASSWORD_PROFILE_VD) as ConfirmPasswordTwoFactorVD?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        binding = ChangePasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions follow the view lifecycle rather than the fragment's longer one.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Call order matters: the labels and validation watchers come first, then the toolbar,
        // then the non-empty watchers, and observation starts last, once the views are ready for
        // state changes.
        bindViewModelData()
        setupToolbar()
        attachTextWatchers()
        observeModel()
    }

    override fun layoutId(): Int = R.layout.membership_change_password

    override fun showErrorView(message: String?) {
        activity?.showToast(message)
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // After the base handling, the error data is changed to hide the unauthorized message and
        // show an action button. That button navigates back. The handler is set before setData
        // hands the data to the error view.
        super.showApiError(apiErrorViewData)
        apiErrorViewData?.apply {
            setShowUnauthorizedMessage(false)
            setHasActionButton(true)
            binding?.errorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onActionButtonClick(view: View, error: APIErrorViewData) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
            binding?.errorView?.setData(apiErrorViewData)
        }
    }

    fun showLoadingView() {
        binding?.loadingIndicator?.show()
    }

    companion object {
        const val OLD_PASSWORD = "oldPassword"
        private const val PASSWORD_PROFILE_VD = "passwordProfileVD"

        /**
         * The caller must supply a bundle holding the OLD_PASSWORD and view-data keys that
         * onCreate reads.
         */
        fun newInstance(args: Bundle) = ChangePasswordFragment().apply {
            arguments = args
        }

        /**
         * Packs the old password and the serializable view data under the two keys that onCreate
         * reads back.
         */
        fun newInstanceWithPassword(passwordProfileVD: ConfirmPasswordTwoFactorVD?, oldPassword: String): ChangePasswordFragment {
            val fragment  =ChangePasswordFragment()
            val args = Bundle()
            args.apply {
                putString(OLD_PASSWORD, oldPassword)
                putSerializable(PASSWORD_PROFILE_VD, passwordProfileVD)
            }
            fragment.arguments=args
            return fragment
        }
    }
}
