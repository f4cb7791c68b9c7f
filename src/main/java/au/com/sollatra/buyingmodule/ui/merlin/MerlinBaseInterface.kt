/*
 * Gives Compose screens hosted in a Fragment shared behaviour: routing tapped actions to modals,
 * dialogs, web links, the dialer, the share sheet or SMS, and launching a mitigation activity when
 * the view model's current action carries a URL. Implementers supply viewModel, sheetController,
 * showLoading, MainScreen and refreshData. setContent draws MainScreen beside ScreenActionScreen,
 * which watches viewModel.actionFlow and starts the mitigation activity through
 * mitigationLauncher. registerMitigationLauncher must have run before that launch happens, because
 * launchMitigation throws while the launcher is null. MerlinScreenUtils builds the keyboard,
 * snackbar and modal callbacks that screens pass on to handleAction.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.navigationmanager.openWebLink
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivity
import bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import componentstyle.ApiErrorCallbacks
import dialog.showDialog
import errorcomponent.errorViewComponent
import extensions.empty
import extensions.emptyIfNull
import app.extensions.isNotNullOrEmpty
import kotlinx.coroutines.launch
import au.com.sollatra.R
import session.SessionProvider
import sms.getSmsMessage
import sms.getSmsPhoneNumber
import app.extensions.urlDecode
import app.theme5.AppTheme

interface MerlinBaseInterface {
    val viewModel: MerlinViewModel
    /**
     * Set by registerMitigationLauncher. It stays null until then, and launchMitigation throws
     * IllegalStateException while it is null.
     */
    var mitigationLauncher: ActivityResultLauncher<Intent>?
    val sheetController: BottomSheetViewModel?

    @Composable
    fun showLoading()

    @Composable
    fun MainScreen()

    fun refreshData()

    /**
     * A modal (the auth partial or the action's own partialsKey) wins and returns early. Otherwise
     * viewModel.executeAction runs and its result is dispatched by action key or type, and
     * anything unmatched goes to otherActions.
     */
    fun handleAction(
        action: TQActionViewData,
        onShowModal: ((Boolean, String?) -> Unit)?,
        onShowSnackbar: ((Int) -> Unit)?,
        onHideKeyboard: (() -> Unit)?,
        fragment: Fragment,
        otherActions: (ActionViewData) -> Unit
    ) {
        val modalKey = action.data?.partialsKey
        val partialId = action.auth?.contentPartialId
        val partialValues = action.auth?.values
        // A missing "value" entry gives an empty string, which the checks below treat the same as
        // no target value.
        val targetValue = action.bundleMap?.getOrDefault("value", String.empty())?.toString()

        // Counts as signed out when the fragment has no context or no session exists.
        val isAuthenticated =
            fragment.context?.let { SessionProvider.getSession(it) }?.isSessionActive == true

        // Signed-out users get the auth partial first; otherwise the action's own modal is shown
        val needsAuth = partialId.isNotNullOrEmpty() && !isAuthenticated
        // Example with a signed-out user and partialId "p": with no target value and no partial
        // values, "p" is shown; with target "x" and values containing "x", "p" is shown. With
        // target "x" not in the values, or with values but no target, it falls through to
        // modalKey.
        val modal = when {
            needsAuth && partialId.isNotNullOrEmpty() && targetValue.isNullOrEmpty()
                    && partialValues.isNullOrEmpty() -> partialId
            needsAuth && partialId.isNotNullOrEmpty() && targetValue.isNotNullOrEmpty()
                    && partialValues.isNotNullOrEmpty() && partialValues != null
                    && partialValues.contains(targetValue) -> partialId
            modalKey.isNotNullOrEmpty() -> modalKey
            else -> null
        }
        // Returning here means executeAction is not called for this tap.
        if (modal != null) {
            onShowModal?.invoke(true, modal)
            return
        }
        val nextAction = viewModel.executeAction(action)
        // Dismissal happens when the data flag is set or when either the type or the key equals
        // the DISMISS_MODAL id.
        val shouldDismissModal = action.data?.dismissCurrentModal == true ||
                (action.type == KeyActionType.DISMISS_MODAL.id ||
                        action.key == KeyActionType.DISMISS_MODAL.id)
        // Sign-up closes the current modal before its dialog is shown.
        if (shouldDismissModal || KeyActionType.SIGN_UP.matchesKeyAction(action)) {
            onShowModal?.invoke(false, null)
        }
        when {
            // Branch order matters. A WebLinkActionVD result from any non-sign-up action goes to
            // handleWebLink, so the WEB_LINK branch is reached only when executeAction returned
            // something else.
            KeyActionType.SIGN_UP.matchesKeyAction(action) -> {
                managerDestinationWithBundle(nextAction, {
                    showSignUpDialog(fragment, it)
                }, fragment)
            }
            nextAction is WebLinkActionVD -> {
                handleWebLink(nextAction, fragment)
            }
            KeyActionType.WEB_LINK.matchesKeyAction(action) -> {
                managerDestinationWithBundle(nextAction, {
                    showDialogFragment(fragment, it)
                }, fragment)
            }
            KeyActionType.CALL.matchesKeyAction(action) -> {
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // With no targetUrl the dial intent carries no data.
                    intent.data = action.data?.targetUrl?.let { Uri.parse(it) }
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    onShowSnackbar?.invoke(R.string.failed_to_call)
                }
            }
            KeyActionType.SHARE_SHEET.matchesKeyAction(action) -> {
                // Without data or a non-empty shareUrl, handleAction returns silently with no
                // snackbar.
                val data = action.data ?: return
                val shareUrl = data.shareUrl?.takeIf { it.isNotEmpty() } ?: return
                val title = data.shareTitle?.takeIf { it.isNotEmpty() }
                val description = data.shareDescription?.takeIf { it.isNotEmpty() }
                // A title "A" with a description "B" gives "A\nB". With only one of them, that one
                // is used. With neither, the result is empty and the title and subject extras are
                // left out.
                val combined = listOfNotNull(title, description).joinToString("\n")
                try {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        if (combined.isNotEmpty()) {
                            putExtra(Intent.EXTRA_TITLE, combined)
                            putExtra(Intent.EXTRA_SUBJECT, combined)
                        }
                        putExtra(Intent.EXTRA_TEXT, shareUrl)
                    }
                    fragment.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onShowSnackbar?.invoke(R.string.failed_to_share)
                }
            }
            KeyActionType.SMS.matchesKeyAction(action) -> {
                // The url field is preferred, and targetUrl is used only when url is null.
                val smsUrl = action.data?.url ?: action.data?.targetUrl
                if (smsUrl == null) {
                    onShowSnackbar?.invoke(R.string.failed_to_open_sms)
                    return
                }
                try {
                    val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // The phone number and the message body are both parsed from the same URL.
                        // The body is URL-decoded, and a null body becomes empty.
                        data = Uri.parse("smsto:${smsUrl.getSmsPhoneNumber()}")
                        putExtra("sms_body", smsUrl.getSmsMessage().urlDecode().emptyIfNull())
                    }
                    fragment.startActivity(smsIntent)
                } catch (e: Exception) {
                    onShowSnackbar?.invoke(R.string.failed_to_open_sms)
                }
            }
            else -> {
                // Only a non-null result from executeAction reaches otherActions.
                nextAction?.let { otherActions(it) }
            }
        }
    }

    /**
     * On RESULT_OK the pending action is cleared and the data is reloaded. Any other result leaves
     * the action in actionFlow.
     */
    fun registerMitigationLauncher(fragment: Fragment) {
        mitigationLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.clearAction()
                refreshData()
            }
        }
    }

    /**
     * ScreenActionScreen is composed next to MainScreen, so the mitigation watcher or the loading
     * view is always present with the main screen.
     */
    fun setContent(view: ComposeView, fragment: Fragment) {
        view.setContent {
            AppTheme {
                MainScreen()
                ScreenActionScreen(fragment)
            }
        }
    }

    @Composable
    fun MerlinScreenUtils(
        context: Context,
        showBottomSheet: Boolean,
        updateShowBottomSheetState: (Boolean) -> Unit,
        data: TQScreenBaseViewData?,
        content: @Composable (
            onHideKeyboard: () -> Unit,
            handleSnackbar: (message: Int) -> Unit,
            snackbarHostState: SnackbarHostState,
            onModalVisibilityChanged: (Boolean, String?) -> Unit,
            updateShowBottomSheetState: (Boolean) -> Unit
        ) -> Unit
    ) {
        // The scope is tied to this composition, so snackbar and keyboard jobs end when it leaves.
        val coroutineScope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        val onHideKeyboard: () -> Unit = {
            coroutineScope.launch {
                keyboardController?.hide()
            }
        }
        // remember keeps a single SnackbarHostState across recompositions, so queued snackbars are
        // not lost.
        val snackbarHostState = remember { SnackbarHostState() }
        val handleSnackBar: (Int) -> Unit = { message ->
            coroutineScope.launch {
                snackbarHostState.showSnackbar(
                    context.getString(message)
                )
            }
        }
        val onModalVisibilityChanged: (Boolean, String?) -> Unit = { show, modalKey ->
            val modalVisible = if (show && modalKey != null) {
                // The sheet counts as visible only if sheetController exists and shows this modal
                // key. Hiding always passes false.
                sheetController?.showModal(data, modalKey, null) ?: false
            } else {
                false
            }
            updateShowBottomSheetState(modalVisible)
        }
        // The raw updateShowBottomSheetState is passed through as well, so content can also set
        // the sheet state without going through showModal.
        content(
            onHideKeyboard,
            handleSnackBar,
            snackbarHostState,
            onModalVisibilityChanged,
            updateShowBottomSheetState
        )
    }

    @Composable
    fun MerlinError(data: APIErrorViewData?, colorType: ColorBackgrounds) {
        // When data is null, a default error with retry and contact support enabled is shown.
        errorViewComponent(
            data = data ?: APIErrorViewData(
                retryEnabled = true,
                showContactSupport = true
            ),
            callbacks = object : ApiErrorCallbacks {
                // A not-found error maps to onRetry and a validation error maps to
                // onContactSupport. Both do nothing unless the implementer overrides them.
                override fun onNotFoundError(data: APIErrorViewData) {
                    onRetry()
                }

                override fun onValidationError(data: APIErrorViewData) {
                    onContactSupport()
                }
            },
            backgrounds = colorType
        )
    }

    fun onContactSupport() {}

    fun onRetry() {}

    /**
     * Does nothing when the URL is null or empty. Only authenticating links opened by a logged-in
     * user go through the session's postRequest with the tenant. Both the success and failure
     * callbacks clear loading before opening the link.
     */
    fun handleWebLink(actionVD: WebLinkActionVD, fragment: Fragment) {
        if (actionVD.url.isNotNullOrEmpty()) {
            if (actionVD.shouldAuthenticate == true &&
                SessionProvider.getSession(fragment.requireContext())?.isLoggedInUser == true
            ) {
                viewModel.setLoading(true)
                SessionProvider.getSession(fragment.requireContext())?.postRequest(
                    AppContext.sessionAuth.tenant().tenant,
                    actionVD.url ?: "",
                    {
                        // The link object is changed in place to the URL returned by the request,
                        // and that URL is what gets opened.
                        actionVD.url = it
                        viewModel.setLoading(false)
                        openWebLink(actionVD, fragment)
                    },
                    {
                        viewModel.setLoading(false)
                        openWebLink(actionVD, fragment)
                    }
                )
            } else {
                openWebLink(actionVD, fragment)
            }
        }
    }

    /**
     * Shows the dialog on the fragment's parent fragment manager.
     */
    private fun showDialogFragment(fragment: Fragment, it: DialogFragment) {
        showDialog(it, fragment.parentFragmentManager)
    }

    /**
     * Matches when either the action's type or its key equals this key's id.
     */
    private fun KeyActionType.matchesKeyAction(action: TQActionViewData): Boolean =
        action.type == this.id || action.key == this.id

    private fun showSignUpDialog(fragment: Fragment, it: DialogFragment) {
        showDialog(it, fragment.parentFragmentManager)
    }

    private fun launchMitigation(fragment: Fragment, url: String) {
        val mitigationIntent = Intent(
            fragment.context,
            MerlinMitigationActivity::class.java
        ).apply {
            // The mitigation activity receives the URL under the "merlin_url" extra.
            putExtra("merlin_url", url)
        }
        // The intent is built before this check. The exception is caught and recorded by
        // ScreenActionScreen.
        if (mitigationLauncher == null) {
            throw IllegalStateException("openMitigation() called with no mitigation launcher set - must init in onCreate()")
        }
        mitigationLauncher?.launch(mitigationIntent)
    }

    @Composable
    private fun ScreenActionScreen(fragment: Fragment) {
        // Each new value emitted by actionFlow recomposes this screen.
        val currentAction by viewModel.actionFlow.collectAsState()
        val url = currentAction?.data?.url
        if (!url.isNullOrEmpty()) {
            // The effect is keyed on the action id, so it launches once per id. A new URL under
            // the same id does not relaunch it.
            LaunchedEffect(currentAction?.id) {
                try {
                    launchMitigation(fragment, url)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else {
            // While the current action has no URL, the implementer's loading view is shown beside
            // MainScreen.
            showLoading()
        }
    }
}
