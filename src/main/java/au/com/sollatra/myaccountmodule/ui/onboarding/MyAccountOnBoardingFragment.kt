/*
 * Shows an onboarding screen for one My Account section, chosen by an action name taken from the
 * fragment arguments. onCreate stores that name and a bottom-bar flag. onViewCreated binds the
 * layout, reuses view-model data or starts a load, and observes the result to show progress, an
 * error or content. Content binding picks an image and builds the action buttons once. A button's
 * action goes to a navigation helper with the result launcher, and an OK result sends
 * navigateToSection to the matching section after removing this screen from the back stack.
 */
package au.com.sollatra.myaccountmodule.ui.onboarding

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import app.sollatra.button.ButtonFactory
import app.extensions.emptyString
import app.extensions.hide
import app.extensions.isLargeScreen
import app.extensions.setupToolbarWithBackArrow
import app.extensions.show
import app.onboarding.OnBoardingViewModel
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.databinding.FragmentMyAccountOnboardingBinding
import au.com.sollatra.myaccountmodule.ui.garage.listing.GarageFragment
import au.com.sollatra.myaccountmodule.ui.memberbenefit.MemberBenefitFragment
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale
import navigation.handleMyAccountAction
import extensions.makeVisible
import au.com.sollatra.basemodule.util.loadInto
import errorview.ApiErrorClickListener
import navigation.showInbox
import navigation.openNotifications
import res.DrawableRes
import res.IdRes
import res.LayoutIds
import res.StringIds
import resource.Resource

@Instrumented
class MyAccountOnBoardingFragment : Hilt_MyAccountOnBoardingFragment(), ApiErrorClickListener {

    private val viewModel : OnBoardingViewModel by viewModels()

