package com.sollatra.torq_android_shared.api.model.metadata

import actionmodel.ActionReference

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Keys available in ActionData field of event
 */
@Instrumented
open class TQMetaActionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("targetUrl") val targetUrl: String? = null,
    @SerializedName("presentationType") val presentationType: String? = null,
    @SerializedName("dismissCurrentView") val dismissCurrentView: Boolean? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("partialsKey") val partialsKey: String? = null,
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("screenId") val screenId: String? = null,
    @SerializedName("postBackUrl") val postBackUrl: String? = null,
    @SerializedName("isSaved") private val isSaved: String? = null,
    @SerializedName("dismissCurrentModal") val dismissCurrentModal: Boolean? = null,
    @SerializedName("onClosePopup") val onClosePopup: Any? = null,
    @SerializedName("onCloseModal") val onCloseModal: ActionReference? = null,
    @SerializedName("title") val title: String? = null,
    // Refresh-screen action: which screen to refresh, and whether to refresh or reload it
    @SerializedName("screenType") val screenType: String? = null,
    @SerializedName("refresh") val refresh: Boolean? = null,
    @SerializedName("reload") val reload: Boolean? = null,
) : Serializable
