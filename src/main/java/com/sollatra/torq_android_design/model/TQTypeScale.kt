/*
 * Lists the type scale options, each carrying its lowercase string value, alongside an empty
 * companion object.
 */
package com.sollatra.torq_android_design.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQTypeScale(val scale: String) {
    LARGE("large"),

    SMALL("small"),

    DEFAULT("default");

    companion object
}
