/*
 * Builds implicit intents whose action is the given package name plus a fixed suffix, so
 * com.example gives com.example.OPEN_PERMISSIONS_REQUEST.
 */
package authintent

import android.content.Intent

object IntentFactory {
    fun authenticationMainIntent(packageName: String) =
        Intent("$packageName.OPEN_AUTHENTICATION_MAIN")

    fun merlinGenericMainIntent(packageName: String) =
        Intent("$packageName.OPEN_MERLIN_GENERIC_MAIN")

    fun permissionsRequestIntent(packageName: String) =
        Intent("$packageName.OPEN_PERMISSIONS_REQUEST")
}
