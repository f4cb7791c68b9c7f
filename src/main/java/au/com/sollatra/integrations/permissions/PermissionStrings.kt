/*
 * Each string is exposed as a read-only Int id marked @StringRes, so lint can check that a caller
 * passes it where a string resource is expected. The values are resource ids read once, when the
 * object is first loaded. The strings are grouped by permission.
 */
package au.com.sollatra.integrations.permissions

import androidx.annotation.StringRes
import au.com.sollatra.R

/**
 * The string resources of the permission prompts: each permission's name, rationale, prompt title and
 * open-settings texts, and the button labels of the settings dialogs.
 */
object PermissionStrings {
    /**
     * The three names come in the order notifications, microphone, camera. fallback is a prompt
     * title, not a permission name.
     */
    @StringRes val primary: Int = R.string.permission_name_notifications
    @StringRes val secondary: Int = R.string.permission_name_microphone
    @StringRes val tertiary: Int = R.string.permission_name_camera
    @StringRes val fallback: Int = R.string.permission_prompt_title_fallback

    /**
     * The microphone group has four texts: the rationale, the message and title of the
     * open-settings dialog, and the title of the prompt.
     */
    @StringRes val microphoneRationale: Int = R.string.permission_microphone_rationale
    @StringRes val microphoneOpenSettingsMessage: Int = R.string.permission_microphone_open_settings_message
    @StringRes val microphoneOpenSettingsTitle: Int = R.string.permission_microphone_open_settings_title
    @StringRes val microphonePromptTitle: Int = R.string.permission_microphone_prompt_title

    /**
     * The camera group has the same four texts as the microphone group, in the same order.
     */
    @StringRes val cameraRationale: Int = R.string.permission_camera_rationale
    @StringRes val cameraOpenSettingsMessage: Int = R.string.permission_camera_open_settings_message
    @StringRes val cameraOpenSettingsTitle: Int = R.string.permission_camera_open_settings_title
    @StringRes val cameraPromptTitle: Int = R.string.permission_camera_prompt_title

    /**
     * The notifications group also has the same four texts, in the same order.
     */
    @StringRes val postNotificationsRationale: Int = R.string.permission_notifications_rationale
    @StringRes val postNotificationsOpenSettingsMessage: Int = R.string.permission_notifications_open_settings_message
    @StringRes val postNotificationsOpenSettingsTitle: Int = R.string.permission_notifications_open_settings_title
    @StringRes val postNotificationsPromptTitle: Int = R.string.permission_notifications_prompt_title

    /**
     * Unlike the three groups above, the full-screen-intent group has its own display name in
     * place of a prompt title.
     */
    @StringRes val fullScreenIntentRationale: Int = R.string.permission_full_screen_intent_rationale
    @StringRes val fullScreenIntentDisplayName: Int = R.string.permission_name_full_screen_intent
    @StringRes val fullScreenIntentOpenSettingsMessage: Int = R.string.permission_full_screen_intent_open_settings_message
    @StringRes val fullScreenIntentOpenSettingsTitle: Int = R.string.permission_full_screen_intent_open_settings_title

    /**
     * These are two cancel and accept pairs: one for the dialog that sends the member to settings,
     * one for the non-manifest dialog. Neither pair is tied to a single permission.
     */
    @StringRes val grantViaSettingsCancel: Int = R.string.permission_grant_via_settings_cancel
    @StringRes val grantViaSettingsAccept: Int = R.string.permission_grant_via_settings_accept
    @StringRes val nonManifestCancel: Int = R.string.permission_non_manifest_cancel
    @StringRes val nonManifestAccept: Int = R.string.permission_non_manifest_accept
}
