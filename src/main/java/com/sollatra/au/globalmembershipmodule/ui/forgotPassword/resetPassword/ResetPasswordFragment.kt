/*
 * Runs the reset password screen. It reads the "SecurityCode" and "TrackingId" argument strings,
 * hands them to ResetPasswordViewModel, and sends password edits and user actions back to that
 * view model. It observes four streams from the view model: events, reset password state, sign in
 * state and validation state. These show errors in the layout, start the submit step, or close the
 * host activity once signed in.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.events2.EventObserver2 as EventObserver
import app.extensions.empty
import app.extensions.hideKeyboard
import app.extensions.setupToolbarWithBackArrow
import resource.Resource
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.viewModel.observeStateType
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.R
import com.sollatra.au.globalmembership.databinding.FragmentResetPasswordBinding
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import errorview.ApiErrorClickListener

/**
 * A simple fragment wrapper for XML layout.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * Only attaches the given bundle. The fragment later reads "SecurityCode" and "TrackingId"
     * from it, and a missing key becomes an empty string.
     */
    companion object {
        fun newInstance(arguments: Bundle): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels()

    private var binding: FragmentResetPasswordBinding? = null

    override fun shouldTrackScreen(): Boolean = true

    override fun getScreenName(): String? = "ResetPasswordFragment"

    override fun trackScreen() {
        super.trackScreen()
        // Passes the fully qualified class name, not the plain string returned by getScreenName.
        screenTracker.trackScreen(TrackingViewData(screenName = javaClass.name))
    }

    override fun getLayoutId() = R.layout.fragment_reset_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs before any view exists, so the view model holds the security code before the
        // request in onViewCreated starts.
        resetPasswordViewModel.setConfirmPassword(arguments?.getString("SecurityCode") ?: String.empty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below reaches the views through this nullable binding, so it must be set
        // first. Calls made while it is null do nothing.
        binding = FragmentResetPasswordBinding.bind(view)
        binding?.viewModel = resetPasswordViewModel
        initViews()
        observeViewModel()
        // Runs after observeViewModel, so the state observers are already registered when the
        // request starts.
        resetPasswordViewModel.getResetPassword(arguments?.getString("TrackingId") ?: String.empty())
    }

    private fun initViews() {
        setupToolbar()
    }

    private fun observeViewModel() {
        // Sends the whole current text to the view model after each edit.
        binding?.resetPasswordEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = resetPasswordViewModel.onPasswordEntered(editable.toString())
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // An Action event closes the keyboard and then submits. A SignedIn event ends the host
        // activity.
        resetPasswordViewModel.observeEvents(this, EventObserver { event ->
            when (event) {
                is ResetPasswordEvent.Action -> {
                    activity?.hideKeyboard()
                    resetPasswordViewModel.submitPasswordReset()
                }
                is ResetPasswordEvent.SignedIn -> activity?.finish()
            }
        })
        // Success data from the reset request goes to updateBindingState. Errors go to the shared
        // API error view.
        resetPasswordViewModel.observeResetPasswordState(this, Observer { response ->
            when (response) {
                is Resource.Loading -> resetPasswordViewModel.setLoadingState(false)
                is Resource.Error -> showApiError(response.errorViewData)
                is Resource.Success -> updateBindingState(response.data)
                else -> {}
            }
        })
        // Same handling as the reset state, except that success data goes to onSignIn.
        resetPasswordViewModel.observeSignInState(this, Observer { response ->
            when (response) {
                is Resource.Loading -> resetPasswordViewModel.setLoadingState(false)
                is Resource.Error -> showApiError(response.errorViewData)
                is Resource.Success -> resetPasswordViewModel.onSignIn(response.data)
                else -> {}
            }
        })
        // Validation messages appear on the password container. The default and success states
        // clear it, and an error with a null message also clears it.
        resetPasswordViewModel.getStateLiveData().observeStateType(
            this,
            onDefault = { showError(errorMessage = null) },
            onError = { validationError ->
                showError(validationError?.message)
            },
            onSuccess = {
                showError(errorMessage = null)
            }
        )
    }

    private fun updateBindingState(data: ResetPasswordViewData) {
        binding?.viewModel = resetPasswordViewModel
    }

    private fun showError(errorMessage: String?) {
        binding?.resetPasswordContainer?.error = errorMessage
    }

    private fun setupToolbar() {
        setHasOptionsMenu(true)
        binding?.passwordResetToolbar?.setupToolbarWithBackArrow(activity!!)
        binding?.passwordResetToolbar?.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Ignores null data. It changes the given error data to hide dismiss and show retry, then sets
     * a retry handler that calls resetState on the view model. The handler is set again each time
     * an error is shown.
     */
    override fun showApiError(data: APIErrorViewData?) {
        data?.let {
            it.isDismissVisible = false
            it.isRetryVisible = true
            binding?.signInPasswordErrorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onRetryClick(view: View, error: APIErrorViewData) {
                    resetPasswordViewModel.resetState()
                }
            })
            binding?.signInPasswordErrorView?.setData(it)
        }
    }
}
