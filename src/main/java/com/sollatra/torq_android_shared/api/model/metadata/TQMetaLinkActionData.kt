package com.sollatra.torq_android_shared.api.model.metadata

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Keys available in ActionData field of event
 * @property url: the target url
 * @property openInExternalBrowser: whether to open the target url in an external browser
 * @property shouldAuthenticate: whether authentication is requested
 */
@Instrumented
class TQMetaLinkActionData(@SerializedName("url") val url: String? = null,
                           @SerializedName("openInExternalBrowser") val openInExternalBrowser: Boolean = false,
                           @SerializedName("shouldAuthenticate") val shouldAuthenticate: Boolean = false) : TQMetaActionData()
