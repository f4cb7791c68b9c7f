/*
 * Converts driver card API data into view data, handing the hero image to ImageViewDataMapper and
 * the footer to a child mapper that is supplied later.
 */
package app.drivercard

import app.image.ImageViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQDriverCardData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.drivercard.TQDriverCardViewData

class DriverCardMapper(private val imageMapper: ImageViewDataMapper) {
    /**
     * Stays null until setTypeMapper is called, and until then every mapped card has a null foot,
     * so it must be set before mapping.
     */
    private var typeMapper: ChildDataMapper? = null

    /**
     * Returns null for null input. Other fields are copied as they are, apart from borderRadius,
     * which goes through SizeTranslate.fromValue.
     */
    fun mapToViewData(data: TQDriverCardData?): TQDriverCardViewData? {
        return data?.let {
            TQDriverCardViewData(
                    type = it.type,
                    head = it.head,
                    hero = imageMapper.toImageViewData(it.hero),
                    body = it.body,
                    foot = typeMapper?.mapChild(it.foot),
                    borderRadius = SizeTranslate.fromValue(it.borderRadius),
                    withImagePadding = it.withImagePadding
            )
        }
    }

    fun setTypeMapper(mapper: ChildDataMapper?) {
        typeMapper = mapper
    }
}
