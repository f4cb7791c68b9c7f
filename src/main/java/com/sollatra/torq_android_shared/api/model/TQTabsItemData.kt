/*
 * Maps one tab with an id and an ExecutableAction. header and child are both TQChildData, so each
 * can be any node type.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTabsItemData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("child")
    val child: TQChildData? = null

    @SerializedName("header")
    val header: TQChildData? = null

    @SerializedName("id")
    val id: String? = null

}
