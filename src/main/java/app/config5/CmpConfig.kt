/*
 * Serializable settings pairing a source string, defaulting to "none", with an optional
 * CmpInjectConfig.
 */
package app.config5

import kotlinx.serialization.Serializable

@Serializable
data class CmpConfig(
    val source: String = "none",
    val inject: CmpInjectConfig? = null
)
