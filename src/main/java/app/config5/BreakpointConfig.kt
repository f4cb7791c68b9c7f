/*
 * Serializable setting where enabled must be supplied and minWidth falls back to zero.
 */
package app.config5

import kotlinx.serialization.Serializable

@Serializable
data class BreakpointConfig(
    val enabled: Boolean,
    val minWidth: Int = 0
)
