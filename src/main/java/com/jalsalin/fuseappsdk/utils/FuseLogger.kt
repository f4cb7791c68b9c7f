/*
 * Sends log calls to the shared Logger.instance. After init, it also writes them through an
 * AndroidNapierSink built from a Context. Until init runs, flush and shutdown do nothing because
 * the sink is still null.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.Context
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import logging.Logger

internal object FuseLogger {
    private var napierSink: AndroidNapierSink? = null

    fun init(context: Context) {
        val sink = AndroidNapierSink(context)
        // The sink is reset before it is registered, so it is already reset when the first message
        // reaches it.
        sink.resetOnAppStart()
        napierSink = sink
        Logger.instance.addSink(sink)
    }

    fun shutdown() {
        napierSink?.shareLogFile()
    }

    fun log(logLevel: FuseLogLevel, message: String) {
        Logger.instance.log(logLevel, message)
    }

    fun verbose(message: String) {
        Logger.instance.verbose(message)
    }

    fun debug(message: String) {
        Logger.instance.debug(message)
    }

    fun logInfo(message: String) {
        Logger.instance.info(message)
    }

    fun warning(message: String) {
        Logger.instance.warning(message)
    }

    fun error(message: String, throwable: Throwable) {
        Logger.instance.error(message, throwable)
    }

    /**
     * This only trims the sink's log file; it sends nothing to Logger.instance.
     */
    fun flush() {
        napierSink?.trimLogFileIfNeeded()
    }
}
