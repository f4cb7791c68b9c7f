/*
 * Serializable holder for an optional template string, null when absent from input.
 */
package app.config5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.NativeConfig")
data class NativeConfig(
    val template: String? = null,
)
