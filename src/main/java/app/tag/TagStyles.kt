package app.tag

import app.design.tokens.TypographyStyle
import app.theme4.TypographyBodyDefault
import app.theme4.TypographyScaleDense
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.tag.TagState

/**
 * Colours are returned as token names for getStringColor, not as colour values.
 */
class TagStyles {
    /**
     * All sizes are in dp.
     */
    val innerPadding: Float get() = 12f
    val height: Float get() = 30f
    val iconSize: Float get() = 20f
    val smallSpacing: Float get() = 8f

    /**
     * Spacing for the tag at the given [SizeTranslate]; medium tags use the larger
     * second value.
     */
    fun spacingFor(size: SizeTranslate?): ComponentSpacing = ComponentSpacing.Axis(
        innerPadding,
        if (size == SizeTranslate.MEDIUM) smallSpacing else 4f,
        4f,
    )

    /**
     * Typography for the tag label, keyed by [SizeTranslate]: medium uses body dense,
     * everything else body default.
     */
    fun styleFor(size: SizeTranslate? = SizeTranslate.SMALL): TypographyStyle =
        when (size) {
            // Null and SMALL both fall through to body default.
            SizeTranslate.MEDIUM -> TypographyScaleDense.typography
            else -> TypographyBodyDefault.style
        }

    /**
     * Exhaustive over TagState, so a new state needs a colour token here and in textColorFor.
     */
    fun backgroundFor(state: TagState): String = when (state) {
        TagState.ENABLED -> "accentverysubtle"
        TagState.DISABLED -> "backgrounddisabled"
        TagState.READ_ONLY -> "backgroundsurface"
    }

    fun textColorFor(state: TagState): String = when (state) {
        TagState.ENABLED -> "accentverystrong"
        TagState.DISABLED -> "foregrounddisabled"
        TagState.READ_ONLY -> "foregrounddefault"
    }

    fun strongTextColor(): String = "foregroundstrong"
}
