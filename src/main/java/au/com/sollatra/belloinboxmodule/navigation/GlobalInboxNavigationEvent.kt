package au.com.sollatra.belloinboxmodule.navigation

import android.os.Bundle

/**
 * A screen of the host app the inbox asks for, with its arguments.
 */
sealed class GlobalInboxNavigationEvent(val value: String) {
    abstract val args: Bundle?

    /** The listing a conversation is about ("show-item-details-action-vd"). */
    data class ViewAd(override val args: Bundle?) : GlobalInboxNavigationEvent("viewAd")

    /** The notification preferences ("show-item-Preferences-action-vd"). */
    data class ViewPref(override val args: Bundle?) : GlobalInboxNavigationEvent("viewPref")

    /** Sign-in, then the action under "action-vd". */
    data class SignIn(override val args: Bundle?) : GlobalInboxNavigationEvent("signIn")
}
