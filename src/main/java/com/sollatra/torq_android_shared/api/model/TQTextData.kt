/*
 * Maps a styled text node: value is the text, and the other fields set alignment, color, weight,
 * variant, line limits and an optional action.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTextData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("alignment")
    val alignment: String? = null

    @SerializedName("color")
    val color: String? = null

    /**
     * Unlike the nullable fields, italic, strikethrough and superscript are non-null Boolean
     * values defaulting to false. The constructor sets false, and Gson overwrites that only when
     * the key is present.
     */
    @SerializedName("italic")
    val italic: Boolean = false

    @SerializedName("layoutWeight")
    val layoutWeight: Float? = null

    @SerializedName("maxLines")
    val maxLines: Int? = null

    @SerializedName("responsiveVariant")
    val responsiveVariant: HashMap<String, String>? = null

    @SerializedName("strikethrough")
    val strikethrough: Boolean = false

    @SerializedName("superscript")
    val superscript: Boolean = false

    @SerializedName("value")
    val value: String? = null

    @SerializedName("variant")
    val variant: String? = null

    @SerializedName("weight")
    val weight: String? = null
}
