package app.button.mapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQButtonData
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.BrandLevel
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData

/**
 * Maps a button: its label, size, variant and brand level by their ids, the prefix and suffix
 * icons (left and right), the width per breakpoint as SizeType, and its action. A missing label
 * is an empty text; a missing id keeps the generated one.
 */
class ButtonMapper(private val actionMapper: ActionViewDataMapper) {

    fun map(data: TQButtonData?): TQButtonViewData? {
        data ?: return null
        val viewData = TQButtonViewData(
            type = data.type,
            partialId = data.partialId,
            text = data.label.orEmpty(),
            size = ButtonSize.fromValue(data.size),
            iconIdRight = data.iconSuffix,
            iconIdLeft = data.iconPrefix,
            buttonVariant = ButtonVariant.fromValue(data.variant),
            width = data.width?.mapValues { SizeType.findById(it.value) }?.let { HashMap(it) },
            action = actionMapper.mapAction(data.action),
            widthPercentage = data.widthPercentage,
            isDisabled = data.isDisabled ?: false,
            noPadX = data.noPadX ?: false,
            noPadY = data.noPadY ?: false,
            brandLevel = BrandLevel.findById(data.brandLevel)
        )
        data.id?.let { viewData.id = it }
        return viewData
    }
}
