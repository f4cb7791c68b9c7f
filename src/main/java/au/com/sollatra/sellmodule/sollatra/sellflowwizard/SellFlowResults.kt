package au.com.sollatra.sellmodule.sollatra.sellflowwizard

import au.com.sollatra.basemodule.event.Event

/**
 * The sell flow wizard's one-time results as its view model (Java) posts them: a Kotlin [Result] can only be made
 * in Kotlin, so the view model wraps its values and failures here.
 */
object SellFlowResults {

    @JvmStatic
    fun <T> success(value: T): Event<Result<T>> = Event(Result.success(value))

    @JvmStatic
    fun <T> failure(error: Throwable): Event<Result<T>> = Event(Result.failure(error))
}
