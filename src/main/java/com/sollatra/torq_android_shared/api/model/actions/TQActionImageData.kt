/*
 * Describes one image attached to an action. It holds only a filename and passes its type string
 * straight up to TQChildData.
 */
package com.sollatra.torq_android_shared.api.model.actions

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQActionImageData(type : String? = null,
                        @SerializedName("filename") val filename: String? = null): TQChildData(type)
