package app.account

import android.content.Context
import au.com.sollatra.basemodule.AppContextProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat

/**
 * The app's sign-out steps, as the inbox and account screens reach them through the service
 * locator: the host container to return to, any preparation before sign-out, and the confirmation
 * that clears the session once the member agrees.
 */
interface SignOutFlow {
    /** The id of the navigation host container that the app returns to after sign-out. */
    fun getNavHostContainerId(): Int

    /** Runs what must happen before sign-out, then calls [onCompleted] with an error message or null. */
    fun prepareSignOut(context: Context?, onCompleted: (String?) -> Unit)

    /** Asks the member to confirm; on confirmation the session is cleared and [onSignOutConfirmed] runs. */
    fun showSignOutConfirmation(activity: AppCompatActivity, onSignOutConfirmed: () -> Unit)

    /** Signs the member out as the account screens ask (IMyAccountReceivedService.signOut): confirmation first. */
    fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit) =
        showSignOutConfirmation(activity, onSignOutCompleted)

    /** The installed app's version code (0 without the app's context). */
    fun getVersionCode(): Int = AppContextProvider.getInstanceOrNull()
        ?.let { PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0)).toInt() } ?: 0
}
