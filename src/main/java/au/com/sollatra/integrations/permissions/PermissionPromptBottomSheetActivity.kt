/*
 * Decodes a PermissionsRequest from a JSON intent extra and shows its permissions in a Compose
 * modal bottom sheet. When the request holds a single permission whose alwaysUsePrompt is false,
 * it skips the sheet and goes straight to the system permission dialog. A PermissionListState
 * built during composition links the UI to the view model: toggles are forwarded to it, and its
 * flows of dialog prompts, manifest permission requests, settings navigation and UI events are
 * collected here. Finishing hides the sheet, stores the statuses, sets RESULT_OK only when every
 * non-optional permission is granted, and closes the activity. promptState is shared by
 * composition, result callbacks and onResume, which re-reads grant states whenever the activity
 * comes back to the foreground.
 */
package au.com.sollatra.integrations.permissions

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.events.UiEvent
import app.permission.flow.SettingsNavigator
import app.permissions2.isPermissionGranted
import app.theme.ColorModeManager
import app.theme5.AppTheme
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.NavigationEvent as NavigationEvent2
import au.com.sollatra.integrations.permissions.model.PermissionDialogPrompt
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionsRequest
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class PermissionPromptBottomSheetActivity : PermissionsBaseActivity() {

    val viewModel by viewModels<PermissionPromptBottomSheetViewModel>()

    /**
     * Stays null when the intent has no request extra, and the permission list is then empty.
     */
    private var permissionRequest: PermissionsRequest? = null
    /**
     * Rebuilt on each composition of ActivityContent and read by callbacks outside composition, so
     * it is a nullable field rather than local state.
     */
    private var promptState: PermissionListState? = null

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { statusMap ->
            handlePermissionResults(statusMap)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra leaves permissionRequest null, while malformed JSON makes
        // decodeFromString throw inside onCreate.
        val jsonString = intent.getStringExtra("PERMISSIONS_REQUEST_INTENT_DATA")
        permissionRequest = jsonString?.let {
            Json.decodeFromString(PermissionsRequest.serializer(), it)
        }

        setContent {
            ActivityContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionRequest = null
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ActivityContent() {
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val permissionList = permissionRequest?.permissions?.toList() ?: emptyList()

        // The toggle callbacks run the view model's extension functions on the activity's
        // lifecycleScope rather than the composition scope, so that work is not cancelled when the
        // composition leaves.
        promptState = PermissionListState(
            permissions = permissionList,
            isPermissionGranted = { permission -> this.isPermissionGranted(permission) },
            onPermissionToggledOn = { permission, allowRequest ->
                viewModel.run { lifecycleScope.onPermissionToggledOn(permission, allowRequest) }
            },
            onPermissionToggledOff = { permission ->
                viewModel.run { lifecycleScope.onPermissionToggledOff(permission) }
            },
            onDone = {
                confirmAndClose(scope, sheetState)
            }
        )

        // Remembered across recompositions, and null means no info dialog is shown.
        val infoDialog = remember { mutableStateOf<PermissionDialogPrompt?>(null) }

        AppTheme {
            PermissionSheetContent(
                infoDialog = infoDialog,
                sheetState = sheetState,
            )
        }

        /** Permission dialog */
        LaunchedEffect(Unit) {
            // Each LaunchedEffect(Unit) starts one collector when the composable enters
            // composition and cancels it when it leaves.
            viewModel.dialogPrompts.collect { infoDialog.value = it }
        }
        /** Permission request */
        LaunchedEffect(Unit) {
            viewModel.permissionRequests.collect { permissionRequest ->
                if (permissionRequest is FeaturePermission.Manifest) {
                    // Only Manifest permissions reach the system launcher, and any other
                    // FeaturePermission kind is ignored here.
                    permissionLauncher.launch(arrayOf(permissionRequest.manifestPermission))
                }
            }
        }
        /** Settings navigation */
        LaunchedEffect(Unit) {
            viewModel.navigationEvents.collect {
                when (it) {
                    is NavigationEvent2.AppSettings -> with(SettingsNavigator) { this@PermissionPromptBottomSheetActivity.openAppSettings() }
                    is NavigationEvent2.FullScreenIntentSettings -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // The full-screen intent settings screen is opened only on API 34 or
                        // later, and on older versions the event is dropped.
                        with(SettingsNavigator) { this@PermissionPromptBottomSheetActivity.openFullScreenIntentSettings() }
                    }
                }
            }
        }
        /** UI events */
        LaunchedEffect(Unit) {
            viewModel.uiEvents.collect {
                when (it) {
                    UiEvent.UpdateUI -> promptState?.refreshGrantStates()
                    // DismissUI goes through onDone, so it follows the same hide, save, result and
                    // finish path as tapping Finish.
                    UiEvent.DismissUI -> promptState?.onDone?.invoke()
                }
            }
        }
    }

    /** Closes the sheet and returns the results of each permission grant */
    private fun confirmAndClose(scope: CoroutineScope, sheetState: SheetState) {
        // Returns without closing anything if promptState has not been built yet.
        val updatedPermissionList = promptState?.permissions ?: return
        // The steps run in order: the sheet's hide animation finishes first, then the statuses are
        // stored, then the result is set before finish() so the caller receives it.
        scope.launch {
            sheetState.hide()
            viewModel.updatePermissions(updatedPermissionList)
            setPermissionResult(updatedPermissionList)
            finish()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PermissionSheetContent(
        infoDialog: MutableState<PermissionDialogPrompt?>,
        sheetState: SheetState,
    ) {
        // Nothing is rendered until promptState exists.
        val listState = promptState ?: return

        infoDialog.value?.let { dialogPrompt ->
            InfoDialogComponent(
                dialog = dialogPrompt,
                onAccept = {
                    infoDialog.value = null
                    lifecycleScope.launch {
                        viewModel.onPermissionDialogAccepted(dialogPrompt)
                    }
                },
                onCancel = {
                    infoDialog.value = null
                    lifecycleScope.launch {
                        viewModel.onPermissionDialogCancelled(dialogPrompt)
                    }
                }
            )
        }

        // For example, a single permission with alwaysUsePrompt false skips the sheet, while a
        // null permission makes the comparison false and shows the sheet.
        if (listState.permissions.size == 1 && listState.permissions.first().permission?.alwaysUsePrompt == false
        ) {
            /** Launch system permission prompt without displaying the bottom sheet. */
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the direct request fires once per composition entry.
                listState.onPermissionToggledOn(listState.permissions.first().permission, false)
            }
        } else {
            ModalBottomSheet(
                onDismissRequest = { listState.onDone() },
                sheetState = sheetState,
                containerColor = ColorDictionary.BACKGROUND_CANVAS.getColor()
            ) {
                PermissionPromptScreen(
                    modifier = Modifier
                        .safeDrawingPadding(),
                    permissions = listState.permissions,
                    tenantName = permissionRequest?.tenantName ?: "",
                    source = permissionRequest?.context,
                    onSwitchToggled = listState::togglePermission,
                    onPrimaryPermissionAccepted = { listState.onPermissionToggledOn(it, true) },
                    onDone = { listState.onDone() }
                )
            }
        }
    }

    /** Returns results to the parent activity */
    private fun setPermissionResult(permissions: List<PermissionStatus>) {
        // All non-optional entries must be granted. For example, a granted required camera
        // permission and a denied optional location permission give true, and an empty list also
        // gives true because all() on an empty list is true.
        val allRequiredGranted = permissions
            .all { permission ->
                if (permission.isOptional) {
                    true
                } else {
                    permission.isGranted
                }
            }
        // The returned intent carries no extras, so the caller learns only the result code.
        val intent = Intent()
        if (allRequiredGranted) {
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED, intent)
        }
    }

    private fun handlePermissionResults(statusMap: Map<String, Boolean>) {
        // Each permission in the system dialog's result map is reported separately, using the
        // tenant name or an empty string when the request is missing.
        statusMap.forEach { (permission, granted) ->
            viewModel.onPermissionResultViaSystemDialog(
                tenantName = permissionRequest?.tenantName ?: "",
                manifestPermission = permission,
                granted = granted
            )
        }

        // if only a single system Permission was requested and the results were received, we don't need to wait for a user "Finish"
        when {
            // Uses the same condition as the sheet-skipping branch, so a direct single prompt
            // closes as soon as the system dialog answers. With several permissions, the activity
            // waits for Finish.
            promptState?.permissions?.size == 1 && promptState?.permissions?.first()?.permission?.alwaysUsePrompt == false -> promptState?.onDone?.invoke()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the night bits of the current resources configuration to pick dark or light
        // colour mode.
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ColorModeManager.setColorMode(
            if (isDarkMode) ColorModeType.DARK
            else ColorModeType.LIGHT,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // Grant states are re-read on every resume, and this does nothing before the first
        // composition has built promptState.
        promptState?.refreshGrantStates()
    }
}
