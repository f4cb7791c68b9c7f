/*
 * Reads two stored flags and writes one of them.
 */
package app.ads.support

interface CallPermissionStore {
    fun getCallPermissionsShownOnBuyScreen(): Boolean
    fun getHasEnquired(): Boolean
    fun setCallPermissionsShownOnBuyScreen(
        wasCallPermissionPromptedOnBuyScreen: Boolean,
    )
}
