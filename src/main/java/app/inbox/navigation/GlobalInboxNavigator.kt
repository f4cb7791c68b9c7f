/*
 * Routes inbox navigation requests through the bottom-navigation host. Inbox events become action
 * view data that the buying module's navigation manager acts on; the class also pushes fragments,
 * handles back and opens web links. setNavigationParams must run first, because event navigation,
 * preferences and navigateToFragment all do nothing while navHostId is null. Event payloads travel
 * in the event's args Bundle under fixed keys. A missing payload is logged for ViewAd and SignIn
 * but ignored without a log for ViewPref. Only the preferences path catches exceptions.
 */
package app.inbox.navigation

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.inbox.action.toActionViewData
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.R.string as InboxStrings
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.belloinboxmodule.navigation.GlobalInboxNavigationEvent
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundleDefaults
import au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences.ShowPreferencesActionViewData
import bottomnav.navigateToDestination
import bottomnav.popCachedDestination

/**
 * Implementation of the [IGlobalInboxNavigator] in the global scope.
 */
class GlobalInboxNavigator : IGlobalInboxNavigator {

    /**
     * Null until setNavigationParams runs; while null, calls that need a host id return without
     * navigating or logging.
     */
    private var navHostId: Int? = null

    override fun setNavigationParams(navigationParams: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so after this call navHostId is never
        // null and 0 is passed on as the host id.
        this.navHostId = navigationParams.getInt("navHostId")
    }

    /**
     * Each event type reads its own key from args; a null args bundle makes the extracted value
     * null.
     */
    override fun onNavigationEvent(currentFragment: Fragment, navigationEvent: GlobalInboxNavigationEvent) {
        when (navigationEvent) {
            is GlobalInboxNavigationEvent.ViewAd -> {
                // The expected class is passed in, so the payload is read as a
                // ShowItemDetailsActionVD; a null result leads to the logged skip in
                // navigateWithActionData.
                val actionViewData = navigationEvent.args?.getSerializableCompat(
                    "show-item-details-action-vd",
                    ShowItemDetailsActionVD::class.java
                )
                navigateWithActionData(currentFragment, navigationEvent = navigationEvent, actionViewData = actionViewData)
            }
            is GlobalInboxNavigationEvent.ViewPref -> {
                // Preferences data is a plain String; if args or the string is missing, nothing
                // happens and nothing is logged.
                navigationEvent.args?.getString("show-item-Preferences-action-vd")?.let {
                    // Only this branch catches failures, so an exception during preferences
                    // navigation shows a message instead of reaching the caller.
                    try {
                        navigateToPreferences(currentFragment, it)
                    } catch (e: Exception) {
                        Log.e("GlobalInboxNavigator", "onNavigationEvent: ${e.message}")

                        // Uses the localized generic_error string and falls back to the fixed
                        // English text only when GlobalHolder has no instance.
                        val message =
                            GlobalHolder.getInstanceOrNull()?.getString(InboxStrings.generic_error)
                                ?: "There was a problem communicating with the servers. Try again"
                        Toast.makeText(currentFragment.context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is GlobalInboxNavigationEvent.SignIn -> {
                // Reads the general ActionViewData type, so any action subtype stored under this
                // key is accepted.
                val actionViewData = navigationEvent.args?.getSerializableCompat(
                    "action-vd",
                    ActionViewData::class.java
                )

                navigateWithActionData(
                    currentFragment,
                    navigationEvent = navigationEvent,
                    actionViewData = actionViewData
                )
            }
        }
    }

    override fun goBackFrom(currentFragment: Fragment) {
        // popCachedDestination reports whether it could step back within the cached destinations;
        // true means the back step is already done.
        val wentBack = currentFragment.popCachedDestination()
        if (!wentBack) {
            // Otherwise the activity's back dispatcher handles the step, through its registered
            // callbacks or default back behaviour.
            currentFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun navigateToFragment(
        currentFragment: Fragment,
        destination: Fragment,
        arguments: Bundle?,
        removeCurrentFragmentFromBackStack: Boolean
    ) {
        // Does nothing while navHostId is null; removeCurrentFragmentFromBackStack is passed on as
        // popCurrentFragment.
        navHostId?.let { navHostId ->
            currentFragment.navigateToDestination(
                destination = destination,
                bundle = arguments,
                navHostId = navHostId,
                popCurrentFragment = removeCurrentFragmentFromBackStack
            )
        }
    }

    private fun navigateWithActionData(
        currentFragment: Fragment,
        navigationEvent: GlobalInboxNavigationEvent,
        actionViewData: ActionViewData?,
    ) {
        // Navigation needs non-null action data, a host id and a GlobalHolder instance; only
        // missing action data is logged.
        if (actionViewData != null) {
            // The application value is not used; this let only makes navigation depend on
            // GlobalHolder having an instance.
            navHostId?.let { navHostId ->
                GlobalHolder.getInstanceOrNull()?.let { application ->
                        managerDestinationWithBundle(
                            actionViewData.toActionViewData(),
                            fragment = currentFragment,
                            context = currentFragment.context,
                            navHostId = navHostId
                        )
                }
            }
        } else {
            // navigationEvent.value labels the log line, so it shows which event had no payload.
            Log.e("GlobalInboxNavigator", "${navigationEvent.value}: actionViewData is null, navigation skipped")
        }
    }

    /**
     * Open a weblink
     * @param url The url of the link
     * @param currentFragment The current fragment to navigate from
     * @param shouldAuthenticate Whether the link requires authentication
     */
    override fun openWebLink(
        url: String,
        currentFragment: Fragment,
        shouldAuthenticate: Boolean
    ): Boolean {
        // The defaults variant takes no host id, so web links open even before
        // setNavigationParams.
        managerDestinationWithBundleDefaults(
            WebLinkActionVD(
                uriWeb = url,
                hasAuthentication = shouldAuthenticate
            ), fragment = currentFragment
        )
        // Returns true whatever the navigation manager did with the link.
        return true
    }

    private fun navigateToPreferences(
        currentFragment: Fragment,
        itemsViewData: String
    ) {
        // Same guards as navigateWithActionData: without a host id or a GlobalHolder instance
        // nothing happens, nothing is logged and nothing is thrown.
        navHostId?.let { navHostId ->
            GlobalHolder.getInstanceOrNull()?.let { application ->
                    managerDestinationWithBundle(
                        ShowPreferencesActionViewData(
                            itemViewData = itemsViewData,
                        ),
                        fragment = currentFragment,
                        context = currentFragment.context,
                        navHostId = navHostId
                    )
            }
        }
    }
}
