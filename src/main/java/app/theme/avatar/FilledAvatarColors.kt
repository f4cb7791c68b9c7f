/*
 * Filled avatar style: an accent background with a canvas foreground, an inner diameter per size,
 * and padding only at S80.
 */
package app.theme.avatar

import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize

object FilledAvatarColors : AvatarColors {
    override val backgroundToken: String = "accentdefault"
    override val foregroundToken: String = "backgroundcanvas"

    /**
     * Each inner diameter is smaller than the outer one in AvatarDimensions, e.g. S80 gives 64
     * against 80.
     */
    fun getDiameter(size: TQAvatarSize): Float {
        return when (size) {
            TQAvatarSize.S24 -> 18f
            TQAvatarSize.S32 -> 24f
            TQAvatarSize.S40 -> 32f
            TQAvatarSize.S80 -> 64f
        }
    }

    fun getPadding(size: TQAvatarSize): Float {
        return when (size) {
            TQAvatarSize.S80 -> 8f
            else -> 0f
        }
    }
}
