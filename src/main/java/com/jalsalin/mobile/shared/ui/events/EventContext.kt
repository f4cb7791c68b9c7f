package com.jalsalin.mobile.shared.ui.events

/**
 * Who an [AdEvent] is about: the ad (zone code), the instance tag and an optional detail, printed
 * as "<none>" when absent.
 */
data class EventContext(
    val adName: String,
    val tag: String?,
    val detail: String?,
)

/**
 * Supplies the [EventContext] of the view model or instance that emits events; read when an event
 * is built.
 */
interface EventContextProvider {
    fun provide(): EventContext
}
