/*
 * Describes a histogram range slider that Gson reads from JSON: its bins, display flags, min and
 * max text fields, the current selection, a postBack string, an action and a semantics label.
 * Every field is nullable and stays null when its key is absent.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import app.model.LabelItem
import app.model.PrefixedLabel
import app.model.RangeFilterOption
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQHistogramRangeSliderData : TQChildData() {
    @SerializedName("bins")
    var bins: List<RangeFilterOption?>? = null
        private set

    @SerializedName("variant")
    var variant: String? = null
        private set

    /**
     * A nullable Boolean, so an absent key stays null and can be told apart from false. The
     * showRangeLabel and showMarker flags work the same way.
     */
    @SerializedName("showToolTip")
    var showToolTip: Boolean? = null
        private set

    @SerializedName("showRangeLabel")
    var showRangeLabel: Boolean? = null
        private set

    @SerializedName("showMarker")
    var showMarker: Boolean? = null
        private set

    @SerializedName("minTextField")
    var minTextField: PrefixedLabel? = null
        private set

    @SerializedName("maxTextField")
    var maxTextField: PrefixedLabel? = null
        private set

    /**
     * The selection bounds are kept as text, as sent. Nothing here checks that min is at most max,
     * or that either falls within the bins.
     */
    @SerializedName("selectedMinValue")
    var selectedMinValue: String? = null
        private set

    @SerializedName("selectedMaxValue")
    var selectedMaxValue: String? = null
        private set

    @SerializedName("postBack")
    var postBack: String? = null
        private set

    @SerializedName("action")
    var action: ExecutableAction? = null
        private set

    /**
     * Also kept as text, with no parsing here.
     */
    @SerializedName("noResultsMaxValue")
    var noResultsMaxValue: String? = null
        private set

    @SerializedName("semantics")
    var semantics: LabelItem? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set
}
