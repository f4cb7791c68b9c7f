/*
 * Contract for avatar styles exposing nullable foreground and background token names.
 */
package app.theme.avatar

interface AvatarColors {
    val foregroundToken: String?
    val backgroundToken: String?
}
