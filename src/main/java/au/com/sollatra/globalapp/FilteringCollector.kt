package au.com.sollatra.globalapp

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [downstream] only the values that are `true`.
 */
class FilteringCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Boolean value throws ClassCastException; false is dropped.
        val boolean = value as Boolean
        if (boolean) {
            downstream.emit(value)
        }
    }
}
