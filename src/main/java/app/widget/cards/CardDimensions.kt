package app.widget.cards

import app.design.tokens.BoxShadowStyle
import app.theme4.ShadowStyle
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.cards.CardVariant

/**
 * The look of a card by its variant, and its paddings and corner radius by its size (in dp): an outlined card has a
 * 1dp border, an elevated one the theme's shadow, the filled ones a background of their own.
 */
class CardDimensions(private val variant: CardVariant) {

    fun topPadding(size: SizeTranslate): Float = when (size) {
        SizeTranslate.NONE -> 0f
        SizeTranslate.MEDIUM -> 12f
        SizeTranslate.LARGE, SizeTranslate.EXTRA_LARGE, SizeTranslate.THREE_EXTRA_LARGE -> 16f
        else -> 8f
    }

    fun bottomPadding(size: SizeTranslate): Float = topPadding(size)

    /** Added to the top padding for the horizontal padding: a small card gets 8 + 4 = 12dp. */
    fun extraPadding(size: SizeTranslate): Float = when (size) {
        SizeTranslate.NONE -> 0f
        SizeTranslate.LARGE, SizeTranslate.EXTRA_LARGE, SizeTranslate.THREE_EXTRA_LARGE -> 8f
        else -> 4f
    }

    fun cornerRadius(size: SizeTranslate): Float = when (size) {
        SizeTranslate.NONE -> 0f
        SizeTranslate.EXTRA_SMALL -> 4f
        SizeTranslate.MEDIUM -> 12f
        SizeTranslate.LARGE, SizeTranslate.EXTRA_LARGE, SizeTranslate.THREE_EXTRA_LARGE -> 16f
        else -> 8f
    }

    fun shadowStyle(): BoxShadowStyle? = if (variant == CardVariant.ELEVATED) ShadowStyle.shadow else null

    /** The border's colour token. */
    fun colorToken(): String = if (variant == CardVariant.OUTLINED) "borderdefault" else "transparent"

    /** The border's width. */
    fun elevation(): Float = if (variant == CardVariant.OUTLINED) 1f else 0f

    /** The background's colour token when the card names none. */
    fun defaultTitle(): String = when (variant) {
        CardVariant.FILLED -> "backgroundmuted"
        CardVariant.FILLEDCOLOUR -> "accentverysubtle"
        else -> "backgroundsurface"
    }
}
