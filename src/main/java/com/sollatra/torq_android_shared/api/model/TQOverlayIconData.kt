/*
 * Subclass of TQIconBaseData that adds no fields of its own.
 */
package com.sollatra.torq_android_shared.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQOverlayIconData : TQIconBaseData()
