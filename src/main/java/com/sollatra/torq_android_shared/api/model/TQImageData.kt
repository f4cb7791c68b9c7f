/*
 * Describes an image from JSON: light and dark URLs, alt text, corner radius, fit, aspect ratio,
 * size, an action, and extras such as background, caption, order, image type and a centre
 * adornment. Every field is nullable and stays null when its key is missing.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQImageData : TQChildData() {
    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("darkUrl")
    var darkUrl: String? = null
        private set

    @SerializedName("alt")
    var alt: String? = null
        private set

    /**
     * Radius is a map of JSON keys to text values, not a single number.
     */
    @SerializedName("radius")
    var radius: HashMap<String, String>? = null
        private set

    @SerializedName("fit")
    var fit: String? = null
        private set

    /**
     * A Float, so a JSON number such as 1.5 parses directly. Nothing here checks it against width
     * and height.
     */
    @SerializedName("aspectRatio")
    var aspectRatio: Float? = null
        private set

    @SerializedName("action")
    var action: ExecutableAction? = null
        private set

    /**
     * An Int, so a fractional value such as 10.5 fails to parse. The same holds for width and
     * order.
     */
    @SerializedName("height")
    var height: Int? = null
        private set

    @SerializedName("width")
    var width: Int? = null
        private set

    @SerializedName("itemKey")
    var itemKey: String? = null
        private set

    @SerializedName("background")
    var background: String? = null
        private set

    @SerializedName("caption")
    var caption: String? = null
        private set

    @SerializedName("order")
    var order: Int? = null
        private set

    @SerializedName("imageType")
    var imageType: String? = null
        private set

    /**
     * A typed overlay node, parsed with the fields of TQOverlayIconData.
     */
    @SerializedName("centreAdornment")
    var centreAdornment: TQOverlayIconData? = null
        private set
}
