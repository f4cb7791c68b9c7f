package au.com.sollatra.core.ui.utils.colorMode

/**
 * The app's colour mode: follow the system, or always light or dark. position is the row of the
 * colour mode screen (0 to 2); value is the code kept in the colour mode preference.
 */
enum class ColorModeType(val position: Int, val value: String) {
    SYSTEM(0, "system"),
    LIGHT(1, "light"),
    DARK(2, "dark");

    companion object {
        /** Null for a position outside 0 to 2. */
        fun fromPosition(position: Int): ColorModeType? = entries.firstOrNull { it.position == position }

        /** Null for a missing or unknown code. */
        fun fromValue(value: String?): ColorModeType? = entries.firstOrNull { it.value == value }

        fun fromString(value: String?): ColorModeType? = fromValue(value)

        fun getColorModeTypeByCode(code: String?): ColorModeType? = fromValue(code)
    }
}
