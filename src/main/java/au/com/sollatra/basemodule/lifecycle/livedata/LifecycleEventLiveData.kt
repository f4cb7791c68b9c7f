package au.com.sollatra.basemodule.lifecycle.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The lifecycle events of a screen, handed to the views inside its lists so that they can follow
 * the screen (a video pauses on ON_PAUSE, a player is released on ON_DESTROY). [of] builds one
 * that receives every event of an owner.
 */
open class LifecycleEventLiveData<T> : MutableLiveData<T>() {

    companion object {
        @JvmStatic
        fun of(owner: LifecycleOwner): LifecycleEventLiveData<Lifecycle.Event> {
            val events = LifecycleEventLiveData<Lifecycle.Event>()
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> events.value = event })
            return events
        }
    }
}
