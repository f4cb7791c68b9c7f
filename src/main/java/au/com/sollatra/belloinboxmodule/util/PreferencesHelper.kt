package au.com.sollatra.belloinboxmodule.util

/**
 * The inbox's stored flags: whether the call onboarding was shown, and how often each permission
 * was refused.
 */
interface PreferencesHelper {
    var callOnboardingDisplayed: Boolean
    var postNotificationsPermissionRejectionCount: Int
    var recordAudioPermissionRejectionCount: Int
}
