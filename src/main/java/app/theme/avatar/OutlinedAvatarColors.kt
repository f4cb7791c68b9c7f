/*
 * Outlined avatar style: an accent-strong foreground on a canvas background, with a border width
 * and an icon text style chosen per avatar size.
 */
package app.theme.avatar

import app.design.tokens.TypographyStyle
import app.theme4.TextStyleRobotoMedium13
import app.theme4.TextStyleRobotoMedium17
import app.theme4.TypeStyleRobotoLarge
import app.theme4.TypeStyleRobotoMultiScale
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize

object OutlinedAvatarColors : AvatarColors {
    override val foregroundToken: String = "accentstrong"
    override val backgroundToken: String = "backgroundcanvas"

    /**
     * The width grows with size: 0.5 at S24, 1 at S32 and S40, and 2 at S80.
     */
    fun getBorderWidth(size: TQAvatarSize): Float {
        return when (size) {
            TQAvatarSize.S24 -> 0.5f
            TQAvatarSize.S32, TQAvatarSize.S40 -> 1f
            TQAvatarSize.S80 -> 2f
        }
    }

    /**
     * Because this when has no else branch, a new TQAvatarSize value fails compilation until a
     * branch is added here.
     */
    fun getIconSpec(size: TQAvatarSize): TypographyStyle {
        return when (size) {
            TQAvatarSize.S24 -> TextStyleRobotoMedium13.textStyle
            TQAvatarSize.S32 -> TextStyleRobotoMedium17.textStyle
            TQAvatarSize.S40 -> TypeStyleRobotoLarge.textStyle
            TQAvatarSize.S80 -> TypeStyleRobotoMultiScale.textStyle
        }
    }
}
