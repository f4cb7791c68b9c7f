/*
 * Opens My Account screens from fragments, activities and fragment managers: in a nav host, as a
 * dialog, as an activity or as a web page. Phones and tablets take different paths. On phones,
 * navigation goes through the fragment's own NavController with the shared fade animations. On
 * tablets, it goes into a nested detail nav host, and some destinations are added to a graph in
 * code just before they are opened. handleMyAccountAction is the main entry: it tracks an action,
 * then dispatches on its actionType string to the helpers below, several of which ask the host's
 * IMyAccountReceivedService (reached from a Context) for activity classes, URLs, containers and
 * account state.
 */
package navigation

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import errorview.ApiErrorClickListener
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AuthDialogFragment
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.BottomNavigationHost
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleTypes
import au.com.sollatra.basemodule.swrve.SwrveTracking
import au.com.sollatra.basemodule.tracking.Tracker as Tracker2
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.UiHelpers
import au.com.sollatra.basemodule.util.getDisplayMode
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.openGoogleMaps
import au.com.sollatra.basemodule.util.openUrlDefaults
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.runIfNotStateSaved
import au.com.sollatra.basemodule.viewcomponent.errorView.APISuccessViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.myaccountmodule.ui.barcode.BarCodeFragment
import au.com.sollatra.myaccountmodule.ui.base.model.QuestionnaireActionViewData
import au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivity
import au.com.sollatra.myaccountmodule.ui.garage.MyCarActivity
import au.com.sollatra.myaccountmodule.ui.garage.detail.EditDetailMyCarFragmentNew
import au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew
import au.com.sollatra.myaccountmodule.ui.garage.listing.GarageFragment
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonActionViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionValuationWidgetViewData
import au.com.sollatra.myaccountmodule.ui.memberbenefit.MemberBenefitFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.mycar.ManageCarsFragment
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.SelectCarFragment
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import au.com.sollatra.myaccountmodule.ui.questionnaire.QuestionnaireDialogFragment
import au.com.sollatra.myaccountmodule.ui.termsconditions.TNCFragment
import au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService
import com.zendesk.sdk.support.SupportActivity
import au.com.sollatra.retailbasemodule.common.viewdata.action.fuelMaps.ShowFuelMapsActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.unlinkFuelAccount.UnlinkFuelAccountActionViewData
import bottomnavigation.BottomNavigator
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.zendesk.sdk.model.access.AnonymousIdentity
import com.zendesk.sdk.network.impl.ZendeskConfig
import com.zendesk.sdk.support.ContactUsButtonVisibility
import conversation.ConversationContainer
import deeplink.DeepLinkRouter
import bottomnav.navigateToDestination
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import myaccount.R
import myaccount.getMyAccountReceivedService
import viewmodel.TermsAndConditionsViewModel as TNCViewModel

// The action data's members under the names this handler reads them by.
private val ShowHMCActionVD.vehicleId get() = id
private val ShowHMCActionVD.hmcParams get() = params
private val OdometerButtonActionViewData.vehicleId get() = id
private val ActionValuationWidgetViewData.urlPath get() = path
private val ShowFuelMapsActionViewData.mapsUrl get() = googleMapsQuery

// The host service's members under the names this file calls them by.
private fun IMyAccountReceivedService.getBuildEnvironmentToggle() = getBuildEnvironment()
private fun IMyAccountReceivedService.getInboxContainer(
    navHostId: Int,
    conversationId: String?,
    conversationType: String?,
    bottomNavigationListener: BottomNavigationListener?,
    screenType: ScreenType? = null
) = getGlobalConversationContainer(navHostId, conversationId, conversationType, bottomNavigationListener, screenType = screenType)

/**
 * One shared Builder holds the enter, exit, pop-enter and pop-exit animations. Callers build a
 * fresh NavOptions from it for each navigation, but getNavOptions hands out the builder itself, so
 * any change made to it would reach every later phone navigation.
 */
private val defaultNavOptions = NavOptions.Builder().apply {
    setEnterAnim(R.anim.fade_in_quick)
    setExitAnim(R.anim.fade_out_slightly)
    setPopEnterAnim(R.anim.fade_in)
    setPopExitAnim(R.anim.fade_out_quick)
}

/**
 * Navigates inside the NavHostFragment this manager holds under navHost. When isDetail passes
 * isNotNullOrFalse(), the current destination is popped first, so the new one replaces it instead
 * of stacking on it. If no fragment sits at navHost, nothing happens; a fragment of another type
 * makes the nullable cast throw ClassCastException, which is not caught here.
 */
