/*
 * Turns card API data into card view data, delegating the card's single child to an injected
 * ChildDataMapper. The screen id and child mapper are mutable state set through setters, and both
 * are read on every map call. Without a child mapper, map returns null. After building the card,
 * map widens a stack child to full width unless that stack starts with a form.
 */
package app.mapper.card

import com.sollatra.torq_android_shared.api.model.TQCardData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.CardTypeID
import com.sollatra.torq_android_shared.widget.cards.CardVariant
import com.sollatra.torq_android_shared.widget.cards.RoundCornersEnum
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import app.viewmapper.ChildDataMapper
import app.torqactions.ActionViewDataMapper
import java.util.UUID

class CardMapper(
    private val actionMapper: ActionViewDataMapper
) {

    /**
     * Passed to the child mapper as its stack key before each child is mapped.
     */
    private var screenId : String? = null
    private var childMapper: ChildDataMapper? = null

    /**
     * Only a filled-colour variant with no background colour gets SURFACE; a null or empty
     * variant, any other variant, or any non-null colour gives null.
     */
    private fun resolveBackground(variant: String?, backgroundColor: String?): ColorBackgrounds? {
        return when {
            variant.isNullOrEmpty() -> null
            variant == CardVariant.FILLEDCOLOUR.id && backgroundColor == null -> ColorBackgrounds.SURFACE
            else -> null
        }
    }

    fun map(data: TQCardData?): TQCardViewData? {
        if (data == null) {
            return null
        }
        // A random UUID stands in for a missing id, so the card and its child share the same
        // identifier.
        val cardId = data.id ?: UUID.randomUUID().toString()
        // Mutates the incoming child so the mapped child carries the card's id.
        data.child?.identifier = cardId
        childMapper?.setStackKey(screenId)
        // A missing child mapper, or a child that maps to null, drops the whole card.
        val children = childMapper?.mapChild(data.child) ?: return null

        val type = data.type
        val id = cardId
        val backgroundColor = data.backgroundColor
        val paddingSize = SizeTranslate.fromValue(data.size)
        val borderRadius = SizeTranslate.fromValue(data.borderRadius)
        val initialMinHeight = data.backgroundImage
        val withBottomGradient = data.isWithBottomGradient
        // An unknown or missing variant falls back to OUTLINED, while resolveBackground still
        // works from the raw variant string.
        val cardVariant = CardVariant.fromId(data.variant) ?: CardVariant.OUTLINED
        val aspectRatio = data.aspectRatio
        // Built from the raw data.id, so a generated UUID never feeds the card type.
        val cardTypeId = CardTypeID.fromId(data.id)
        val action = actionMapper.mapAction(data.action)
        val withoutPadding = data.withoutPadding
        val backgrounds = resolveBackground(data.variant, data.backgroundColor)

        val cardBoundedRadius : RoundCornersEnum? = RoundCornersEnum.fromInt(data.roundedCorners)
        val cardViewData = TQCardViewData(
            type = type,
            id = id,
            backgroundColor = backgroundColor,
            backgroundImage = initialMinHeight,
            withBottomGradient = withBottomGradient,
            variant = cardVariant,
            size = paddingSize,
            borderRadius = borderRadius,
            aspectRatio = aspectRatio,
            children = children,
            cardTypeId = cardTypeId,
            action = action,
            withoutPadding = withoutPadding,
            backgroundVariant = backgrounds,
            roundedCorners = cardBoundedRadius
        )

        // The width changes below mutate the same object already stored as the card's children, so
        // they show up in the returned card.
        val stackViewData = children as? TQStackViewData

        // A stack inside the card takes the full width unless it starts with a form
        stackViewData?.let {
            // Requires the stack to have at least one child, since first() throws on an empty
            // list.
            val child = it.childrenList.first()

            if (child !is TQFormViewData) {
                it.responsiveWidth =
                    DeviceSizeUtils.buildSizeMap(SizeType.FULL.id)
            }
            // A stack whose only child is another stack widens both levels; if that single child
            // is a form, neither is widened.
            if (it.childrenList.count() == 1 && child is TQStackViewData) {
                child.responsiveWidth =
                    DeviceSizeUtils.buildSizeMap(SizeType.FULL.id)
            }
        }

        return cardViewData
    }

    fun setScreenId(id: String?) {
        screenId = id
    }

    fun setChildMapper(mapper: ChildDataMapper?) {
        this.childMapper = mapper
    }

}
