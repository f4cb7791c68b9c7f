package au.com.sollatra.bellobasemodule.eventnavigation

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sending and taking one-time events through flows and LiveData.
 */
object RouterEventUtils {

    /**
     * Runs [onEvent] for each event of the flow that no one has taken yet.
     */
    suspend fun <T> collectEvent(flow: Flow<RouterEvent<T>>, onEvent: suspend (T) -> Unit) {
        flow.collect { event ->
            event.getContentIfNotHandled()?.let { onEvent(it) }
        }
    }

    /**
     * Sends [value] as a new event; a null value sends nothing.
     */
    suspend fun <T> emitEvent(flow: MutableSharedFlow<RouterEvent<T>>, value: T?) {
        value?.let { flow.emit(RouterEvent(it)) }
    }

    /**
     * Posts [value] as a new event from the main thread.
     */
    fun <T> MutableLiveData<RouterEvent<T>>.setEvent(value: T) {
        this.value = RouterEvent(value)
    }
}