fun FragmentManager.navigateInNavHost(
    @IdRes navHost: Int,
    @IdRes actionNav: Int,
    bundle: Bundle?,
    isDetail: Boolean?
) {
    try {
        val navHostFragment = findFragmentById(navHost) as NavHostFragment?

        navHostFragment?.let { navHosFrag ->
            val navController = navHosFrag.navController

            if (isDetail.isNotNullOrFalse()) {
                navController.navigateUp()
            }
            // NavController throws IllegalArgumentException when actionNav is neither an action of
            // the current destination nor a destination in the graph; the catch below only prints
            // it, so such an id leaves the screen unchanged.
            navController.navigate(actionNav, bundle)
        }


    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Same steps as navigateInNavHost for a caller that already holds the NavHostFragment; here the
 * pop-first decision goes through isTrue() on isDetail.
 */
fun NavHostFragment.navigateInNavHostFragment(
    @IdRes actionNav: Int,
    bundle: Bundle?,
    isDetail: Boolean?
) {
    try {

        this.let { navHosFrag ->
            val navController = navHosFrag.navController

            if (isDetail.isTrue()) {
                navController.navigateUp()
            }
            navController.navigate(actionNav, bundle)
        }


    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Opens actionNav as a detail screen. On tablets it goes into the nav host found under
 * navDetailHost in this fragment's child manager, and isRoot is passed on as the pop-first flag.
 * With the default true, the current detail is popped before the new one is pushed, so back from B
 * does not return to A. On phones isRoot is ignored, and the fragment's own NavController
 * navigates with the default fade animations; with no view yet, nothing happens.
 */
fun BaseFragment.navigateDetail(
    @IdRes navDetailHost: Int,
    @IdRes actionNav: Int,
    bundle: Bundle? = null,
    isRoot: Boolean? = true
) {
    when (context.isTablet()) {
        true -> {
            childFragmentManager.navigateInNavHost(
                navDetailHost,
                actionNav,
                bundle,
                isRoot
            )
        }

        false -> {
            view?.let {
                it.findNavController().navigate(actionNav, bundle, defaultNavOptions.build())
            }
        }
    }
}


/**
 * Tablet variant for a caller that holds the detail host itself. Tablet mode is read from the
 * R.bool.is_tablet resource rather than isTablet(), and a missing context counts as a phone. On
 * phones the view's NavController navigates without the default animations.
 */
fun BaseFragment.navigateDetailOnTablet(
    navDetailHost: NavHostFragment,
    @IdRes actionNav: Int,
    bundle: Bundle?,
    isRoot: Boolean? = true
) {
    when (context?.resources?.getBoolean(R.bool.is_tablet).isTrue()) {
        true -> {
            navDetailHost.navigateInNavHostFragment(
                actionNav,
                bundle,
                isRoot
            )

        }

        false -> {
            view?.let {
                it.findNavController().navigate(actionNav, bundle)
            }
        }
    }
}

/**
 * Opens the edit screen for the given fragment instance. A destination is built from a
 * FragmentNavigator whose container id comes from getAccountFlowPublisher(), or 0 without the
 * service; it carries the fragment's class name and the editDetailMyCarFragmentNew id. On phones
 * the instance itself goes to navigateToDestination with the home destination, the default
 * animations and the chosen NavController. On tablets the destination joins the parent nav host's
 * graph and opens there with the instance's arguments, or an empty Bundle.
 */
fun BaseFragment.showEditMyCar(detailMyCarFragmentNew: EditDetailMyCarFragmentNew) {
    val destination = FragmentNavigator(
        this.requireContext(),
        this.parentFragmentManager,
        context?.getMyAccountReceivedService()?.getAccountFlowPublisher().orDefault(0)
    ).createDestination()
        .apply {
            // Set the fragment class to navigate to
            setClassName(detailMyCarFragmentNew::class.java.name)
            // Set the destination id
            id = R.id.editDetailMyCarFragmentNew
            // Set the destination label
            label = "EditDetailMyCarFragmentNew"
        }
    when (!this.requireContext().isTablet()) {
        true -> {
            this.navigateToDestination(
                detailMyCarFragmentNew,
                detailMyCarFragmentNew.arguments,
                getHomeDestination(), getNavOptions(),
                this.getNavController()
            )
        }

        false -> {
            // addDestinationAndNavigate requires this fragment's parent to be its NavHostFragment;
            // otherwise the cast there throws.
            addDestinationAndNavigate(
                this.parentFragment,
                this,
                destination,
                R.id.editDetailMyCarFragmentNew,
                detailMyCarFragmentNew.arguments.orDefault(Bundle())
            )
        }
    }
}


/**
 * Always uses this fragment's own NavController and the default fade animations; there is no
 * tablet branch.
 */
fun BaseFragment.navigateTo(@IdRes actionNav: Int, bundle: Bundle?) {
    findNavController().navigate(actionNav, bundle, defaultNavOptions.build())
}

/**
 * Does nothing for a null action. Otherwise the action's tracking data is sent first, then the
 * edit activity starts with the vehicle id under "vehicleId", or an empty string when there is
 * none. FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top of the task instead of stacking
 * a second one.
 */
fun BaseFragment.openEditMyCarActivity(
    action: OdometerButtonActionViewData?,
    baseTracker: Tracker2?
) {

    action?.let {
        baseTracker?.track(it.trackingViewData)
        val editMyCarActivity = EditMyCarActivity()
        val intent = Intent(context, EditMyCarActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("vehicleId", action.vehicleId ?: "")
        activity?.startActivity(intent)
        // overridePendingTransition applies to the transition just started, so it must come after
        // startActivity.
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}

/**
 * Opens the Zendesk help screen, first initialising ZendeskConfig.INSTANCE if it is not yet
 * initialised. The application id, client id and URL come from the app's manifest meta-data, and
 * all three must be non-empty; otherwise only an error is logged. Right after init, an anonymous
 * identity is set so the support screen can be used without signing in.
 */
fun Activity.initZendesk() {
    when (ZendeskConfig.INSTANCE.isInitialized) {
        true -> Unit

        false -> {
            //initialize Zendesk sdk with required credentials
            try {
                this.let { activity ->

                    val info: ApplicationInfo = activity.packageManager.getApplicationInfo(
                        activity.packageName,
                        PackageManager.GET_META_DATA
                    )


                    // Retrieve the meta-data bundle from the AndroidManifest

                    val bundle: Bundle = info.metaData ?: Bundle()

                    // Get the metadata values based on the keys
                    val applicationId = bundle.getString("com.zendesk.sdk.ApplicationId")
                    // These reads return null both for an absent key and for an app without
                    // meta-data, where the empty fallback Bundle is read instead of crashing.
                    val clientId = bundle.getString("com.zendesk.sdk.ClientId")
                    val url = bundle.getString("com.zendesk.sdk.URL")

                    // Initialize Zendesk only if all required metadata values are available

                    if (applicationId.isNullOrEmpty() || clientId.isNullOrEmpty() || url.isNullOrEmpty()) {
                        Log.e(
                            "ZendeskConfig",
                            "Don't forget to configure <meta-data android: name =\"com.zendesk.sdk.ApplicationId\"/>" +
                                    "<meta-data android: name =\"com.zendesk.sdk.ClientId\"/> <meta-data android: name =\"com.zendesk.sdk.com.zendesk.sdk.URL\"/> in your AndroidManifest.xml file."
                        )
                    } else {
                        ZendeskConfig.INSTANCE.init(activity, url, applicationId, clientId)
                        ZendeskConfig.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
                    }
                }
            } catch (nameNotFound: PackageManager.NameNotFoundException) {
                Log.e("ZendeskConfig", "Failed to load meta-data, NameNotFound: " + nameNotFound.message)
            }
        }
    }

    // The check is repeated rather than relying on the branch above. The screen therefore opens
    // whether the SDK was set up earlier or just now, and stays closed when configuration was
    // missing or the package lookup failed.
    if (ZendeskConfig.INSTANCE.isInitialized) {
        SupportActivity.Builder()
            .withContactUsButtonVisibility(ContactUsButtonVisibility.OFF).showConversationsMenuButton(false)
            .show(this)
        overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_slightly)
    }
}

/**
 * Asks the host service for an inbox container for the home destination, passing the conversation
 * id and type from the deep link, if any. The listener lets the inbox read the bottom navigation's
 * height and hide or show it. Each call re-reads this fragment's activity, so it follows the
 * fragment's current host. A fragment container is navigated to in place, and an activity
 * container is started as a new screen. A null result, or no service, opens nothing.
 */
fun BaseFragment.showInbox(
    deepLinkActionViewData: OpenInboxActionViewData?,
    screenType: ScreenType? = null
) {

    val inboxContainer = context?.getMyAccountReceivedService()?.getInboxContainer(
        getHomeDestination(), deepLinkActionViewData?.conversationId,
        deepLinkActionViewData?.conversationType,
        object : BottomNavigationListener {
            override fun getHeightPx(): Int {
                // The reported height is 0 when the activity doesn't implement BottomNavigationHost.
                return (this@showInbox.activity as? BottomNavigationHost)?.getBottomNavigationHeight().orDefault(0)
            }

            // Has no effect when the hosting activity is not a BottomNavigator.
            override fun hideOrShowBottomNavigation(isHidden: Boolean) {
                (this@showInbox.activity as? BottomNavigator)?.hideOrShowBottomNavigation(isHidden)
            }
        }, screenType = screenType
    )

    when (inboxContainer) {
        is ConversationContainer.FragmentContainer -> this.showInboxFragment(inboxContainer.fragment)
        is ConversationContainer.ActivityContainer -> openInboxActivity(
            deepLinkActionViewData,
            inboxContainer.activity
        )

        else -> Unit
    }
}

/**
 * Chooses the profile route by tenant: the five listed tenant types get the legacy profile
 * fragment, and every other tenant gets the newer one. The routed fragment is shown in the child
 * manager under the "myprofile" tag only when it is a DialogFragment; any other result, or none,
 * shows nothing.
 */
fun BaseFragment.showProfile() {
    when (AppContext.getTenantForAppType()) {
        TenantForAppType.DOMESTIC_APP,
        TenantForAppType.SOLLATRA,
        TenantForAppType.BIKESALES,
        TenantForAppType.CARAVANCAMPINGSALES,
        TenantForAppType.BOATSALES -> {
            DeepLinkRouter.getFragment(
                "app://membership/LegacyMyProfileFragment"
            )?.let { fragment ->
                (fragment as? DialogFragment)?.show(childFragmentManager, "myprofile")
            }
        }

        else -> {
            DeepLinkRouter.getFragment(
                "app://membership/ProfileFragment"
            )?.let { fragment ->
                (fragment as? DialogFragment)?.show(childFragmentManager, "myprofile")
            }
        }
    }
}

/**
 * Starts the car screen for vehicleId the same way openEditMyCarActivity starts the edit screen,
 * but without tracking.
 */
fun BaseFragment.openMyCarActivity(vehicleId: String) {
    val myCarActivity = MyCarActivity()
    val intent = Intent(context, MyCarActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra("vehicleId", vehicleId)
    activity?.startActivity(intent)
    activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
}

/**
 * The service returns an activity instance, and only its runtime class is used to build the
 * intent. The optional bundle travels nested under "open_notification". FLAG_ACTIVITY_NEW_TASK is
 * set here, unlike the other activity launches in this file.
 */
fun BaseFragment.openNotifications(bundle: Bundle? = null) {

    val activityClass = context?.getMyAccountReceivedService()?.getNotificationActivity()
    activityClass?.let {
        val intent = Intent(context, it.javaClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("open_notification", bundle)
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}

/**
 * Only the runtime class of inboxActivity is used; the instance itself is never started or shown.
 * The deep-link action data goes under "conversationAction" for the inbox to read.
 */
fun BaseFragment.openInboxActivity(
    deepLinkActionViewData: ActionViewData?,
    inboxActivity: ComponentActivity
) {
    val intent = Intent(context, inboxActivity.javaClass)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra("conversationAction", deepLinkActionViewData)
    activity?.startActivity(intent)
    activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
}

/**
 * Pushes the inbox fragment with its own arguments onto the NavController chosen by
 * getNavController; no NavOptions are passed, so no custom animations apply.
 */
fun BaseFragment.showInboxFragment(inboxFragment: Fragment) {
    navigateToDestination(
        inboxFragment,
        inboxFragment.arguments,
        getHomeDestination(),
        navController = this.getNavController()
    )
}

/**
 * The flag travels as the "hideNavBottom" argument, the same key the account action handler uses
 * for its other screens.
 */
fun BaseFragment.showPreferences(hideBottomNav: Boolean) {
    val preferencesFragment = PreferencesFragment()
    val preferencesBundles = Bundle()
    preferencesBundles.putBoolean("hideNavBottom", hideBottomNav)
    preferencesFragment.arguments = preferencesBundles
    this.navigateToDestination(
        preferencesFragment,
        preferencesFragment.arguments,
        getHomeDestination(), getNavOptions(),
        this.getNavController()
    )
}

/**
 * Both branches first add a code-built destination for UpdateNewsletterFragment to a graph,
 * because navigating by an id the graph doesn't contain throws. On tablets it joins the parent nav
 * host's graph. The view data goes in as a Serializable under "NEWSLETTER", and its title, or an
 * empty string, becomes the destination label.
 */
fun BaseFragment.showUpdateNewsletter(newsLettersViewData: NewsLettersViewData?) {
    val fragment = UpdateNewsletterFragment()
    val destination = FragmentNavigator(
        this.requireContext(),
        this.parentFragmentManager,
        context?.getMyAccountReceivedService()?.getAccountFlowPublisher().orDefault(0)
    ).createDestination()
        .apply {
            setClassName(UpdateNewsletterFragment::class.java.name)
            id = R.id.updateNewsletterFragment
            label = newsLettersViewData?.title ?: ""
        }
    val bundles = Bundle()
    bundles.putSerializable("NEWSLETTER", newsLettersViewData)
    when (!this.requireContext().isTablet()) {
        true -> {
            // On phones the destination joins the graph of this fragment's own NavController,
            // which is the controller navigateDetail uses when not on a tablet.
            this.requireView().findNavController().graph.addDestination(destination)
            this.navigateDetail(
                R.id.nav_host_fragment,
                R.id.updateNewsletterFragment,
                bundles
            )
        }

        false -> {
            addDestinationAndNavigate(
                this.parentFragment,
                this,
                destination,
                R.id.updateNewsletterFragment,
                bundles
            )
        }
    }
}

/**
 * Same flow as showUpdateNewsletter for one preferences item: the destination is
 * updatePreferencesFragment, the item goes under "PREFERENCES_LIST", and its title labels the
 * destination.
 */
fun BaseFragment.showUpdatePreferences(item: ItemsViewData?) {
    val fragment = UpdatePreferencesFragment()
    val destination = FragmentNavigator(
        this.requireContext(),
        this.parentFragmentManager,
        context?.getMyAccountReceivedService()?.getAccountFlowPublisher().orDefault(0)
    ).createDestination()
        .apply {
            setClassName(UpdatePreferencesFragment::class.java.name)
            id = R.id.updatePreferencesFragment
            label = item?.title ?: ""
        }
    val bundles = Bundle()
    bundles.putSerializable("PREFERENCES_LIST", item)
    when (!this.requireContext().isTablet()) {
        true -> {
            this.requireView().findNavController().graph.addDestination(destination)
            this.navigateDetail(
                R.id.nav_host_fragment,
                R.id.updatePreferencesFragment,
                bundles
            )
        }

        false -> {
            addDestinationAndNavigate(
                this.parentFragment,
                this,
                destination,
                R.id.updatePreferencesFragment,
                bundles
            )
        }
    }
}

// On tablets the destination is added to the parent nav host's graph before navigating in it.
fun addDestinationAndNavigate(
    parentFragment: Fragment?,
    fragment: BaseFragment,
    destination: NavDestination,
    @IdRes actionNav: Int,
    bundle: Bundle
) {
    // This non-null cast requires parentFragment to be the NavHostFragment hosting this fragment;
    // otherwise it throws before anything is added.
    val navHostFragment = parentFragment as NavHostFragment
    navHostFragment.navController.graph.addDestination(destination)
    // Passing false as the pop-first flag keeps the current detail on the back stack, so back
    // returns to it.
    fragment.navigateDetailOnTablet(navHostFragment, actionNav, bundle, false)
}

/**
 * The class's simple name is used as the fragment tag.
 */
private fun showBarCodeDialog(manager: FragmentManager) {
    BarCodeFragment().show(manager, BarCodeFragment::class.java.simpleName)
}

private fun showSelectCarDialog(manager: FragmentManager) {
    val fragment = SelectCarFragment()
    fragment.show(manager, SelectCarFragment::class.java.simpleName)
}

/**
 * Shows the add-car success dialog, with title and message taken from string resources through the
 * fragment's context; nothing is shown without a fragment.
 */
private fun showAddCarSuccessDialog(
    fragment: BaseFragment?,
    manager: FragmentManager,
    clickHandler: ApiErrorClickListener?
) {
    fragment?.let { baseFragment ->
        UiHelpers.showSuccessDialog(
            manager,
            APISuccessViewData(
                baseFragment.context?.getString(R.string.my_car_add_success_text),
                baseFragment.context?.getString(R.string.add_car_my_cars_success_message)
            ), clickHandler, false
        )
    }
}

/**
 * The hard cast requires data to be a QuestionnaireActionViewData and throws ClassCastException
 * otherwise. When a fragment is given, it becomes the dialog's target with request code 600, so
 * the dialog can report back to it.
 */
private fun showQuestionnaireDialog(
    data: ActionViewData, fragment: Fragment?,
    manager: FragmentManager
) {
    val dialog = QuestionnaireDialogFragment.newInstance((data as QuestionnaireActionViewData).questionnaire)
    fragment?.let {
        dialog.setTargetFragment(it, 600)
    }
    dialog.show(manager, "QuestionnaireDialogFragment")
}

/**
 * The vehicle id is read from the action data (null when data is null), and the listener is handed
 * to the dialog.
 */
private fun showAddOdometerDialog(
    data: MyAccountActionViewData?, listener: ErrorClickHandler,
    manager: FragmentManager
) {
    AddOdoDialogFragment.newInstance(data?.vehicleId, listener)
        .show(manager, AddOdoDialogFragment::class.java.simpleName)
}

/**
 * Chooses the NavController that the navigation helpers push onto. On phones it is this fragment's
 * own controller. On tablets it is the controller of the nav host under getHomeDestination() in
 * this fragment's child manager, or null when that host is absent. requireContext makes the call
 * throw when the fragment is not attached.
 */
private fun BaseFragment.getNavController(): NavController? {
    return when (!requireContext().isTablet()) {
        true -> findNavController()
        false -> {
            (childFragmentManager.findFragmentById(getHomeDestination()) as NavHostFragment?)?.navController
        }
    }
}

/**
 * Returns null on tablets, so detail navigations there run without the fade animations. On phones
 * it returns the shared builder itself, not a built NavOptions.
 */
private fun BaseFragment.getNavOptions(): NavOptions.Builder? {
    return when (context.isTablet()) {
        true -> null
        false -> defaultNavOptions
    }
}

/**
 * Tablet mode comes from the global application context rather than a fragment's, so every caller
 * gets the same id: nav_detail_host_fragment on tablets, nav_host_fragment on phones.
 */
@IdRes
fun getHomeDestination(): Int {
    return if (GlobalHolder.getAppContext().isTablet()) {
        R.id.nav_detail_host_fragment
    } else {
        R.id.nav_host_fragment
    }
}

/**
 * The completion callback is handed to the service. When no service is found for the activity,
 * sign-out does not run and the callback is not called here.
 */
fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit) {
    activity.getMyAccountReceivedService()?.signOut(activity, onSignOutCompleted)
}

// Maps a requested My Account action to the screen to open; without access every target opens onboarding.
fun Context.getMyAccountAction(destActionVD: MyAccountActionViewData?): Pair<Boolean, MyAccountActionViewData>? {
    // Without a service there is no mapping at all, and the result is null. Otherwise the
    // requested action type is rewritten into a new MyAccountActionViewData. The first value of
    // the pair is true only for showBarcode and showVehicles. Every action type produced here has
    // a matching case in handleMyAccountAction.
    if (getMyAccountReceivedService() != null) {
        // With access, each type maps to the screen that hosts it. For example, addCar gives
        // (false, showGarage, section garage), and showBarcode gives (true, showMemberBenefits,
        // section benefits). Message requests keep their conversation id and type.
        if (getMyAccountReceivedService()?.hasWebLinkTenancyAccess().isTrue()) {
            return when (destActionVD?.actionType) {
                "showMyCar", "addCar" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showGarage"
                    second.section = "garage"
                }

                "showMessages" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showMessages"
                    second.section = "messages"
                    second.conversationId = destActionVD?.conversationId
                    second.conversationType = destActionVD?.conversationType
                }

                "showMemberBenefits" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showMemberBenefits"
                    second.section = "benefits"
                }

                "showBarcode", "showVehicles" -> Pair(true, MyAccountActionViewData()).apply {
                    second.actionType = "showMemberBenefits"
                    second.section = "benefits"
                }

                "showNotifications" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showNotifications"
                    second.section = "notifications"
                }

                else -> null
            }
        } else {
            // Without access, the section is kept but every action type becomes showOnboarding;
            // for example, addCar gives (false, showOnboarding, section garage). In both branches
            // a null or unknown action type gives null.
            return when (destActionVD?.actionType) {
                "showMyCar", "addCar" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showOnboarding"
                    second.section = "garage"
                }

                "showMessages" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showOnboarding"
                    second.section = "messages"
                    second.conversationId = destActionVD?.conversationId
                    second.conversationType = destActionVD?.conversationType
                }

                "showMemberBenefits" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showOnboarding"
                    second.section = "benefits"
                }

                "showBarcode", "showVehicles" -> Pair(true, MyAccountActionViewData()).apply {
                    second.actionType = "showOnboarding"
                    second.section = "benefits"
                }

                "showNotifications" -> Pair(false, MyAccountActionViewData()).apply {
                    second.actionType = "showOnboarding"
                    second.section = "notifications"
                }

                else -> null
            }
        }
    }
    return null
}

