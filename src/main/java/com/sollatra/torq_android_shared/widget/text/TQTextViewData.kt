/*
 * Holds the display settings for one text element as a TQTypeBase subtype whose type defaults to
 * "Text". Most fields are immutable nullable settings, while variant, color and layoutWeight stay
 * reassignable. childSelection is always null, so this element exposes no child selection.
 */
package com.sollatra.torq_android_shared.widget.text

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

import java.util.HashMap

data class TQTextViewData(
    override val type: String? = "Text",
    val value: String? = null,
    var variant: String? = null,
    val weight: String? = null,
    val alignment: String? = null,
    var color: String? = null,
    val isNewLine: Boolean = false,
    val italic: Boolean = false,
    val action: TQActionViewData? = null,
    val responsiveVariant: HashMap<String, String>? = null,
    val maxLines: Int? = null,
    val backgroundType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    val superScript: Boolean = false,
    val strikethrough: Boolean = false,
    var layoutWeight: Float? = null
    ) : TQTypeBase(type) {

    /**
     * Only the top padding has a public setter. The other three paddings can be changed only from
     * inside this class.
     */
    var extraPaddingTop: Float = 0f
    var extraPaddingBottom: Float = 0f
        private set
    var extraPaddingStart: Float = 0f
        private set
    var extraPaddingEnd: Float = 0f
        private set

    override val childSelection: ChildSelection?
        get() {
        return null
    }
}
