/*
 * On each change of the observed resource, whatever its value, it broadcasts the shared reload
 * event and asks the held list view model to refetch the unread count.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import androidx.lifecycle.Observer
import resource.Resource
import au.com.sollatra.notificationsmodule.NotificationListHolder
import au.com.sollatra.basemodule.eventbus.events.ReloadEvent
import au.com.sollatra.basemodule.eventbus.ServiceLocator

object ReloadObserver : Observer<Resource<*>?> {
    override fun onChanged(resource: Resource<*>?) {
        ServiceLocator.get(ReloadEvent::class.java).reloadLiveData.value = true
        NotificationListHolder.instance.viewModel()?.fetchUnreadCount()
    }
}
