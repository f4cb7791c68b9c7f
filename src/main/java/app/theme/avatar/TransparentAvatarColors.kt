/*
 * Transparent avatar style: a transparent foreground over a canvas background.
 */
package app.theme.avatar

object TransparentAvatarColors : AvatarColors {
    override val foregroundToken: String = "transparent"
    override val backgroundToken: String = "backgroundcanvas"
}
