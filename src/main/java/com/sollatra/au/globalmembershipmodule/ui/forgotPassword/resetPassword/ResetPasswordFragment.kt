package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.extensions.attachToActivity
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.hideKeyboard
import au.com.sollatra.basemodule.extensions.setUpNavigationIcon
import resource.Resource
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.util.viewmodel.observe
import au.com.sollatra.basemodule.util.viewmodel.showLoading
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import com.sollatra.au.dordador.R
import com.sollatra.au.dordador.databinding.FragmentResetPasswordBinding
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.data.ResetPasswordData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewModel.ResetPasswordViewModel
import com.sollatra.au.membershipcore.membershipComponent
import com.sollatra.au.membershipcore.screenTracker
import kotlinx.android.synthetic.main.fragment_reset_password.*

/**
 * A simple fragment wrapper for XML layout.
 */
class ResetPasswordFragment : BaseFragment() {

    companion object {
        /**
         * Callers supply the "SecurityCode" and "TrackingId" keys that onCreate reads.
         */
        fun newInstance(arguments: Bundle): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var resetPasswordViewModel: ResetPasswordViewModel

    private var binding: FragmentResetPasswordBinding? = null

    override fun shouldReportScreen(): Boolean = true

    override fun getScreenName(): String? = "ResetPasswordFragment"

    override fun trackScreenView() {
        super.trackScreenView()
        // Tracked under the fully qualified class name, while getScreenName returns the short
        // name.
        context?.let { it.screenTracker()?.trackScreen(javaClass.name) }
    }

    override fun getLayoutId() = R.layout.fragment_reset_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before createViewModel, because viewModelFactory is lateinit and
        // reading it earlier throws.
        membershipComponent().inject(this)
        setHasOptionsMenu(true)
        // The view model must exist before the setters below, since resetPasswordViewModel is
        // lateinit.
        createViewModel()
        // A missing Bundle or key falls back to String.empty(), so the view model never receives
        // null.
        resetPasswordViewModel.setEmail(arguments?.getString("SecurityCode") ?: String.empty())
        resetPasswordViewModel.setPhoneNumber(arguments?.getString("TrackingId") ?: String.empty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must have been inflated through data binding; otherwise getBinding returns null
        // and the cast throws.
        binding = DataBindingUtil.getBinding<ViewDataBinding>(view) as FragmentResetPasswordBinding
        binding?.viewModel = resetPasswordViewModel
        initViews()
        observeViewModel()
        // Runs after observeViewModel, so the observers are attached before the fetch starts. It
        // passes the value stored from the "TrackingId" argument.
        resetPasswordViewModel.fetchResetPassword(resetPasswordViewModel.getPhoneNumber())
    }

    private fun initViews() {
        setupToolbar()
    }

    private fun observeViewModel() {
        // Every edit pushes the whole current text to the view model, so validation follows each
        // keystroke.
        resetPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = resetPasswordViewModel.updatePassword(editable.toString())
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        resetPasswordViewModel.observeNavigation(this, EventObserver { event ->
            when (event) {
                is ResetPasswordNavigation.Submit -> {
                    // The keyboard is hidden before the request so it does not cover the loading
                    // or error view.
                    activity?.hideKeyboard()
                    resetPasswordViewModel.submitPasswordReset()
                }
                is ResetPasswordNavigation.Close -> activity?.finish()
            }
        })
        resetPasswordViewModel.observeResetPasswordData(this, Observer { response ->
            when (response) {
                is Resource.Loading -> resetPasswordViewModel.showLoading()
                is Resource.Error -> showApiError(response.viewData)
                is Resource.Success -> updateBindingState(response.data)
            }
        })
        resetPasswordViewModel.observeSignInResponse(this, Observer { response ->
            when (response) {
                is Resource.Loading -> resetPasswordViewModel.showLoading()
                is Resource.Error -> showApiError(response.viewData)
                is Resource.Success -> resetPasswordViewModel.navigateAfterChangePassword(response.data)
            }
        })
        resetPasswordViewModel.validationState.observe(
            this,
            clear = { showError(null) },
            fail = { validationError ->
                showError(validationError.getMessage(context!!))
            },
            success = {
                resetPasswordViewModel.onValidationPassed()
                showError(null)
            }
        )
    }

    private fun updateBindingState(data: ResetPasswordData) {
        binding?.viewModel = resetPasswordViewModel
    }

    private fun showError(errorMessage: String?) {
        resetPasswordContainer.error = errorMessage
    }

    private fun setupToolbar() {
        setHasOptionsMenu(true)
        // activity!! throws unless the fragment is attached. It is called from onViewCreated,
        // where it is attached.
        passwordResetToolbar.attachToActivity(activity!!)
        passwordResetToolbar.setUpNavigationIcon(activity!!)
        passwordResetToolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    fun createViewModel() {
        resetPasswordViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ResetPasswordViewModel::class.java)
    }

    // A null ErrorViewData shows nothing. Retry only clears the validation state.
    override fun showApiError(data: ErrorViewData?) {
        data?.let {
            it.setCloseVisible(false)
            it.setRetryVisible(true)
            signInPasswordErrorView.setErrorClickHandler(object : ErrorClickHandler {
                override fun onRetryClick(view: View, error: ErrorViewData) {
                    resetPasswordViewModel.clearValidationState()
                }
            })
            signInPasswordErrorView.setData(it)
        }
    }
}