    private lateinit var binding: FragmentMyAccountOnboardingBinding

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; results go to onActivityResult.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult(), ::onActivityResult)

    override fun baseViewModel(): BaseViewModel? = run {
        viewModel
    }

    override fun tagName() = "MyAccountOnBoardingFragment"

    /**
     * Returns the flag stored in onCreate from the "hideNavBottom" argument; it is false when the
     * argument is absent.
     */
    override fun hideBottomBar(): Boolean {
        return getHideNavBottom()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun screenTypeChangeListener(): (ScreenType) -> Unit =
        ::handleScreenType

    override fun layoutId() = LayoutIds.fragment_my_account_onboarding

    /**
     * Tells the view model the new orientation, then relays the button container to match it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.onOrientationChanged(newConfig.orientation)
        updateOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        arguments?.run {
            // The argument key is itself a string resource. A missing name becomes empty, so no
            // section matches later and the image falls back to the URL.
            viewModel.actionName = getString(getString(StringIds.key_action_name), String.emptyString()) ?: ""
            setHideNavBottom(getBoolean("hideNavBottom").isNotNullOrFalse())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()

        binding = DataBindingUtil.bind<FragmentMyAccountOnboardingBinding>(view) as FragmentMyAccountOnboardingBinding

        initToolbar(getString(StringIds.my_account_onboarding_title))
        binding.isLoading = viewModel.isLoading
        binding.isError = viewModel.isError

        // init states
        binding.scaleFactor = viewModel.scaleFactor

        // A view model that outlives the view may already hold data, which avoids a second load.
        // Otherwise the load result arrives through the observer set up in initViewModel. LiveData
        // delivers it only once the view is started, which is after binding is assigned.
        if(viewModel.onBoardingData != null){
            bindViewData(viewModel.onBoardingData)
        } else {
            viewModel.loadOnBoarding(viewModel.actionName)
        }


        // Reports the current orientation as well, because onConfigurationChanged only fires on a
        // change.
        resources.configuration.orientation.also { viewModel.onOrientationChanged(it) }
    }


    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the user on this screen.
        if(result.resultCode == Activity.RESULT_OK){
            navigateToSection()
        }
    }

    private fun launchAction(action: ActionViewData) {
        fragmentManager?.handleMyAccountAction(
            actionViewData = action,
            fragment = this,
            baseTracker = baseViewModel()?.tracker,
            resultLauncher = resultLauncher
        )
    }

    private fun handleScreenType(type: ScreenType) {
        viewModel.setScreenType(type)
    }

    private fun navigateToSection() {
        val navController = findNavController()
        navController.currentDestination?.let {
            val fromId = it.id
            // For example, "Garage" lowercases to "garage" and goes through navigateTo to the
            // garage graph. Unrecognised names do nothing, and so does a null current destination.
            when (viewModel.actionName.lowercase(Locale.getDefault())) {
                "messages" -> {
                    // pop the onboarding fragment
                    navController.popBackStack(fromId, true)
                    // Messages and notifications pop this destination first, then open through the
                    // shared navigation helpers instead of a graph destination.
                    showInbox(null, viewModel.screenType.value)}
                "notifications" -> {
                    // pop the onboarding fragment
                    navController.popBackStack(fromId, true)
                    openNotifications()
                    }
                "garage" -> navigateTo(fromId, IdRes.nav_garage_graph, navController)
                "benefits" -> navigateTo(fromId, IdRes.nav_salesforce_benefits_fragment, navController)
            }
        }
    }

    /**
     * Popping up to the current destination inclusively removes the onboarding screen, so Back
     * from the section does not return here.
     */
    private fun navigateTo(currentDestinationId: Int, fragmentId: Int, navController: NavController) {
        val navOptions: NavOptions = NavOptions.Builder()
            .setPopUpTo(currentDestinationId, true)
            .build()
        // Uses the same key this fragment reads in onCreate.
        val bundle = Bundle().apply { putBoolean("hideNavBottom", true) }
        // The tab's graph is built in code with its root only: the garage or the benefits page joins it first.
        navController.graph.addDestination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply { id = fragmentId; setClassName((if (fragmentId == IdRes.nav_garage_graph) GarageFragment::class.java else MemberBenefitFragment::class.java).name) })
        navController.navigate(fragmentId, bundle, navOptions)
    }

    private fun updateOrientation() {
        // The container is vertical only on a large-screen tablet in portrait. A phone in
        // portrait, for example, fails isTablet and gets HORIZONTAL.
        binding.containerLayout.orientation = if (
            requireContext().isTablet() &&
            requireActivity().isLargeScreen() &&
            isPortrait(requireContext())){
            LinearLayout.VERTICAL
        }else{
            LinearLayout.HORIZONTAL
        }
    }

    private fun bindViewData(viewData: OnBoardingViewData?) {
        binding.viewData = viewData

        // On tablets initToolbar hides the app bar, so the title is set only on phones.
        if (!requireContext().isTablet()) {
            binding.toolbar.title = viewData?.title
        }

        // The four known actions use bundled images, and any other name loads viewData.imageUrl.
        when(viewModel.actionName.lowercase(Locale.getDefault())) {
            "messages" -> binding.imageView.setImageResource(DrawableRes.onboarding_messages)
            "notifications" -> binding.imageView.setImageResource(DrawableRes.onboarding_notifications)
            "garage" -> binding.imageView.setImageResource(DrawableRes.onboarding_garage)
            "benefits" -> binding.imageView.setImageResource(DrawableRes.onboarding_benefits)
            else -> binding.imageView.loadInto(viewData?.imageUrl)
        }

        // just need to create buttons when needed to
        if (binding.containerLayout.childCount == 0) {
            val buttons = viewData?.buttons
            val maxButtons = buttons?.size ?: 0
            if (maxButtons != 0) {
                updateOrientation()
                buttons?.forEach { buttonViewData ->
                    context?.let {
                        // The click callback ignores a null action, so a button without one does
                        // nothing.
                        val button = ButtonFactory.createSollatraButton(it, buttonViewData) { action -> action?.let { a -> launchAction(a) } }
                        // The cast expects the factory to give the button
                        // LinearLayout.LayoutParams; the 10dp top margin spaces stacked buttons.
                        with(button.layoutParams as LinearLayout.LayoutParams){
                            topMargin = 10.dpToPxInt()
                        }
                        binding.containerLayout.addView(button)
                    }
                }
            }
        }
    }

    private fun initToolbar(myTitle: String) {

        if (context.isTablet()) {
            binding.appBar.hide()
        } else {
            val activity = requireActivity()
            binding.appBar.show()
            binding.appBar.applyTopInsetPadding()
            binding.toolbar.setupToolbarWithBackArrow(activity)
            binding.toolbar.title = myTitle
        }
    }

    private fun initViewModel() {
        // Only Loading, Error and Success change the screen; other states are ignored.
        viewModel.onBoardingLiveData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> showLoadingView()
                is Resource.Error -> showApiError(it.error)
                is Resource.Success -> bindViewData(it.data)
                else -> {}
            }
        }
    }

    fun showLoadingView() {
        binding.onBoardingProgress.makeVisible()
    }

    /**
     * Only hides the progress indicator; the error content comes from showApiError.
     */
    override fun showErrorView(message: String?) {
        binding.onBoardingProgress.hide()
    }

    override fun onRetryClick(view: View, apiErrorViewData: APIErrorViewData) {
        // Reloads with the same action name, and the new result comes back through the observer.
        viewModel.loadOnBoarding(viewModel.actionName)
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding.errorView.setData(apiErrorViewData)
        // Makes this fragment the click handler, so the error view's retry reaches onRetryClick.
        binding.errorView.setErrorClickHandler(this)
    }

    companion object
}
