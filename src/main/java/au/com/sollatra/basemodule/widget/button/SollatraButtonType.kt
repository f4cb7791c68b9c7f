package au.com.sollatra.basemodule.widget.button

/** The button styles of the design system (filled or outlined, primary or secondary); UNKNOWN for a style key no style matches. */
enum class SollatraButtonType {
    PRIMARY,
    PRIMARY_OUTLINED,
    SECONDARY,
    SECONDARY_OUTLINED,
    UNKNOWN,
}
