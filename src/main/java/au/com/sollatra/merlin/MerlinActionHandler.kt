/*
 * Dispatches one server-defined action to its effect. Navigation actions branch on the data id and
 * the action key. Form submits and screen refreshes go to the view model, and modal show or
 * dismiss requests go to the caller's callback. Nothing runs unless the fragment is attached and a
 * global navigator exists. openConversation builds the conversation screen and carries over two
 * display flags from the current fragment's arguments.
 */
package au.com.sollatra.merlin

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.isNotEmptyAndNotNull
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.navigation.getTopMostFragmentInHierarchy
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.bellobasemodule.util.viewModel.BelloMerlinViewModel
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.navigateToURL
import au.com.sollatra.bellobasemodule.util.openInAppBrowser
import au.com.sollatra.basemodule.common.viewdata.action.signin.SignInActionVD
import au.com.sollatra.belloinboxmodule.navigation.GlobalInboxNavigationEvent
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import app.promptdialog.toPromptDialogViewData

fun handleAction(
    actionVD: TQActionViewData,
    fragment: BelloMerlinBaseFragment,
    viewModel: BelloMerlinViewModel,
    isFromModal: Boolean,
    onHideKeyboard: (() -> Unit)?,
    onShowModal: ((isVisibility: Boolean, partialsKey: String?, title: String?) -> Unit)?
) {
    if (!fragment.isAdded) return
    val navigator = navigator ?: return
    val data = actionVD.data

    when (actionVD.type) {
        KeyActionType.NAVIGATE_ACTION.id -> {
            // For the messages screen, only a non-empty target URL triggers anything; without one
            // the action does nothing.
            if (data?.id == "belloMessagesScreen") {
                data?.targetUrl?.takeIf { it.isNotNullNotEmpty() }?.let {
                    openConversation(it, fragment)
                    return
                }
            } else if (actionVD.key == "showItemDetails") {
                val fragmentRef = fragment.getTopMostFragmentInHierarchy()
                // Dispatched from the topmost fragment in the hierarchy, with the silo and id
                // wrapped in the bundle the event carries.
                navigator.onNavigationEvent(
                    fragmentRef,
                    GlobalInboxNavigationEvent.ViewAd(
                        bundleOf(
                            "show-item-details-action-vd" to ShowItemDetailsActionVD(
                                key = "showItemDetails", silo = data?.silo, id = data?.id
                            )
                        )
                    )
                )
                return
            } else if (actionVD.key == KeyActionType.GENERIC.id) {
                // If the service is missing or returns null, the action falls through and nothing
                // further happens.
                inboxReceivedService?.openGenericUI(fragment, actionVD)?.let {
                    return
                }
            } else if (actionVD.key == KeyActionType.SIGN_UP.id) {
                navigator.onNavigationEvent(
                    fragment.getTopMostFragmentInHierarchy(),
                    GlobalInboxNavigationEvent.SignIn(bundleOf("action-vd" to SignInActionVD()))
                )
                return
            } else {
                // Any other key opens the data URL. Authentication is off unless the data asks for
                // it, and in-app browser requests are routed back to this fragment.
                data?.url?.takeIf { it.isNotNullNotEmpty() }?.let { url ->
                    fragment.navigateToURL(
                        url = url,
                        shouldAuthenticate = data?.shouldAuthenticate.orFalse(),
                        globalInboxNavigator = navigator,
                        onOpenInAppBrowser = { deeplink -> openUrlInBrowser(fragment, deeplink) }
                    )
                    return
                }
            }
        }

        KeyActionType.FORM_SUBMIT.id -> {
            // The keyboard is hidden before the submit reaches the view model.
            onHideKeyboard?.invoke()
            viewModel.onFormSubmit(actionVD, isFromModal)
        }

        KeyActionType.SHOW_MODAL.id -> {
            var partialsKey = data?.partialsKey
            // Sign in partial id
            val partialId = actionVD.auth?.contentPartialId
            // Values for which the sign in modal is shown
            val authValues = actionVD.auth?.values
            // A missing value defaults to an empty string, which the checks below treat as no
            // value.
            val bundleValue = actionVD.bundleMap?.getOrDefault("value", String.empty())?.toString()
            // A missing service counts as signed out.
            val isAuthenticated: Boolean = inboxReceivedService?.isUserSignedIn() == true

            // If current user is not authenticated
            val shouldShowAuthenticationModal = partialId.isNotNullNotEmpty()
                                                && !isAuthenticated
            // No value is received and there are no auth values
            val shouldShowModalForNonProvidedValues = bundleValue.isNullOrEmpty() && authValues.isNullOrEmpty()
            // A value is received and it is in the list of allowed values
            val shouldBePresentedForMatchingAuthValues = bundleValue.isNotNullNotEmpty()
                    && authValues.isNotEmptyAndNotNull()
                    && authValues?.contains(bundleValue) == true


            // Because && binds tighter than ||, this means the auth modal applies and either there
            // is no value and no auth values, or the value is listed. Example: partial p, signed
            // out, value gold, values [gold] gives p. Value silver keeps the data's key, and so
            // does being signed in.
            if (shouldShowAuthenticationModal && shouldShowModalForNonProvidedValues
                || shouldShowAuthenticationModal && shouldBePresentedForMatchingAuthValues
            ) {
                partialsKey = partialId
            } else if (partialsKey.isNotNullNotEmpty().not()) {
                partialsKey = null
            }
            onShowModal?.invoke(true, partialsKey, data?.title)
        }

        KeyActionType.DISMISS_MODAL.id -> {
            onShowModal?.invoke(false, null, null)
        }

        KeyActionType.REFRESH_SCREEN.id -> {
            viewModel.refreshScreen(screenId = data?.screenId)
            // The refresh always runs; closing is an extra step and rechecks that the fragment is
            // attached.
            if (data?.dismissCurrentView == true && fragment.isAdded) {
                val finishOnResultKey = "fragmentResult"
                val refreshScreenIdKey = "actionRefreshScreenId"
                // The result is set on the activity's fragment manager before closing, so a
                // listener for this key receives the screen id to refresh.
                fragment.requireActivity()
                    .supportFragmentManager.setFragmentResult(
                        finishOnResultKey, bundleOf(refreshScreenIdKey to data?.screenId)
                    )
                fragment.onCloseScreen()
            }
        }

        KeyActionType.SCREEN_ACTION.id -> {
            when (actionVD.key) {
                KeyActionType.SHOW_PROMPT.id -> {
                    // Prompts that fail to convert are dropped, and screen action keys other than
                    // these two are ignored.
                    actionVD.toPromptDialogViewData()?.let {
                        viewModel.showPromptDialog(it)
                    }
                }
                KeyActionType.DISMISS_MODAL.id -> onShowModal?.invoke(false, null, null)
            }
        }
    }
}

private fun openUrlInBrowser(fragment: BelloMerlinBaseFragment, url: String) {
    fragment.openInAppBrowser(url)
}

fun openConversation(url: String, fragment: Fragment) {
    val navigator = navigator ?: return
    // Missing arguments give false for both flags.
    val unifiedInbox = fragment.arguments?.getBoolean("unifiedInbox").orFalse()
    val bottomNavVisible = fragment.arguments?.getBoolean("bottomNavVisible").orFalse()
    val conversationFragment = MerlinConversationFragment.newInstance(
        url = url,
        unifiedInbox = unifiedInbox,
        isBottomNavVisible = bottomNavVisible
    )
    // The new fragment's own arguments are passed along, so the navigator receives the URL and
    // both flags.
    navigator.navigateToFragment(
        currentFragment = fragment,
        destination = conversationFragment,
        arguments = conversationFragment.arguments
    )
}
