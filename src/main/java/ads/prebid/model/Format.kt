package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Используется для описания доступных форматов баннерной рекламы
 */
@Serializable
@JsonIgnoreUnknownKeys
public data class Format(
    val h: Int? = null,
    val w: Int? = null,
)
