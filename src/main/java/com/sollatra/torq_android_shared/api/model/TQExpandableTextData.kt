/*
 * Describes expandable text: the content as a text model, labels for the show-more and show-less
 * controls, and an action for each of them.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQExpandableTextData : TQChildData() {

    @SerializedName("contentText")
    var contentText: TQTextData? = null

    /**
     * This is an Int with no default, so it stays null when the key is absent.
     */
    @SerializedName("compressedLines")
    var compressedLines: Int? = null

    @SerializedName("showMoreLabel")
    var showMoreLabel: String? = null

    @SerializedName("showLessLabel")
    var showLessLabel: String? = null

    @SerializedName("showMoreAction")
    var showMoreAction: ExecutableAction? = null

    @SerializedName("showLessAction")
    var showLessAction: ExecutableAction? = null


}
