/*
 * Builds TQPatternsCardViewData from TQPatternsCardData. Every nested slot goes through the
 * injected ChildDataMapper, and the card's action goes through the ActionViewDataMapper given at
 * construction. Until setTypeMapper is called, every child slot maps to null while the action is
 * still mapped.
 */
package patterns.card.mapper

import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQPatternsCardData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardType
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardViewData

class PatternsCardViewDataMapper(private val actionMapper: ActionViewDataMapper) {

    private var typeMapper: ChildDataMapper? = null

    fun toViewData(data: TQPatternsCardData?): TQPatternsCardViewData? {
        // Null input yields null without calling either mapper.
        return data?.let {
            // The raw type string is passed through as is and is also resolved with
            // TQPatternsCardType.fromId when present; a null type gives a null card type.
            // borderRadius is translated through SizeTranslate.fromValue and withBorder is reduced
            // to a Boolean with isTruthy. The remaining scalar fields are copied unchanged.
            TQPatternsCardViewData(
                it.type,
                it.type?.let { type -> TQPatternsCardType.fromId(type) },
                action = actionMapper.mapAction(data.action),
                head = typeMapper?.mapChild(it.head),
                hero = typeMapper?.mapChild(it.hero),
                bannerViewData = typeMapper?.mapChild(it.banner),
                adornment = typeMapper?.mapChild(it.adornment),
                centreAdornment = typeMapper?.mapChild(it.centreAdornment),
                foot = typeMapper?.mapChild(it.foot),
                body = typeMapper?.mapChild(it.body),
                withImagePadding = it.withImagePadding,
                backgroundColor = it.backgroundColor,
                direction = it.direction,
                end = typeMapper?.mapChild(it.end),
                start = typeMapper?.mapChild(it.start),
                borderRadius = SizeTranslate.fromValue(it.borderRadius),
                withBorder = it.withBorder.isTruthy(),
                widthAllocation = it.widthAllocation
            )
        }
    }

    fun setTypeMapper(typeMapper: ChildDataMapper?) {
        this.typeMapper = typeMapper
    }
}
