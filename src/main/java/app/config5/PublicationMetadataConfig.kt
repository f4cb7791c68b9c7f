/*
 * Serializable holder for an optional publication id, null when the input omits it.
 */
package app.config5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.PublicationMetadataConfig")
data class PublicationMetadataConfig(
    val publicationId: Int? = null,
)
