/*
 * Describes a dropdown menu: a link label, a placement string, and child elements read from the
 * JSON key children into childrenList.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQDropdownMenuData : TQChildData() {

    @SerializedName("placement")
    var placement: String? = null

    @SerializedName("linkLabel")
    var linkLabel: TQLinkData? = null

    @SerializedName("children")
    var childrenList: List<TQChildData>? = null
}
