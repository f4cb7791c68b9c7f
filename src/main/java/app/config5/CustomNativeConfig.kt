/*
 * Serializable config holding an optional format id, which is null when the input omits it.
 */
package app.config5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.CustomNativeConfig")
data class CustomNativeConfig(
    val formatId: String? = null,
)
