package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

/**
 * Sizes of the auto-complete: the field's minimum height, bottom padding and gap, and the
 * suggestion list's background, paddings, ripple corners and text size.
 */
class ComponentPaddings {
    val minHeight: Float = 56f
    val bottomPadding: Float = 8f
    val spacing: Float = 4f
    val backgroundColor: String = ColorDictionary.BACKGROUND_CANVAS.token
    val containerPadding: ComponentSpacing = ComponentSpacing.Axis(horizontal = 0f, vertical = 4f)
    val contentPadding: ComponentSpacing = ComponentSpacing.Axis(horizontal = 16f, vertical = 12f)
    val cornerRadius: Float = 4f
    val fontSize: Float = 16f
}
