/*
 * Builds a new list fragment and a new activity on each property read. The presenter is created
 * lazily through AccountProvider on first access and kept in NotificationFeature's companion, so
 * every instance reuses it. updateToken forwards to that shared presenter and creates it first if
 * it is still unset.
 */
package app.notifications

import android.app.Activity
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment
import injection.AccountProvider
import presentation.NotificationPresenter

class NotificationFeatureImpl : NotificationFeature {
    override val notificationFragment: Fragment
        get() = NotificationListComposeFragment.newInstance()
    override val notificationActivity: Activity
        get() = NotificationActivity()
    override fun updateToken(token: String) {
        notificationPresenter.updateToken(token)
    }

    override val notificationPresenter: NotificationPresenter
        get() {
            // Created once and shared through the companion
            if (NotificationFeature.presenter == null) {
                // GlobalHolder.requireInstance() is called only here, so it runs once for as long
                // as the companion slot stays filled.
                NotificationFeature.presenter = AccountProvider.provideNotificationPresenter(
                    GlobalHolder.requireInstance()
                )
            }
            return NotificationFeature.presenter!!
        }
}
