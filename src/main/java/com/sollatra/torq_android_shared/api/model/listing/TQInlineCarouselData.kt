/*
 * Groups nested TQChildData children, an optional TQLastItemButtonData trailing button and two
 * display flags read from the matching JSON keys.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * showControls and showIndicators start as false rather than null, but their type still allows
 * null.
 */
@Instrumented
class TQInlineCarouselData(
    @SerializedName("children")
    val children: List<TQChildData>? = null,
    @SerializedName("lastItemButton")
    val lastItemButton: TQLastItemButtonData? = null,
    @SerializedName("showControls")
    val showControls: Boolean? = false,
    @SerializedName("showIndicators")
    val showIndicators: Boolean? = false,
    type: String? = null
) : TQChildData(type)
