/*
 * Lets producers supply an event factory taking an EventContext; log wraps a lazily built message
 * in a LogEvent.
 */
package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.logger.FuseLogLevel

internal interface EventEmitter {
    fun emit(eventBuilder: (EventContext) -> AdEvent)

    fun log(logLevel: FuseLogLevel = FuseLogLevel.DEBUG, msgBuilder: () -> String) {
        fun buildEvent(ctx: EventContext) = AdEvent.LogEvent(ctx, logLevel, msgBuilder)
        emit(::buildEvent)
    }
}
