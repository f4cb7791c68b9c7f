/*
 * A fragment that lists the ways a user can reset a forgotten password, lets them pick one, and
 * opens the security-code screen for that choice. In onCreate it injects dependencies, reads a
 * tracking id from its arguments, creates the view model and subscribes to three streams: actions,
 * the methods resource and the resend resource. When the view exists, onViewCreated binds the view
 * model and asks it to load the methods for the tracking id. Each action is turned into header
 * text, list items, messages, selection or navigation. Errors from either resource stream go to
 * showError, whose retry and reload handlers call back into the view model.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.extensions.empty
import resource.Resource
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import com.sollatra.au.globalmembershipmodule.R
import com.sollatra.au.globalmembershipmodule.databinding.ResetPasswordMethodsBinding
import com.sollatra.au.globalmembershipmodule.ui.shared.list.item.ResetPasswordMethodItem
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.adapter.ResetPasswordMethodsAdapter
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.action.ResetPasswordAction
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResendCodeResult
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethod
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewmodel.ResetPasswordMethodsViewModel
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragment
import com.sollatra.au.membershipcommon.MembershipSessionUtils
import com.sollatra.au.membershipcommon.ui.ToolbarHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_reset_password_methods.*

class ResetPasswordMethodsFragment : BaseFragment() {

    // Assigned by initViewModel in onCreate, so it must exist before observeViewModel,
    // onViewCreated or any error handler touches it.
    lateinit var resetPasswordMethodsViewModel: ResetPasswordMethodsViewModel
    // Read once in onCreate, then reused for the first load, for reloading after an error and for
    // resending the code.
    private lateinit var trackingId: String

    // Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
    private var binding: ResetPasswordMethodsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayoutId(): Int = R.layout.fragment_reset_password_methods

    override fun shouldTrackScreen(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "ResetPasswordMethodsFragment"
    }

    override fun onScreenVisible() {
        super.onScreenVisible()
        context?.let {
            MembershipSessionUtils.getSession(it)?.tracking(javaClass.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because initViewModel reads viewModelFactory.
        MembershipSessionUtils.getComponent(this).inject(this)
        // With no arguments bundle the elvis fallback applies; with a bundle but no "TrackingId"
        // key, String.empty() is returned instead.
        trackingId = arguments?.getString(
            "TrackingId",
            String.empty()
        ) ?: ""
        // The view model must be created before observeViewModel registers observers on it.
        initViewModel()
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = ResetPasswordMethodsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding?.viewModel = resetPasswordMethodsViewModel
        // Runs on every view creation, so a view rebuilt for this fragment asks for the methods
        // again with the same tracking id.
        resetPasswordMethodsViewModel.loadMethods(trackingId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops it from referring to a destroyed view.
        binding = null
    }

    private fun initViewModel() {
        resetPasswordMethodsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ResetPasswordMethodsViewModel::class.java)
    }

    private fun initToolbar() {
        setupToolbar()
    }

    private fun setupToolbar() {
        activity?.run {
            // An empty title leaves the toolbar with no title text.
            val title = String.empty()

            // The fragment's toolbar view, not a lookup on the activity
            val toolbar = this@ResetPasswordMethodsFragment.forgotPasswordMethodsToolbar

            ToolbarHelper.setup(this, true, title, toolbar)
        }
    }

    // Null error data is ignored. Otherwise retry is forced on before setData, so the error view
    // always gets both handlers.
    override fun showError(errorViewData: ErrorViewData?) {
        errorViewData?.run {
            retryEnabled = true
            forgotPasswordMethodsErrorView
                .setErrorClickHandler(object : ErrorClickHandler {
                    override fun onRetry(view: View, errorViewData: ErrorViewData) {
                        resetPasswordMethodsViewModel.RetryAction().execute()
                    }

                    override fun onReload(view: View, errorViewData: ErrorViewData) {
                        // Reload repeats the initial load with the stored tracking id. Retry,
                        // above, defers to the view model's RetryAction.
                        resetPasswordMethodsViewModel.loadMethods(trackingId)
                    }
                })

            forgotPasswordMethodsErrorView
                .setData(this)
        }
    }

    private fun observeViewModel() {
        // Methods and resend results arrive here as actions, and the fragment routes each one to
        // the view or back to the view model.
        resetPasswordMethodsViewModel.observeActions(this, EventObserver<ResetPasswordAction> {
            when (it) {
                is ResetPasswordAction.ShowMethods -> {
                    val data = it.data
                    // If data is null, the header and subheader are set to null text and
                    // setupRecyclerView builds an empty list.
                    resetPasswordMethodsViewModel.setMethodsData(data)
                    val view = forgotPasswordMethodsHeader
                    view.text = data?.header
                    val view1 = forgotPasswordMethodsSubheader
                    view1.text = data?.subheader
                    setupRecyclerView(data?.methods)
                }

                is ResetPasswordAction.ShowMessage -> resetPasswordMethodsViewModel.showMessage(it.message)
                is ResetPasswordAction.SelectMethod -> resetPasswordMethodsViewModel.selectMethod(it.methodId)
                ResetPasswordAction.NavigateBack -> activity?.onBackPressed()
                is ResetPasswordAction.NavigateToSecurityCode -> {
                    // Carries the tracking id from the action, not the field, plus the chosen
                    // method and the view model's current view data.
                    val bundle = Bundle().apply {
                        putString("TrackingId", it.trackingId)
                        putString("ResetPasswordMethod", it.method)
                        putSerializable("ResetPasswordMethodViewData", resetPasswordMethodsViewModel.getMethodViewData())
                    }
                    val securityFragment = SecurityCodeFragment.getInstance(bundle)
                    fragmentNavigator?.navigateTo(securityFragment)
                }
                is ResetPasswordAction.ResendCode -> resetPasswordMethodsViewModel.resendCode(resetPasswordMethodsViewModel.getResendId(), trackingId)
            }
        })
        // Both resource observers map states the same way: Success goes back to the view model,
        // Error goes to showError, and Loading goes to showLoading.
        resetPasswordMethodsViewModel.observeMethods(this, Observer<Resource<ResetPasswordMethodsData>> {
            when (it) {
                is Resource.Success -> resetPasswordMethodsViewModel.setMethodsResult(it.data)
                is Resource.Error -> showError(it.error)
                is Resource.Loading -> resetPasswordMethodsViewModel.showLoading()
            }
        })
        resetPasswordMethodsViewModel.observeResend(this, Observer<Resource<ResendCodeResult>> {
            when (it) {
                is Resource.Success -> resetPasswordMethodsViewModel.setResendResult(it.data)
                is Resource.Error -> showError(it.error)
                is Resource.Loading -> resetPasswordMethodsViewModel.showLoading()
            }
        })
    }

    private fun observeItemSelection(item: ResetPasswordMethodItem) {
        // Stores the id and name before calling onItemSelected, so the view model's state is
        // already updated when it handles the selection. A null method passes nulls for all three.
        item.observeSelection(this, Observer<ResetPasswordMethod> {
            resetPasswordMethodsViewModel.setItemId(it?.id)
            resetPasswordMethodsViewModel.setSelectedItem(it?.name)
            resetPasswordMethodsViewModel.onItemSelected(resetPasswordMethodsViewModel.getMethodViewData(), it?.name)
        })
    }

    // Each item gets a selection observer tied to this fragment's lifecycle before it is added to
    // a new adapter.
    private fun setupRecyclerView(methods: List<ResetPasswordMethod>?) {
        val recyclerView = resetPasswordMethodsRecyclerView
        val items = mutableListOf<ResetPasswordMethodItem>()
        methods?.forEach { method ->
            val item = ResetPasswordMethodItem(method)
            observeItemSelection(item)
            items.add(item)
        }
        // Fixed size is set before the layout manager and adapter, and the list is rebuilt in full
        // on each ShowMethods.
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ResetPasswordMethodsAdapter(items)
    }

    companion object {

        /**
         * The bundle becomes the fragment's arguments, and onCreate reads "TrackingId" from it.
         */
        fun getInstance(bundle: Bundle): ResetPasswordMethodsFragment {
            return ResetPasswordMethodsFragment().apply {
                arguments = bundle
            }
        }
    }
}
