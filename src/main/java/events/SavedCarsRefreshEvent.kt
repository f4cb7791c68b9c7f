package events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.events.EventChannel

/**
 * The EventBus channel that asks the saved-cars list to reload: a post of true says a saved car
 * changed outside the list. Its posts are also kept as LiveData, so the list observes them with
 * its lifecycle.
 */
object SavedCarsRefreshEvent : EventChannel<Boolean>() {
    private val posts = MutableLiveData<Boolean>()

    init {
        subscribe { refresh -> posts.postValue(refresh) }
    }

    fun updates(): LiveData<Boolean> = posts
}
