package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.logger.FuseLogLevel

/**
 * Debug-level log events through an emitter; the message is built only when the event is logged.
 */
internal fun EventEmitter.logMessage(msgBuilder: () -> String) = log(FuseLogLevel.DEBUG, msgBuilder)

internal fun EventEmitter.logDebug(msgBuilder: () -> String) = log(FuseLogLevel.DEBUG, msgBuilder)

internal fun EventEmitter.emitLog(msgBuilder: () -> String) = log(FuseLogLevel.DEBUG, msgBuilder)
