package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Используется для описания баннерной рекламы
 */
@Serializable
@JsonIgnoreUnknownKeys

public data class Banner(
    val format: List<Format>? = null,
)
