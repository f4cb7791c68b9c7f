/*
 * Maps a layout container node that holds a list of child TQChildData nodes along with direction,
 * alignment, spacing, padding and size settings. Several settings come in two forms: a plain
 * string, and a HashMap<String, String> whose values vary by key.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStackData : TQChildData() {

    @SerializedName("background")
    val background: String? = null

    @SerializedName("backgroundScheme")
    val backgroundScheme: String? = null

    /**
     * The JSON key is children although the property is named childrenList. Renaming the property
     * is harmless, but changing the annotation string breaks the mapping.
     */
    @SerializedName("children")
    val childrenList: List<TQChildData>? = null

    @SerializedName("colorScheme")
    val colorScheme: String? = null

    @SerializedName("direction")
    val direction: String? = null

    @SerializedName("horizontalAlignment")
    val horizontalAlignment: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("paddingBottom")
    val paddingBottom: HashMap<String, String>? = null

    @SerializedName("paddingLeft")
    val paddingLeft: HashMap<String, String>? = null

    @SerializedName("paddingRight")
    val paddingRight: HashMap<String, String>? = null

    @SerializedName("paddingTop")
    val paddingTop: HashMap<String, String>? = null

    @SerializedName("responsiveDirection")
    val responsiveDirection: HashMap<String, String>? = null

    /**
     * Bound to the height key despite the responsiveHeight name; in the same way, responsiveWidth
     * below reads the width key.
     */
    @SerializedName("height")
    val responsiveHeight: HashMap<String, String>? = null

    @SerializedName("responsiveSpacing")
    val responsiveSpacing: HashMap<String, String>? = null

    @SerializedName("width")
    val responsiveWidth: HashMap<String, String>? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("spacing")
    val spacing: String? = null

    @SerializedName("verticalAlignment")
    val verticalAlignment: String? = null
}
