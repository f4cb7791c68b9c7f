package lifecycleevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A stream of events a screen hands to its rows (for the listing rows: the host's lifecycle
 * events, so a row's player pauses and resumes with the screen). Rows observe it; the owner
 * [emit]s.
 */
open class EventStream<T> : LiveData<T>() {

    /** Hands [event] to every observer (on the main thread). */
    fun emit(event: T) {
        value = event
    }

    companion object {
        /** The lifecycle events of [owner], as they happen. */
        fun of(owner: LifecycleOwner): EventStream<Lifecycle.Event> =
            EventStream<Lifecycle.Event>().also { events -> owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> events.emit(event) }) }
    }
}
