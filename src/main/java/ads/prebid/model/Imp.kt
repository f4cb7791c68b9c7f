package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Объект `imp` — это подраздел в запросе аукциона. Он содержит информацию об
 * этом размещении баннера.
 *
 * @property id Уникальный идентификатор элемента рекламы в рамках этого запроса auction.
 * @property banner Контейнер объекта imp для баннера. Cм. [Banner].
 * @property ext Контейнер для опций Prebid [ImpExt].
 * @property instl Значение `1` указывает, что это тип рекламы между контентом.
 * Значение `0` указывает, что это не тип рекламы между контентом.
 * @property secure Флаг, указывающий, требуют ли объекты bid, обслуживаемые как
 * части этого объекта `imp`, использования протокола HTTPS.
 */
@Serializable
@JsonIgnoreUnknownKeys
public data class Imp(
    val id: String,
    val banner: Banner? = null,
    val ext: ImpExt? = null,
    val instl: Int? = null,
    val secure: Int? = null,
)
