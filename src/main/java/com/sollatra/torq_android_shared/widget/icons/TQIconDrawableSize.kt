/*
 * Lists the drawable sizes an icon can use: a default and two fixed sizes.
 */
package com.sollatra.torq_android_shared.widget.icons

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQIconDrawableSize {
    DEFAULT,
    SIZE12,
    SIZE16
}
