package au.com.sollatra.basemodule.util

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent

// Only SelectStockViewModel calls them.

/** A copy of an analytics event with its own GTM part, so the copy's GTM values can be replaced without touching the original. */
fun copyEvent(event: AnalyticsEvent?): AnalyticsEvent? = event?.copy(gtm = event.gtm?.copy())

/** Values taken together: [values] holds them in the order given, or is null when any of them is null. */
class NonNullValues<T : Any>(val values: List<T>?)

fun <T : Any> nonNullValues(vararg items: T?): NonNullValues<T> =
    NonNullValues(if (items.any { it == null }) null else items.map { it!! })
