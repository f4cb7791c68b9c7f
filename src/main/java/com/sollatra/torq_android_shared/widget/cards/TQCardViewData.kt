package com.sollatra.torq_android_shared.widget.cards

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * View data of a card: one child drawn inside a container whose variant, padding size, corner
 * radius and background come from the layout.
 */
class TQCardViewData(
    override val type: String? = "Card",
    override var id: String = UUID.randomUUID().toString(),
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val withBottomGradient: Boolean = false,
    val variant: CardVariant = CardVariant.OUTLINED,
    var size: SizeTranslate? = null,
    val borderRadius: SizeTranslate? = null,
    val aspectRatio: HashMap<String, Float>? = null,
    val children: TQTypeBase,
    val cardTypeId: CardTypeID? = null,
    val action: TQActionViewData? = null,
    val withoutPadding: Boolean? = null,
    val backgroundVariant: ColorBackgrounds? = null,
    val roundedCorners: RoundCornersEnum? = null
) : TQTypeBase(type) {
    /** Set by screens that give the card a fixed height; null lets it wrap its content. */
    var height: Float? = null

    /** Set when the card must take the full width of its parent. */
    var fullWidth: Boolean = false

    /** The card's single child, as the tree walkers and screens read it. */
    val child: TQTypeBase get() = children
    val content: TQTypeBase get() = children

    override val childSelection: ChildSelection
        get() = ChildSelection.One(children)
}
