package au.com.sollatra.notificationsmodule

import android.app.Application
import android.content.Context
import au.com.sollatra.basemodule.module.BaseModule
import au.com.sollatra.basemodule.module.ModuleConfig
import au.com.sollatra.notificationsmodule.data.service.NotificationsHolder
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import deeplink.DeepLinkRouter

/**
 * The notifications module: registers its NotificationsHolder, through which the other modules
 * reach the member's notification list and badge counts. The app hands it the list manager it
 * builds for the session (setNotificationListManager).
 */
class NotificationsModule(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerInstance(NotificationsHolder::class.java, holder)
    }

    private class Holder : NotificationsHolder {
        @Volatile
        var manager: NotificationListManager? = null

        override fun listViewModel(): NotificationListManager? = manager
    }

    companion object {
        private val holder = Holder()

        @JvmStatic
        fun setNotificationListManager(manager: NotificationListManager?) {
            holder.manager = manager
        }

        /** The holder registered by the module, or null before the modules are configured. */
        @JvmStatic
        fun getNotificationsHolder(context: Context): NotificationsHolder? =
            DeepLinkRouter.getService(NotificationsHolder::class.java)
    }
}
