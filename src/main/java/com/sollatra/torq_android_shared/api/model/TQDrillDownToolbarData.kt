/*
 * Groups the two optional controls of a drill-down toolbar, a segmented control and a search text
 * field, each parsed as its own nested model.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQDrillDownToolbarData : TQChildData() {
    @SerializedName("segments")
    var segments: TQSegmentedControlData? = null

    @SerializedName("searchTextField")
    var searchTextField: TQTextFieldData? = null
}
