/*
 * Describes each permission a feature may need, together with the text shown when prompting for it
 * or when sending the user to settings. Manifest subtypes wrap an Android manifest permission
 * string and can be built from one with createForPermission. NonManifest subtypes instead carry a
 * NavigationEvent that leads to their settings screen. Each concrete subtype passes its strings up
 * through its sealed parent's constructor into the shared base properties, so callers can read any
 * FeaturePermission the same way.
 */
package au.com.sollatra.integrations.permissions.model

import android.Manifest as AndroidManifest
import android.os.Build
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.PermissionStrings
import kotlinx.serialization.Serializable

/**
 * Base holder of the user-facing strings. deviceSettingsKey names a device setting and is null
 * when a permission has none. alwaysUsePrompt defaults to false here, while both subclass families
 * default it to true.
 */
@Serializable
sealed class FeaturePermission(
    val displayName: StringSource,
    val openSettingsMessage: StringSource,
    val openSettingsTitle: StringSource,
    val promptTitle: StringSource,
    val promptMessage: StringSource,
    val deviceSettingsKey: String?,
    val alwaysUsePrompt: Boolean = false,
) {
    /**
     * Parent for permissions identified by manifestPermission. Its constructor parameters are
     * forwarded one-to-one to the base, and the open-settings title falls back to a NonRes default
     * when a subtype gives none.
     */
    @Serializable
    sealed class Manifest(
        val manifestPermission: String,
        val permissionDisplayName: StringSource,
        val permissionOpenSettingsMessage: StringSource,
        val permissionOpenSettingsTitle: StringSource = StringSource.NonRes(""),
        val permissionPromptTitle: StringSource,
        val permissionPromptMessage: StringSource,
        val permissionDeviceSettingsKey: String?,
        val alwaysPrompt: Boolean = true,
    ) : FeaturePermission(
        permissionDisplayName,
        permissionOpenSettingsMessage,
        permissionOpenSettingsTitle,
        permissionPromptTitle,
        permissionPromptMessage,
        permissionDeviceSettingsKey,
        alwaysPrompt,
    ) {
        companion object {
            /**
             * Maps a manifest permission string to its subtype and passes tenantName through. Any
             * unmapped permission returns null, so callers must handle the missing model.
             */
            fun createForPermission(manifestPermission: String, tenantName: String = ""): Manifest? {
                return when (manifestPermission) {
                    AndroidManifest.permission.RECORD_AUDIO ->
                        Microphone(tenantName)

                    AndroidManifest.permission.CAMERA ->
                        Camera(tenantName)

                    AndroidManifest.permission.POST_NOTIFICATIONS -> {
                        // POST_NOTIFICATIONS is mapped only from API 33 (TIRAMISU) upward; on API
                        // 32, for example, this branch returns null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PostNotifications(tenantName)
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            }
        }

        /**
         * Only subtype here with a device settings key, "micGranted", and alwaysPrompt is false.
         * The prompt title takes the shared display name as its argument, copied with lowercase
         * set.
         */
        @Serializable
        data class Microphone(
            val tenantName: String,
            val rationale: StringSource = StringSource.Res(PermissionStrings.microphoneRationale),
        ) : Manifest(
            manifestPermission = AndroidManifest.permission.RECORD_AUDIO,
            permissionDisplayName = secondaryRes,
            permissionOpenSettingsMessage = StringSource.Res(PermissionStrings.microphoneOpenSettingsMessage),
            permissionOpenSettingsTitle = StringSource.Res(PermissionStrings.microphoneOpenSettingsTitle),
            permissionPromptTitle = StringSource.Res(
                PermissionStrings.microphonePromptTitle,
                listOf(secondaryRes.copy(lowercase = true)),
            ),
            permissionPromptMessage = rationale,
            permissionDeviceSettingsKey = "micGranted",
            alwaysPrompt = false,
        )

        /**
         * Same shape as Microphone but with no device settings key. The rationale default can be
         * replaced per instance, and it becomes the prompt message.
         */
        @Serializable
        data class Camera(
            val tenantName: String,
            val rationale: StringSource = StringSource.Res(PermissionStrings.cameraRationale),
        ) : Manifest(
            manifestPermission = AndroidManifest.permission.CAMERA,
            permissionDisplayName = tertiaryRes,
            permissionOpenSettingsMessage = StringSource.Res(PermissionStrings.cameraOpenSettingsMessage),
            permissionOpenSettingsTitle = StringSource.Res(PermissionStrings.cameraOpenSettingsTitle),
            permissionPromptTitle = StringSource.Res(
                PermissionStrings.cameraPromptTitle,
                listOf(tertiaryRes.copy(lowercase = true)),
            ),
            permissionPromptMessage = rationale,
            permissionDeviceSettingsKey = null,
            alwaysPrompt = false,
        )

        /**
         * The default rationale inserts tenantName as a NonRes argument, so the text carries the
         * tenant name given at construction. usePromptForContext feeds alwaysPrompt and defaults
         * to true, unlike Microphone and Camera.
         */
        @Serializable
        data class PostNotifications(
            val tenantName: String,
            val rationale: StringSource = StringSource.Res(
                PermissionStrings.postNotificationsRationale,
                listOf(StringSource.NonRes(tenantName)),
            ),
            val usePromptForContext: Boolean = true
        ) : Manifest(
            manifestPermission = AndroidManifest.permission.POST_NOTIFICATIONS,
            permissionDisplayName = primaryRes,
            permissionOpenSettingsMessage = StringSource.Res(PermissionStrings.postNotificationsOpenSettingsMessage),
            permissionOpenSettingsTitle = StringSource.Res(PermissionStrings.postNotificationsOpenSettingsTitle),
            permissionPromptTitle = StringSource.Res(
                PermissionStrings.postNotificationsPromptTitle,
                listOf(primaryRes.copy(lowercase = true)),
            ),
            permissionPromptMessage = rationale,
            permissionDeviceSettingsKey = null,
            alwaysPrompt = usePromptForContext,
        )
    }

    /**
     * Parent for permissions without a manifest permission string. openSettingsEvent is the
     * navigation that leads to the relevant settings screen, and the remaining parameters are
     * forwarded to the base as in Manifest.
     */
    @Serializable
    sealed class NonManifest(
        val openSettingsEvent: NavigationEvent,
        val permissionDisplayName: StringSource,
        val permissionOpenSettingsMessage: StringSource,
        val permissionOpenSettingsTitle: StringSource = StringSource.NonRes(""),
        val permissionPromptTitle: StringSource,
        val permissionPromptMessage: StringSource,
        val permissionDeviceSettingsKey: String?,
        val alwaysPrompt: Boolean = true,
    ) : FeaturePermission(
        permissionDisplayName,
        permissionOpenSettingsMessage,
        permissionOpenSettingsTitle,
        permissionPromptTitle,
        permissionPromptMessage,
        permissionDeviceSettingsKey,
        alwaysPrompt,
    ) {
        /**
         * Here tenantName goes into the open-settings message, not the rationale. The prompt title
         * is the shared fallback string, and alwaysPrompt stays at the NonManifest default of
         * true.
         */
        @Serializable
        data class FullScreenIntent(
            val tenantName: String,
            val promptRationale: StringSource = StringSource.Res(PermissionStrings.fullScreenIntentRationale),
        ) : NonManifest(
            openSettingsEvent = NavigationEvent.FullScreenIntentSettings,
            permissionDisplayName = StringSource.Res(PermissionStrings.fullScreenIntentDisplayName),
            permissionOpenSettingsMessage = StringSource.Res(
                PermissionStrings.fullScreenIntentOpenSettingsMessage,
                listOf(StringSource.NonRes(tenantName)),
            ),
            permissionOpenSettingsTitle = StringSource.Res(PermissionStrings.fullScreenIntentOpenSettingsTitle),
            permissionPromptTitle = fallbackRes,
            permissionPromptMessage = promptRationale,
            permissionDeviceSettingsKey = null,
        )
    }

    /**
     * Shared strings used by the subtypes as display names or prompt titles; the display-name ones
     * also appear in a lowercase copy inside prompt titles.
     */
    companion object {
        private val primaryRes = StringSource.Res(PermissionStrings.primary)
        private val secondaryRes = StringSource.Res(PermissionStrings.secondary)
        private val tertiaryRes = StringSource.Res(PermissionStrings.tertiary)
        private val fallbackRes = StringSource.Res(PermissionStrings.fallback)
    }

    /**
     * Compares by family rather than by every field. Anything that is not a FeaturePermission is
     * unequal, and identical references are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FeaturePermission) {
            return false
        }

        return when {
            other === this -> true
            // Two Manifest values match whenever their permission strings match. A Manifest never
            // equals a NonManifest, in either order, and two NonManifest values reach the final
            // branch and compare equal.
            this is Manifest && other is Manifest -> this.manifestPermission == other.manifestPermission
            this is Manifest && other is NonManifest -> false
            this is NonManifest && other is Manifest -> false
            else -> true
        }
    }

    /**
     * Manifest values hash their permission string, which keeps equal Manifest values, as judged
     * in equals, on the same hash.
     */
    override fun hashCode(): Int = when (this) {
        is Manifest -> this.manifestPermission.hashCode()
        else -> super.hashCode()
    }
}
