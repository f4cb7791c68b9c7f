/*
 * Callback target that receives log text and stack traces as separate strings.
 */
package com.jalsalin.mobile.shared.utils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface LogSink {

    fun onMessage(message: String)
    fun onStackTrace(stack: String)

}
