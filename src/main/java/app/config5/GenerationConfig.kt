/*
 * Serializable record of a tenant code and tag id; the account code may be omitted.
 */
package app.config5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.GenerationConfig")
data class GenerationConfig(
    val tenantCode: String,
    val tagId: Int,
    val accountCode: String? = null,
)
