package com.sollatra.torq_android_shared.api.model.metadata

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

/**
 * Keys available in ActionData field of event
 * @property partials: all the partial data to refresh
 */
@Instrumented
class TQRefreshPartialActionData(
    @SerializedName("partials") val partials: HashMap<String, TQChildData>? = null
) : TQMetaActionData()
