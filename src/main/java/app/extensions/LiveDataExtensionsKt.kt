/*
 * Observes LiveData with a lambda, first removing every observer the same owner already had.
 * Repeated calls therefore leave one observer for that owner instead of stacking duplicates.
 */
package app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.KotlinNullPointerException
import loggingcore.LoggerProvider
import loggingktx.getLogger

fun <T> LiveData<T>.observeWithLogging(
    lifecycleOwner: LifecycleOwner,
    observer: (T) -> Unit,
) {
    try {
        // This also drops observers that the same owner registered elsewhere. A
        // KotlinNullPointerException is printed and logged with the lifecycle's string; other
        // exceptions propagate.
        removeObservers(lifecycleOwner)
        observe(lifecycleOwner) { observer(it) }
    } catch (e: KotlinNullPointerException) {
        e.printStackTrace()
        getLogger(LoggerProvider).log(lifecycleOwner.lifecycle.toString() + ": LiveDataExtension - initObserver")
    }
}
