package livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Adapts a [LiveData] to a [State]. Every time there's a new value posted into the [LiveData] the
 * returned [State] will be updated causing recomposition of every [State.value] usage.
 */
@Composable
fun <T : Any> LiveData<T>.observeAsState(): State<T?> {
    // The current value is the starting value, so an uninitialized LiveData starts as null.
    return observeAsState(value)
}

/**
 * Adapts any [LiveData] to a [State] but with the ability to pass in your own initial value. Every
 * time there's a new value posted into the [LiveData] the returned [State] will be updated causing
 * recomposition of every [State.value] usage.
 */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember has no keys, so a new receiver keeps the old value until its observer delivers.
    val state = remember {
        // An initialized LiveData holds a value of type T
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(if (isInitialized) value as T else initial)
    }
    // Keyed on the data and owner, so changing either disposes the old observer and subscribes
    // again.
    DisposableEffect(this, lifecycleOwner) {
        subscribeLiveData(this@observeAsState, lifecycleOwner, state, this)
    }
    return state
}

private fun <R, T : R> subscribeLiveData(
    data: LiveData<T>,
    lifecycleOwner: LifecycleOwner,
    state: MutableState<R>,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val observer = Observer<T> { newValue -> updateState(state, newValue) }
    // Lifecycle-bound observe delivers only while the owner is at least STARTED, then sends the
    // latest value.
    data.observe(lifecycleOwner, observer)
    return LiveDataObserverDisposable(data, observer)
}

private fun <R> updateState(state: MutableState<R>, value: R) {
    state.value = value
}
