/*
 * Describes a grid layout from JSON: an id, column and row gaps and column counts as maps keyed by
 * the JSON object's keys, and the grid's cells.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQGridData : TQChildData() {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("columnGap")
    var columnGap: HashMap<String, String>? = null
        private set

    @SerializedName("rowGap")
    var rowGap: HashMap<String, String>? = null
        private set

    /**
     * Counts are Int, so a fractional JSON number such as 2.5 fails to parse.
     */
    @SerializedName("cols")
    var cols: HashMap<String, Int>? = null
        private set

    /**
     * The JSON key children fills childList, and its entries may be null.
     */
    @SerializedName("children")
    var childList: List<TQGridItemData?>? = null
        private set
}
