/*
 * Maps an article hero's child elements from the children key into childrenList and its badge from
 * the badge key into heroBadge.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialArticleHeroData : TQChildData() {
    @SerializedName("children")
    var childrenList: List<TQChildData>? = null

    @SerializedName("badge")
    var heroBadge: TQEditorialHeroBadgeData? = null
}
