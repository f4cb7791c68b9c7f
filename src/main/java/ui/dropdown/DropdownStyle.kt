package ui.dropdown

/**
 * The dropdown field's look: its padding (start = horizontal, end = vertical), corner radius and border
 * width in dp, and the colour tokens of its surface and its border.
 */
class DropdownStyle {
    fun paddingStart(): Int = 16

    fun paddingEnd(): Int = 8

    fun cornerRadius(): Int = 8

    fun borderWidth(): Int = 1

    fun backgroundColorKey(): String = "backgroundsurface"

    fun colorKey(): String = "borderdefault"
}
