/*
 * Shows a greeting screen driven by GreetViewModel: the view model's uiState LiveData is observed
 * once the view exists, and each Resource state goes to the progress view, the API error view or
 * binding of GreetViewData. Binding sets the data-binding variable, the action bar title on
 * non-tablets, and a set of ButtonFactory buttons inside a LinearLayout whose orientation depends
 * on device and screen orientation. A button click either launches sign-in or is passed to the
 * fragment manager's my-account navigation. The view model reloads on an OK activity result, on
 * the session observer callback, on error retry, and on view creation when it holds no data.
 */
package au.com.sollatra.myaccountmodule.ui.greet

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.greet.model.GreetViewData
import app.sollatra.button.ButtonFactory
import dagger.hilt.android.AndroidEntryPoint
import databinding.GreetFragmentBinding
import extensions.hide
import app.extensions.isLargeScreen
import myaccount.R
import myaccount.ServiceLocator
import navigation.handleMyAccountAction
import navigation.showLoading
import resource.Resource
import viewmodel.GreetViewModel

@AndroidEntryPoint
class GreetFragment : Hilt_GreetFragment() {

    /**
     * Lazy, so viewModel is first read on use; handleAction takes the tracker from here.
     */
    override val baseViewModel: BaseViewModel by lazy { viewModel }

    private val viewModel: GreetViewModel by viewModels()

    override fun isFullScreen(): Boolean = false

    override fun onResultReceived(result: ActivityResult) {
        super.onResultHandled()
        // Only an OK result reloads; any other result code leaves the screen as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.load()
        }
    }

    override fun layoutId(): Int = R.layout.greet_fragment

    private lateinit var binding: GreetFragmentBinding

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new orientation goes to the view model first, then the button container is laid out
        // again for it.
        viewModel.onOrientationChanged(newConfig.orientation)
        updateOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // When ServiceLocator.get returns null no session observer is set, so session changes will
        // not reload this screen.
        ServiceLocator.get(this)?.setSessionObserver(this) {
            viewModel.load()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = GreetFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so binding
        // is never touched after onDestroyView.
        initViewModel()
        binding.isLoading = viewModel.isLoading
        binding.isError = viewModel.isError
        binding.message = viewModel.message

        // Data the view model already holds, for example after the view is recreated, is bound
        // directly; only a null value triggers load.
        viewModel.data?.let(::bindViewData)
            ?: run {
                viewModel.load()
            }
        viewModel.onOrientationChanged(resources.configuration.orientation)
    }

    private fun updateOrientation() {
        binding.container.orientation =
            if (requireContext().isTablet() && requireActivity().isLargeScreen() && requireContext().isPortrait()) {
                LinearLayout.VERTICAL
            } else {
                LinearLayout.HORIZONTAL
            }
    }

    private fun initViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun handleUiState(resource: Resource<GreetViewData?>) {
        when (resource) {
            is Resource.Loading -> {
                showLoadingView()
            }
            is Resource.Success -> {
                bindViewData(resource.data)
            }
            is Resource.Error -> {
                showApiError(resource.error)
            }
        }
    }

    /**
     * Only hides the progress view; the message argument is not shown.
     */
    override fun showErrorView(message: String?) {
        binding.greetProgress.hide()
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding.errorView.setData(apiErrorViewData)
        // Registers this fragment as the click handler so a retry reaches onErrorRetry.
        binding.errorView.setErrorClickHandler(this)
    }

    override fun onErrorRetry(view: View, error: APIErrorViewData) {
        viewModel.load()
    }

    fun showLoadingView() {
        binding.greetProgress.showLoading()
    }

    private fun bindViewData(viewData: GreetViewData?) {
        binding.data = viewData
        // A null viewData also clears the title to null.
        if (!requireContext().isTablet() && activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.title = viewData?.title
        }

        val buttons = viewData?.buttons
        // A null viewData or null button list both count as zero buttons.
        val buttonsCount = buttons?.size ?: 0

        if (buttonsCount == 0) {
            // Removes buttons from an earlier bind so an empty list leaves no stale actions.
            binding.container.removeAllViews()
            return
        }

        // Buttons are only built once; later updates keep the existing views
        if (binding.container.childCount == 0) {
            // Orientation is set before the first button is added so the row lays out in its final
            // direction.
            updateOrientation()
            viewData?.buttons?.forEach { buttonData ->
                context?.let {
                    binding.container.addView(
                        ButtonFactory.create(
                            it,
                            data = buttonData,
                            onClickListener = ::onActionClicked
                        ).also { button ->
                            (button.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                                dpToPxInt(10)
                        }
                    )
                }
            }
        }
    }

    private fun onActionClicked(actionViewData: ActionViewData) {
        handleAction(actionViewData)
    }

    private fun handleAction(actionViewData: ActionViewData) {
        when (actionViewData.actionType) {
            "signIn", "signUp" -> {
                baseViewModel.tracker?.trackButtonClick(actionViewData.trackingViewData)
                // Both sign-in and sign-up open the same sign-in flow; the transition is
                // overridden right after the launch.
                launchSignIn(isAuthenticated = true, doNotSignOut = true)
                activity?.overridePendingTransition(R.anim.sign_in_enter, R.anim.sign_in_exit)
            }
            else -> {
                parentFragmentManager.handleMyAccountAction(
                    actionViewData,
                    source = this,
                    tracker = baseViewModel.tracker,
                    isLogin = isLoggedIn()
                )
            }
        }
    }

    override fun tagName(): String = "GreetFragment"

    companion object
}
