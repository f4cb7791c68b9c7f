package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the live data for the owner's lifecycle, handing each value to the callback. */
fun <T> observeData(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
    liveData.observe(owner) { onChanged(it) }
}

fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) =
    observeData(liveData, owner, onChanged)

/**
 * Observes only the changes made after this call: a value the live data already holds is not
 * delivered again.
 */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, onChanged: (T?) -> Unit) {
    var skipHeldValue = value != null
    observe(owner) {
        if (skipHeldValue) {
            skipHeldValue = false
        } else {
            onChanged(it)
        }
    }
}
