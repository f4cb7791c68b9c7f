/*
 * Declares a child type with no fields of its own beyond those of TQChildData.
 */
package com.sollatra.torq_android_shared.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQFlexibleSpaceData: TQChildData()
