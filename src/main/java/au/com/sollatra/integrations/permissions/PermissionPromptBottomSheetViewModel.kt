/*
 * Turns permission toggles and dialog results into events for the UI and status updates for the
 * permission repository. Toggling a permission on leads to a settings dialog prompt, a
 * system-dialog request, or a prompt to grant it through settings. The UI reports the
 * system-dialog result back, and each denial raises a stored rejection count that later toggles
 * read. Prompts and requests are replayed to new collectors, while UI and navigation events reach
 * only collectors that are active when they are emitted.
 */
package au.com.sollatra.integrations.permissions

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.NavigationEvent as NavigationEvent2
import au.com.sollatra.integrations.permissions.model.PermissionDialogPrompt
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import app.permissions3.PermissionRepository
import app.events.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import permissions.rejection.PermissionRejectionStore

class PermissionPromptBottomSheetViewModel internal constructor(
    private val preferencesHelper: PermissionRejectionStore,
    private val deviceSettingsRepository: PermissionRepository,
) : ViewModel() {
    /**
     * With replay of 1, a collector that subscribes later, for example after the sheet is
     * recreated, still gets the latest prompt; each new collector receives that same prompt again.
     */
    private val dialogPromptFlow: MutableSharedFlow<PermissionDialogPrompt> = MutableSharedFlow(replay = 1)
    val dialogPrompts: SharedFlow<PermissionDialogPrompt> = dialogPromptFlow.asSharedFlow()

    /**
     * With no replay or buffer, emit drops the event when nobody collects and otherwise suspends
     * until every collector has received it.
     */
    private val uiEventFlow: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvents: SharedFlow<UiEvent> = uiEventFlow.asSharedFlow()

    /**
     * Replayed like the dialog prompts, so a late collector still sees the last requested
     * permission.
     */
    private val permissionRequestFlow: MutableSharedFlow<FeaturePermission> = MutableSharedFlow(replay = 1)
    val permissionRequests: SharedFlow<FeaturePermission> = permissionRequestFlow.asSharedFlow()

    private val navigationEventFlow: MutableSharedFlow<NavigationEvent2> = MutableSharedFlow()
    val navigationEvents: SharedFlow<NavigationEvent2> = navigationEventFlow.asSharedFlow()

    // A permission is requested through the system dialog until it has been rejected twice.
    private fun isBelowRejectionLimit(permission: FeaturePermission): Boolean {
        // Only microphone and notification denials are counted, so any other manifest permission
        // stays at 0 and always goes to the system dialog.
        val rejectionCount = when (permission) {
            is FeaturePermission.Manifest.Microphone -> preferencesHelper.recordAudioPermissionRejectionCount
            is FeaturePermission.Manifest.PostNotifications -> preferencesHelper.postNotificationsPermissionRejectionCount
            else -> 0
        }
        return rejectionCount < 2
    }

    private suspend fun requestPermission(
        permission: FeaturePermission,
        rationaleRequired: Boolean,
    ) = if (permission is FeaturePermission.NonManifest) {
        emitDialogPrompt(
            PermissionDialogPrompt.PermissionPromptWithPermission.NonManifest(permission),
        )
    } else {
        if (isBelowRejectionLimit(permission)) {
            // Example: with count 0 or 1 the system dialog is requested; after a second denial the
            // count is 2 and the settings prompt is shown instead.
            emitPermissionRequest(permission)
        } else {
            emitGrantViaSettingsPrompt(permission)
        }
    }

    /**
     * Runs in the caller's scope, so cancelling that scope cancels the pending emission.
     */
    fun CoroutineScope.onPermissionToggledOn(
        featurePermission: FeaturePermission, rationaleRequired: Boolean,
    ): Job = launch { requestPermission(featurePermission, rationaleRequired) }

    /**
     * The two launches run concurrently, so the status update and the navigation event have no set
     * order.
     */
    fun CoroutineScope.onPermissionToggledOff(featurePermission: FeaturePermission) {
        launch {
            updatePermissionStatus(featurePermission, granted = false)
        }
        launch {
            navigationEventFlow.emit(
                when (featurePermission) {
                    is FeaturePermission.NonManifest.FullScreenIntent -> featurePermission.openSettingsEvent
                    else -> NavigationEvent2.AppSettings
                },
            )
        }
    }

    private suspend fun emitGrantViaSettingsPrompt(permission: FeaturePermission) {
        emitDialogPrompt(
            dialog = PermissionDialogPrompt.PermissionPromptWithPermission.GrantViaSettings(
                permission,
            ),
        )
    }

    /**
     * coroutineScope returns only after both children finish, including the navigation emit, which
     * can suspend until collectors receive it.
     */
    private suspend fun onNavigateToSettingsAccepted(permission: FeaturePermission): Job = coroutineScope {
        launch {
            updatePermissionStatus(permission, granted = true)
        }
        launch {
            navigationEventFlow.emit(NavigationEvent2.AppSettings)
        }
    }

    @SuppressLint("NewApi")
    private suspend fun onPermissionDeniedViaSystemDialog(
        tenantName: String,
        manifestPermission: String,
    ): Unit = coroutineScope {
        launch {
            updateManifestPermissionStatus(manifestPermission = manifestPermission, granted = false)
        }
        // The raw string is matched against instances built for this tenant. A string that matches
        // neither is still recorded as denied but is not counted.
        when (manifestPermission) {
            // These counts are read by isBelowRejectionLimit, so this increment decides how the
            // next toggle of the permission is handled.
            FeaturePermission.Manifest.Microphone(tenantName).manifestPermission ->
                preferencesHelper.recordAudioPermissionRejectionCount++
            FeaturePermission.Manifest.PostNotifications(tenantName).manifestPermission ->
                preferencesHelper.postNotificationsPermissionRejectionCount++
        }
    }

    private suspend fun onPermissionGrantedViaSystemDialog(manifestPermission: String): Job =
        coroutineScope {
            launch {
                updateManifestPermissionStatus(
                    manifestPermission = manifestPermission,
                    granted = true,
                )
            }
        }

    suspend fun onPermissionDialogAccepted(permissionDialog: PermissionDialogPrompt) {
        // A non-manifest prompt only navigates. A settings prompt also records the permission as
        // granted.
        when (permissionDialog) {
            is PermissionDialogPrompt.PermissionPromptWithPermission.NonManifest ->
                emitOpenSettingsEvent(permissionDialog.permission)
            is PermissionDialogPrompt.PermissionPromptWithPermission.GrantViaSettings ->
                onNavigateToSettingsAccepted(permissionDialog.permission)
        }
    }

    private suspend fun emitOpenSettingsEvent(permission: FeaturePermission.NonManifest) {
        navigationEventFlow.emit(permission.openSettingsEvent)
    }

    suspend fun onPermissionDialogCancelled(permissionDialog: PermissionDialogPrompt) =
        when (permissionDialog) {
            is PermissionDialogPrompt.PermissionPromptWithPermission ->
                uiEventFlow.emit(UiEvent.UpdateUI)
        }

    private suspend fun emitPermissionRequest(featurePermission: FeaturePermission) {
        permissionRequestFlow.emit(featurePermission)
    }

    suspend fun updatePermissions(permissions: List<PermissionStatus>) {
        updatePermissionStatuses(permissions)
    }

    fun onPermissionResultViaSystemDialog(
        tenantName: String,
        manifestPermission: String,
        granted: Boolean,
    ) {
        // viewModelScope keeps this work running after the caller returns and cancels it when the
        // ViewModel is cleared.
        viewModelScope.launch {
            if (granted) onPermissionGrantedViaSystemDialog(manifestPermission)
            else onPermissionDeniedViaSystemDialog(
                tenantName = tenantName,
                manifestPermission = manifestPermission,
            )
        }
    }

    private suspend fun updatePermissionStatus(
        featurePermission: FeaturePermission,
        granted: Boolean,
    ) {
        updatePermissionStatuses(permissionStatuses = listOf(PermissionStatus(featurePermission, granted)))
    }

    /**
     * Sends a single-entry map keyed by the raw manifest string, unlike updatePermissionStatuses,
     * which sends feature-level statuses.
     */
    private suspend fun updateManifestPermissionStatus(
        manifestPermission: String,
        granted: Boolean,
    ) = deviceSettingsRepository.updatePermissions(
        PermissionRepository.PermissionRequest2.PermissionsMap(mapOf(manifestPermission to granted)),
    )

    private suspend fun updatePermissionStatuses(permissionStatuses: List<PermissionStatus>) =
        deviceSettingsRepository.updatePermissions(
            PermissionRepository.PermissionRequest2.FeaturePermissionStatuses(permissionStatuses),
        )

    /**
     * The parameter is narrowed to prompts that carry a permission, the same subtype that
     * onPermissionDialogCancelled handles.
     */
    private suspend fun emitDialogPrompt(dialog: PermissionDialogPrompt.PermissionPromptWithPermission) {
        dialogPromptFlow.emit(dialog)
    }
}
