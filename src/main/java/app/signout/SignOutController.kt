/*
 * Carries out sign-out for the app's SignOutFlow. prepareSignOut finishes at once, and the real
 * work runs only when the user confirms in the dialog. The confirm callback runs these steps in
 * order: delete the Firebase installation on a background thread, cancel all notifications, clear
 * the membership session and the platform session for some tenants, wipe stored user data, reset
 * the inbox badge, then log out of Facebook and Google. Steps that need AppContextProvider are
 * skipped quietly if it has no instance.
 */
package app.signout

import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.account.SignOutFlow
import app.inbox.di.InboxServiceLocator
import app.prefs.PreferenceStore
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.myaccountmodule.ui.base.fragment.SignOutConfirmationDialogFragment
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.installations.FirebaseInstallations
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException

@Instrumented
class SignOutController : SignOutFlow {

    private fun deleteInstallationAsync() {
        // A new thread is started and never joined, so the sign-out steps go on without waiting.
        // Its outcome is not reported back.
        Thread { deleteInstallationBlocking() }.start()
    }

    private fun deleteInstallationBlocking() {
        // Only IOException is caught, and it is printed, so a failed delete does not stop
        // sign-out.
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun clearInboxUnreadCount() {
        // If there is no app context instance, or the locator returns no inbox service, nothing is
        // cleared.
        AppContextProvider.getInstanceOrNull()?.let {
            InboxServiceLocator.getBelloInboxService(it)?.clearUnreadCount()
        }
    }

    private fun resetBadgeAndInbox() {
        // The count is stored as the string "0", not as a number.
        PreferenceStore.setInboxUnreadCount(0.toString())
        clearInboxUnreadCount()
    }

    private fun cancelNotifications(activity: AppCompatActivity) {
        (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    private fun clearMembershipAndTenant() {
        AppContextProvider.getInstanceOrNull()?.let {
            // The membership session is cleared for every tenant. The platform sign-out below runs
            // only for the five listed tenants and does nothing for the rest.
            InboxServiceLocator.getMembershipService(it)?.clearUserSession()
        }
        when (AppContext.SessionAuth.getTenantForAppType()) {
            TenantForAppType.SOLLATRA,
            TenantForAppType.BIKESALES,
            TenantForAppType.CARAVANCAMPINGSALES,
            TenantForAppType.BOATSALES,
            TenantForAppType.TRUCKSALES -> AppContextProvider.getInstanceOrNull()?.let {
                InboxServiceLocator.getPlatformService(it)?.signOut()
            }
            else -> {
            }
        }
    }

    private fun signOutSocialAndGoogle() {
        LoginManager.getInstance().logOut()
        // Facebook logout always runs. Google sign-out runs only if a client is present, and
        // otherwise the method returns early.
        val googleClient: GoogleSignInClient = AppContext.SessionAuth.getGoogleSignInClient() ?: return
        googleClient.signOut()
    }

    override fun getNavHostContainerId(): Int {
        return R.id.nav_host_container
    }

    override fun prepareSignOut(context: Context?, onCompleted: (String?) -> Unit) {
        // No preparation is done: the callback is called at once with null.
        onCompleted.invoke(null)
    }

    override fun showSignOutConfirmation(activity: AppCompatActivity, onSignOutConfirmed: () -> Unit) {
        // onSignOutConfirmed is handed to the dialog factory. The cleanup in onSignOut is separate
        // from it, and cancelling does nothing. The dialog is shown with an empty fragment tag.
        SignOutConfirmationDialogFragment.newInstance(object : SignOutConfirmationDialogFragment.SignOutListener {
            override fun onSignOut() {
                deleteInstallationAsync()
                cancelNotifications(activity)
                clearMembershipAndTenant()
                PreferenceStore.clearUserData()
                resetBadgeAndInbox()
                signOutSocialAndGoogle()
            }

            override fun onCancel() {
            }

        }, onSignOutConfirmed).show(activity.supportFragmentManager, "")
    }
}
