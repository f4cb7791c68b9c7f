/*
 * Accent avatar style: an accent-strong foreground on a canvas background, plus an icon size per
 * avatar size, e.g. 20 for both S32 and S40.
 */
package app.theme.avatar

import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize

object AccentAvatarColors : AvatarColors {
    override val foregroundToken: String = "accentstrong"
    override val backgroundToken: String = "backgroundcanvas"

    fun getIconSize(size: TQAvatarSize): Float {
        return when (size) {
            TQAvatarSize.S24 -> 14f
            TQAvatarSize.S32, TQAvatarSize.S40 -> 20f
            TQAvatarSize.S80 -> 46f
        }
    }
}
