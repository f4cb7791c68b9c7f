/*
 * Serializable single-field settings whose provider becomes "none" when the input leaves it out.
 */
package app.config5

import kotlinx.serialization.Serializable

@Serializable
public data class CmpInjectConfig(
    val provider: String = "none"
)
