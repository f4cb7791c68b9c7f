package com.sollatra.torq_android_shared.api.model.metadata

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Keys available in ActionData field of event
 * @property pollInterval: optional poll interval
 */
@Instrumented
class TQReloadPartialsActionData(@SerializedName("pollInterval") val pollInterval: Long? = null) : TQMetaActionData()
