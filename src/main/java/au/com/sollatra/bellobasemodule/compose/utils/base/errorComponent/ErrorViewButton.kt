package au.com.sollatra.bellobasemodule.compose.utils.base.errorComponent

/**
 * Different button types
 * that could be shown on the error view
 */
internal enum class ErrorViewButton {
    /**
     * The declaration order here is the order the buttons are drawn on screen.
     */
    SETTINGS,
    TRY_AGAIN,
    CLOSE,
    CUSTOM_ACTION
}
