/*
 * Sits at the top of the editorial table tree, where bodies hold rows and rows hold cells. Padding
 * for rows and columns arrives as string-to-string maps.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQEditorialTableData : TQChildData() {
    @SerializedName("children")
    var children: List<TQEditorialTableBodyData>? = null

    @SerializedName("rowPadding")
    var rowPadding: HashMap<String, String>? = null

    @SerializedName("columnPadding")
    var columnPadding: HashMap<String, String>? = null

    /**
     * An HTML string carried alongside the structured table.
     */
    @SerializedName("fallbackHtmlContent")
    var fallbackHtmlContent: String? = null
}
