/*
 * Lists the two icon choices, back or close, as an enum.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

enum class BackIcon {
    BACK,
    CLOSE,
}