/**
 * Central dispatcher for account actions. The action's tracking data is sent first, then its
 * actionType picks one branch; unknown types and a null action do nothing. Screen navigation
 * branches act only when fragment is given. dialogFragment is a fallback for web links, help,
 * owner reviews and the questionnaire. Dialogs are shown on this FragmentManager.
 */
fun FragmentManager.handleMyAccountAction(
    actionViewData: ActionViewData?,
    fragment: BaseFragment? = null,
    url: String? = null,
    updateMyAccountListener: ErrorClickHandler? = null,
    dialogFragment: AuthDialogFragment? = null,
    tncViewModel: TNCViewModel? = null,
    showLoadingFun: (() -> Unit)? = null,
    hideLoadingFun: (() -> Unit)? = null,
    baseTracker: Tracker2? = null,
    initiator: String? = null,
    deepLinkActionViewData: ActionViewData? = null,
    addCarSuccessDialogClickHandler: ApiErrorClickListener? = null,
    myAccountViewModel: MyAccountViewModel? = null,
    resultLauncher: ActivityResultLauncher<Intent>? = null,
    hideBottomNav: Boolean = false,
    isMerlinBelloEnabled: Boolean = false,
    screenType: ScreenType? = null,
    onSignOutConfirmed: () -> Unit = {}
) {

    // Both flags are worked out once for every branch, but only the web-link branches use them:
    // both must hold for the URL to be exchanged for an authenticated one. Access is looked up
    // through whichever of fragment or dialogFragment orDefault picks.
    val shouldAuthenticate = actionViewData?.shouldAuthenticate.isNotNullOrFalse()
    val hasWebLinkTenancyAccess = fragment.orDefault(dialogFragment)?.requireContext()
        ?.getMyAccountReceivedService()?.hasWebLinkTenancyAccess().isNotNullOrFalse()
    actionViewData?.let {
        baseTracker?.track(it.trackingViewData)
        // Cases are string comparisons tried in order, including the two KeyActionType ids, so an
        // id equal to an earlier literal would be taken by that earlier branch.
        when (it.actionType) {
            "editProfile" -> {
                // The toggle is evaluated for the build environment the service reports. When it
                // is on, the global profile activity opens; otherwise the tenant-specific profile
                // dialog opens.
                if (FeatureToggleManager.isEnabledFor(
                        FeatureToggleTypes.GET_NEW_PROFILE_MEMBERSHIP,
                        GlobalHolder.getAppContext()?.getMyAccountReceivedService()?.getBuildEnvironmentToggle()
                    )
                ) {
                    fragment?.activity?.showGlobalProfile()
                } else {
                    fragment?.showProfile()
                }
            }

            "showMemberBenefits" -> {
                // This branch and showGarage pass the initiator and the deep-link data under keys
                // read from string resources, so the keys follow those resource values.
                val memberBenefitsFragment = MemberBenefitFragment()
                fragment?.let {
                    it.navigateToDestination(
                        memberBenefitsFragment,
                        bundleOf(
                            it.resources.getString(R.string.calling_view_type) to initiator,
                            it.resources.getString(R.string.deeplink_view_data) to deepLinkActionViewData,
                            "hideNavBottom" to hideBottomNav
                        ),
                        getHomeDestination(), it.getNavOptions(),
                        it.getNavController()
                    )
                }
            }

            "showMessages" -> {
                // The event name is the action type itself; display_mode is read from the
                // application context.
                SwrveTracking.sendEvent(
                    it.actionType ?: "",
                    mapOf("display_mode" to GlobalHolder.getAppContext().getDisplayMode())
                )
                // Only an OpenInboxActionViewData deep link carries a conversation. Any other type
                // arrives as null, and the inbox opens without one.
                fragment?.showInbox((deepLinkActionViewData as? OpenInboxActionViewData), screenType)
            }

            "showPayProtect",
            "showInstantOffer" -> {
                // Action data of another type is skipped. Both types pass true for
                // shouldOpenUrlInExternalWebBrowser, and a missing url becomes an empty string.
                val data = it as? MyAccountActionViewData
                data?.let { myAccountData ->
                    openWebLink(shouldAuthenticate, hasWebLinkTenancyAccess, fragment, dialogFragment, myAccountData.url ?: "", true)
                }
            }

            "showTermsAndConditions" -> {
                val tncFragment = TNCFragment()
                fragment?.let {
                    it.navigateToDestination(
                        tncFragment, tncFragment.arguments, getHomeDestination(), it.getNavOptions(),
                        it.getNavController()
                    )
                }
            }

            "showPreferences" -> {
                fragment?.showPreferences(hideBottomNav)
            }

            "showSettings" -> {
                fragment?.showSettings()
            }

            "showHelp" -> {
                // The SDK screen needs an Activity, so the dialog's activity is used when no
                // fragment is given.
                val activityContext = fragment ?: dialogFragment
                activityContext?.activity?.initZendesk()
            }

            "showGarage" -> {
                val garageFragment = GarageFragment()
                fragment?.let {
                    it.navigateToDestination(
                        garageFragment,
                        bundleOf(
                            it.resources.getString(R.string.calling_view_type) to initiator,
                            it.resources.getString(R.string.deeplink_view_data) to deepLinkActionViewData,
                            "hideNavBottom" to hideBottomNav
                        ),
                        getHomeDestination(),
                        it.getNavOptions(),
                        it.getNavController()
                    )
                }

            }

            "showVehicles" -> {
                // Showing a DialogFragment commits a fragment transaction, which fails once the
                // manager has saved its state. For that reason every private dialog helper in this
                // file is called through runIfNotStateSaved.
                runIfNotStateSaved {
                    showSelectCarDialog(this@handleMyAccountAction)
                }
            }

            "weblink", "webLink" -> {
                // Both spellings of the type are accepted, and a blank or missing URL opens
                // nothing. An "offer" link always opens externally; any other link follows
                // openInExternalBrowser, so linkType offer with openInExternalBrowser false still
                // gives true. Only this branch forwards resultLauncher.
                val data = it as? WebLinkActionVD
                if (data?.url.isNotNullOrEmpty()) {
                    openWebLink(
                        shouldAuthenticate,
                        hasWebLinkTenancyAccess,
                        fragment,
                        dialogFragment,
                        data?.url ?: "",
                        if (data?.linkType == "offer") true else data?.openInExternalBrowser.isNotNullOrFalse(),
                        resultLauncher
                    )
                }
            }

            "create-ad", "get-instant-offer" -> {
                // This hard cast requires the action to be an ActionValuationWidgetViewData. The
                // URL is the service's valuation base URL followed directly by the path, with no
                // separator added: base "B/" and path "sell" give "B/sell".
                val data = it as ActionValuationWidgetViewData
                val url = "${GlobalHolder.getAppContext()?.getMyAccountReceivedService()?.getValuationBaseUrl()}${data.urlPath}"
                openWebLink(
                    shouldAuthenticate,
                    hasWebLinkTenancyAccess,
                    fragment,
                    dialogFragment,
                    url,
                    true
                )
            }

            "openSellingTips" -> {
                // url is read from the base ActionViewData, so any action type can carry it; an
                // empty or null url opens nothing.
                val data = it
                if (data.url.isNotNullOrEmpty()) {
                    openWebLink(
                        shouldAuthenticate,
                        hasWebLinkTenancyAccess,
                        fragment,
                        dialogFragment,
                        data.url ?: "",
                        true
                    )
                }
            }

            "showGetQuote", "showTyresales" -> {
                // The url parameter only gates this branch; the page opened is the action's own
                // url. That address travels inside the animation options bundle under "url", and
                // the router builds the web view intent with FLAG_ACTIVITY_NEW_TASK.
                val data = it as? MyAccountActionViewData
                if (url != null && data?.url != null) {
                    val openWebLinkOptions = ActivityOptions.makeCustomAnimation(
                        fragment?.context,
                        R.anim.web_view_enter,
                        R.anim.web_view_exit
                    ).toBundle()
                    openWebLinkOptions.putString("url", data.url)

                    val webLinkIntent = DeepLinkRouter.getIntent(
                        fragment?.context,
                        "app://buying/webViewActivity",
                        openWebLinkOptions,
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    fragment?.activity?.startActivity(webLinkIntent)
                }
            }

            "showBarcode" -> runIfNotStateSaved {
                showBarCodeDialog(this@handleMyAccountAction)
            }

            "addCar", "showHmc" -> {
                // The URL is read from a ShowHMCActionVD first, then from a
                // MyAccountActionViewData. With neither, or with no activity class from the
                // service, nothing starts. The result comes back to the fragment's
                // onActivityResult under request code 302.
                val url = (it as? ShowHMCActionVD)?.hmcUrl ?: (it as? MyAccountActionViewData)?.hmcUrl
                url?.let { hmcUrl ->
                    val activityClass = GlobalHolder.getAppContext()?.getMyAccountReceivedService()?.getHmcActivity()
                    activityClass?.let { activityClass ->
                        val intent = Intent(GlobalHolder.getAppContext(), activityClass.javaClass)
                        intent.putExtra("hmcUrl", hmcUrl)
                        fragment?.startActivityForResult(intent, 302)
                    }
                }
            }
            "inlineHmc" -> {
                // Unlike showHmc, this hard cast requires a ShowHMCActionVD, and its params travel
                // alongside the URL. The result uses the same request code, 302.
                val hmcActionVD = it as ShowHMCActionVD
                val activityClass = GlobalHolder.getAppContext()?.getMyAccountReceivedService()?.getHmcActivity()
                activityClass?.let { activityClass ->
                    val intent = Intent(GlobalHolder.getAppContext(), activityClass.javaClass)
                    intent.putExtra("hmcUrl", hmcActionVD.hmcUrl)
                    intent.putExtra("hmcParams", hmcActionVD.hmcParams)
                    fragment?.startActivityForResult(intent, 302)
                }

            }
            // A missing maps query becomes an empty string before it reaches the maps helper.
            KeyActionType.SHOW_FUEL_MAPS.id -> {
                val showFuelMapsActionViewData = (it as? ShowFuelMapsActionViewData)
                val googleMapUrl = showFuelMapsActionViewData?.mapsUrl ?: ""
                GlobalHolder.getAppContext()?.openGoogleMaps(googleMapUrl)
            }
            KeyActionType.UNLINK_FUEL_ACCOUNT.id -> {
                val unlinkFuelAccountActionViewData = (it as? UnlinkFuelAccountActionViewData)
                // The confirmation dialog needs both the typed data and a fragment for its
                // context. Confirming calls unlinkFuelAccount with the view model.
                if (unlinkFuelAccountActionViewData != null && fragment != null) {
                    fragment.requireContext().showConfirmationDialog(
                        unlinkFuelAccountActionViewData.title,
                        unlinkFuelAccountActionViewData.text,
                        unlinkFuelAccountActionViewData.confirmButtonText,
                        unlinkFuelAccountActionViewData.cancelButtonText,
                        { unlinkFuelAccount(unlinkFuelAccountActionViewData, myAccountViewModel) },
                        fragmentManager = this@handleMyAccountAction
                    )
                }
            }
            "showAddOdometer" -> {
                // Nothing opens without a listener. The initiator decides where the vehicle id is
                // read from: a ShowHMCActionVD from the my-car section, a MyAccountActionViewData
                // anywhere else. A mismatched type gives a null id rather than a crash.
                updateMyAccountListener?.let { listener ->
                    if (initiator == "myCarSectionInitiator") {
                        val hmcVd = it as? ShowHMCActionVD
                        runIfNotStateSaved {
                            showAddOdometerDialogForHmc(hmcVd, listener, this@handleMyAccountAction)
                        }
                    } else {
                        val data = it as? MyAccountActionViewData
                        runIfNotStateSaved {
                            showAddOdometerDialog(
                                data,
                                listener,
                                this@handleMyAccountAction
                            )
                        }
                    }
                }
            }
            "showMyCar",
            "showMyCarDetails" -> {
                // A missing id becomes an empty string. The id of the destination currently on top
                // of the chosen NavController is passed to MyCarFragmentNew.newInstance together
                // with hideBottomNav.
                val data = it as? MyAccountActionViewData
                val vehicleId = data?.vehicleId ?: ""

                fragment?.let {
                    val myCarFragment = MyCarFragmentNew.newInstance(
                        vehicleId,
                        it.getNavController()?.currentBackStackEntry?.destination?.id,
                        hideBottomNav
                    )
                    it.navigateToDestination(
                        myCarFragment, myCarFragment.arguments, getHomeDestination(),
                        it.getNavOptions(),
                        it.getNavController()
                    )
                }
            }
            "closeAndShowGarage",
            "closeAndShowAccount" -> {
                // Both close types open the car screen for the vehicle id of a ShowHMCActionVD, or
                // an empty id; newInstance is called without the hideBottomNav argument.
                val vehicleId = (it as? ShowHMCActionVD)?.vehicleId ?: ""
                fragment?.let {
                    val myCarFragment = MyCarFragmentNew.newInstance(
                        vehicleId,
                        it.getNavController()?.currentBackStackEntry?.destination?.id
                    )
                    it.navigateToDestination(
                        myCarFragment, myCarFragment.arguments, getHomeDestination(),
                        it.getNavOptions(), it.getNavController()
                    )
                }

            }
            "showManageCars" -> {
                // Only hideNavBottom is passed in the bundle.
                val manageCarsFragment = ManageCarsFragment()
                fragment?.let {
                    it.navigateToDestination(
                        manageCarsFragment,
                        bundleOf(
                            "hideNavBottom" to hideBottomNav
                        ),
                        getHomeDestination(), it.getNavOptions(),
                        it.getNavController()
                    )
                }
            }

            "editMyCar" -> {
                (it as? OdometerButtonActionViewData?)?.let { data ->
                    data.vehicleId?.let {
                        // Runs only for an OdometerButtonActionViewData with a vehicle id. The
                        // bundle given to navigateToDestination holds only hideNavBottom, while
                        // the vehicle id, the current top destination id and "manageCars" go to
                        // newInstance.
                        fragment?.let { fragment ->
                            val destinationIdRoot =
                                fragment.getNavController()?.currentBackStackEntry?.destination?.id
                            val editFragment = EditDetailMyCarFragmentNew.newInstance(
                                it,
                                destinationIdRoot,
                                "manageCars"
                            )
                            fragment.navigateToDestination(
                                editFragment,
                                bundleOf(
                                    "hideNavBottom" to hideBottomNav
                                ),
                                getHomeDestination(), fragment.getNavOptions(),
                                fragment.getNavController()
                            )
                        }
                    }
                }
            }

            "showOnboarding" -> {

                // This hard cast requires the action to be a MyAccountActionViewData. Nothing
                // happens unless addCarSource is non-blank and the fragment has a context.
                val data = it as MyAccountActionViewData
                data.addCarSource?.let { addCarSource ->
                    if (addCarSource.isNotBlank()) {
                        fragment?.let {
                            fragment.context?.let { context ->
                                // The tab's graph is built in code with its root only: the onboarding joins it first.
                                it.view?.findNavController()?.run { graph.addDestination(navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply { id = R.id.onboardingFragment; setClassName(MyAccountOnBoardingFragment::class.java.name) }) }
                                // The add-car source goes under a key read from a string resource,
                                // next to hideNavBottom.
                                it.navigateDetail(
                                    R.id.nav_host_fragment,
                                    R.id.onboardingFragment,
                                    bundleOf(
                                        context.resources.getString(R.string.add_car_source) to data.addCarSource,
                                        "hideNavBottom" to hideBottomNav
                                    )
                                )
                            }
                        }
                    }
                }
            }

            "signIn" -> {
                // Sign-in and sign-up both use resultLauncher when one is given, so the caller can
                // react to the outcome.
                fragment?.activity?.showGlobalSignIn(resultLauncher)
            }

            "signUp" -> {
                fragment?.activity?.showGlobalSignUp(resultLauncher)
            }

            "signOut" -> {
                // The hard cast requires the activity to be an AppCompatActivity;
                // onSignOutConfirmed runs as the completion callback.
                fragment?.activity?.let {
                    signOut(it as AppCompatActivity, onSignOutConfirmed)
                }
            }

            "questionnaireStep" -> {
                // When no fragment is given, the dialog fragment becomes the questionnaire's
                // target.
                val fragmentContainer = fragment ?: dialogFragment
                runIfNotStateSaved {
                    showQuestionnaireDialog(
                        it,
                        fragmentContainer,
                        this@handleMyAccountAction
                    )
                }
            }
            "success" -> {
                runIfNotStateSaved {
                    showAddCarSuccessDialog(
                        fragment,
                        this@handleMyAccountAction,
                        addCarSuccessDialogClickHandler
                    )
                }
            }
            "showNotifications" -> {
                // The notification screen gets the initiator and the deep-link data inside the
                // bundle nested under "open_notification".
                fragment?.let {
                    fragment.openNotifications(
                        bundleOf(
                            it.resources.getString(R.string.calling_view_type) to initiator,
                            it.resources.getString(R.string.deeplink_view_data) to deepLinkActionViewData
                        )
                    )
                }
            }

            "writeOwnerReview" -> {
                // Only a non-empty url opens. The fragment's context is preferred for both the
                // options and the intent, falling back to the dialog's. The web view opens through
                // the same route and flag as showGetQuote.
                it.url?.takeIf { linkUrl ->
                    linkUrl.isNotNullOrEmpty()
                }?.let { reviewUrl ->
                    val webViewOptions = ActivityOptions.makeCustomAnimation(
                        if (fragment != null && fragment.context != null) {
                            fragment.context
                        } else {
                            dialogFragment?.context
                        },
                        R.anim.web_view_enter,
                        R.anim.web_view_exit
                    ).toBundle().apply {
                        putString("url", reviewUrl)
                    }
                    val webViewIntent = DeepLinkRouter.getIntent(
                        if (fragment != null && fragment.context != null) {
                            fragment.context
                        } else {
                            dialogFragment?.context
                        },
                        "app://buying/webViewActivity",
                        webViewOptions,
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    if (fragment != null) {
                        fragment.activity?.startActivity(webViewIntent)
                    } else {
                        dialogFragment?.activity?.startActivity(webViewIntent)
                    }
                }
            }
            "triggerSurvey" -> {
                // return@let leaves the whole action handling, because the when runs inside
                // actionViewData?.let; nothing after this line runs and no survey starts.
                if (GlobalHolder.getAppContext() == null) {
                    Log.e(
                        "NavigationExtension",
                        "Survey launch failed: context is null"
                    )
                    return@let
                }
                // Each of these attributes falls back to an empty string when the service or the
                // value is missing; the OS release and device info complete the map.
                val membershipId = GlobalHolder.getAppContext()?.getMyAccountReceivedService()?.getMembershipId() ?: ""
                val appVersion = GlobalHolder.getAppContext()?.getMyAccountReceivedService()?.getAppVersion() ?: ""
                val appName = GlobalHolder.getAppContext()?.getMyAccountReceivedService()?.getAppName() ?: ""
                val attributes = buildMap<String, Any> {
                    put("membershipId", membershipId)
                    put("appVersion", appVersion)
                    put("appName", appName)
                    put("osVersion", Build.VERSION.RELEASE)
                    put("device", Survey.getDeviceInfo(GlobalHolder.getAppContext()!!))
                }

                val context = GlobalHolder.getAppContext()!!
                // The survey id and the bypassPrompt flag are read from the base ActionViewData.
                Survey.launch(
                    context,
                    it.surveyId,
                    attributes,
                    it.bypassPrompt
                )
            }
            else -> Unit
        }
    }
}

/**
 * Same as showAddOdometerDialog, but reads the vehicle id from a ShowHMCActionVD, or passes null
 * when none is given.
 */
private fun showAddOdometerDialogForHmc(
    hmcVd: ShowHMCActionVD?,
    listener: ErrorClickHandler,
    manager: FragmentManager
) {
    AddOdoDialogFragment.newInstance(hmcVd?.vehicleId, listener)
        .show(manager, AddOdoDialogFragment::class.java.simpleName)
}

/**
 * Opens url from whichever of fragment or dialogFragment orDefault selects. When both
 * authentication and in-app access hold, the service is asked for an authenticated URL for the
 * current tenant and opens it on success. On failure the plain url opens instead, so a failed
 * exchange still shows the page. In every other case the plain url opens directly.
 * shouldOpenUrlInExternalWebBrowser is passed through unchanged on all paths.
 */
private fun openWebLink(
    shouldAuthenticate: Boolean,
    shouldLaunchInAppInternal: Boolean,
    fragment: BaseFragment?,
    dialogFragment: AuthDialogFragment?,
    url: String,
    shouldOpenUrlInExternalWebBrowser: Boolean,
    resultLauncher: ActivityResultLauncher<Intent>? = null
) {
    if (shouldAuthenticate && shouldLaunchInAppInternal) {
        // The callbacks call requireContext again when they fire, so the fragment must still be
        // attached then, or the call throws.
        fragment.orDefault(dialogFragment)?.requireContext()?.let { context ->
            context.getMyAccountReceivedService()?.getAuthenticatedUrl(
                AppContext.getTenantForAppType().tenant,
                url,
                { authenticatedUrl ->
                    fragment.orDefault(dialogFragment)?.requireContext()?.openUrlDefaults(authenticatedUrl, shouldOpenUrlInExternalWebBrowser)
                },
                { _ ->
                    fragment.orDefault(dialogFragment)?.requireContext()?.openUrlDefaults(url, shouldOpenUrlInExternalWebBrowser)
                }
            )

        }
    } else {
        fragment.orDefault(dialogFragment)?.requireContext()?.let {
            it.openUrlDefaults(url, shouldOpenUrlInExternalWebBrowser)
        }
    }
}

/**
 * Returns Unit when the unlink request reached the view model, and null when the url is empty or
 * no model was given; this value is the result of the confirm lambda.
 */
private fun unlinkFuelAccount(
    data: UnlinkFuelAccountActionViewData,
    model: MyAccountViewModel?
): Unit? {
    val url = data.url
    if (url != null && url.isNotNullOrEmpty() && model != null) {
        model.unlinkFuelAccount(url)
        return Unit
    }
    return null
}

/**
 * Goes back one step: in the detail host on tablets, or in the fragment's own graph on phones.
 * Tablet mode comes from the R.bool.is_tablet resource. A missing host on tablets, or a missing
 * view on phones, does nothing, and an IllegalArgumentException is printed and dropped.
 */
fun BaseFragment.navigateUpFromNavHost(
    fragmentManager: FragmentManager,
    @IdRes navHost: Int
) {
    try {
        val isTablet =
            this.context?.resources?.getBoolean(R.bool.is_tablet).isTrue()
        when (isTablet) {
            true -> {
                val navHostFragment =
                    fragmentManager.findFragmentById(
                        navHost
                    ) as NavHostFragment?
                navHostFragment?.navController?.navigateUp()
            }

            false -> {
                val view = this.view
                view?.let {
                    val navController = it.findNavController()
                    navController.navigateUp()
                }
            }
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Starts the global activity route from the application context with the "globalProfile" marker,
 * then this activity applies the slide animations.
 */
fun Activity.showGlobalProfile() {
    val profileBundle = bundleOf(Pair("globalProfile", "globalProfile"))
    DeepLinkRouter.startActivity(
        GlobalHolder.getAppContext(),
        "app://dordador/DordaDorActivity",
        profileBundle
    )
    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left_no_fade)
}

/**
 * The settings fragment comes from the router by route; when the router returns none, nothing
 * opens.
 */
fun BaseFragment.showSettings() {
    val settingsFragment = DeepLinkRouter.getFragment("app://globalapp/SettingsFragment")
    settingsFragment?.let { fragment ->
        this.navigateToDestination(
            fragment, fragment.arguments, getHomeDestination(), getNavOptions(),
            this.getNavController()
        )
    }
}

/**
 * With a launcher, the result returns to it. Otherwise the activity starts from the application
 * context and returns no result.
 */
fun Activity.showGlobalSignIn(resultLauncher: ActivityResultLauncher<Intent>?) {
    val signInActivityBundle = Bundle().apply {
        putBoolean("showDismissibleSignIn", true)
    }
    if (resultLauncher != null) {
        DeepLinkRouter.startActivityForResult(
            resultLauncher,
            this,
            "app://dordador/DordaDorActivity",
            signInActivityBundle
        )
    } else {
        DeepLinkRouter.startActivity(
            GlobalHolder.getAppContext(),
            "app://dordador/DordaDorActivity",
            signInActivityBundle
        )
    }
    // The slide animation is applied after the start on both paths.
    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left_no_fade)
}


/**
 * Builds the same bundle and uses the same route as showGlobalSignIn.
 */
fun Activity.showGlobalSignUp(resultLauncher: ActivityResultLauncher<Intent>?) {
    val signInActivityBundle = Bundle().apply {
        putBoolean("showDismissibleSignIn", true)
    }

    if (resultLauncher != null) {
        DeepLinkRouter.startActivityForResult(
            resultLauncher,
            this,
            "app://dordador/DordaDorActivity",
            signInActivityBundle
        )
    } else {
        DeepLinkRouter.startActivity(
            GlobalHolder.getAppContext(),
            "app://dordador/DordaDorActivity",
            signInActivityBundle
        )
    }

    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left_no_fade)
}
