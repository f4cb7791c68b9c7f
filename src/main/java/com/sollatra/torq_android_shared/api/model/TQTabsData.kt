/*
 * Maps a tab set whose children are typed as TQTabsItemData items; initialTabId is a plain string
 * and is not checked here against any item id.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTabsData : TQChildData() {

    @SerializedName("children")
    val children: List<TQTabsItemData>? = null

    @SerializedName("initialTabId")
    val initialTabId: String? = null

    @SerializedName("variant")
    val variant: String? = null
}
