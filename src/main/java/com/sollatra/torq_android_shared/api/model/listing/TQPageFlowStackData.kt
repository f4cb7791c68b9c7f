/*
 * Holds nested TQChildData children and a ResponsiveLayoutConfig; "children" fills childrenList
 * and "flowProps" fills flowPropsData, so editing a SerializedName value changes which key is
 * read.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import layout.config.ResponsiveLayoutConfig

@Instrumented
class TQPageFlowStackData(
    type: String? = null,
    @SerializedName("children")
    val childrenList: List<TQChildData>? = null,
    @SerializedName("flowProps")
    val flowPropsData: ResponsiveLayoutConfig? = null
) : TQChildData(type)
