package events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.events.EventChannel

/**
 * The EventBus channel that asks the notification list to reload: a post of true reloads it, false
 * is ignored. Its posts are also kept as LiveData, so a screen observes them with its lifecycle.
 */
class RefreshNotificationsEvent : EventChannel<Boolean>() {
    private val posts = MutableLiveData<Boolean>()

    init {
        subscribe { refresh -> posts.postValue(refresh) }
    }

    fun asLiveData(): LiveData<Boolean> = posts
}
