/*
 * Holds one parsed screen id and its actions; the defaults mean nothing was parsed.
 */
package au.com.sollatra.globalapp.ui.merlingenericui.handler

data class ScreenParseResult(
    val screenId: String? = null,
    val actions: List<ScreenAction> = emptyList(),
)
