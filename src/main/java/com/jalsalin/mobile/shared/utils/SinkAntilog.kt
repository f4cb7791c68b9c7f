/*
 * Napier log target that forwards message text and throwable stack traces to a LogSink and ignores
 * priority and tag.
 */
package com.jalsalin.mobile.shared.utils

import antilog.AcornAntilog
import com.newrelic.agent.android.instrumentation.Instrumented
import io.github.aakira.napier.LogLevel

@Instrumented
class SinkAntilog(private val sink: LogSink) : AcornAntilog() {

    override fun log(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        if (message != null) {
            sink.onMessage(message)
        }
        // When both are present, the sink is called twice, message first.
        if (throwable != null) {
            sink.onStackTrace(throwable.stackTraceToString())
        }
    }

}
