/*
 * Turns a card into action button view data, looking up the button type by id and mapping its
 * action through an ActionViewDataMapper supplied by setter.
 */
package app.torqactions

import actionmodel.CardData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonViewData

class ActionButtonMapper {
    /**
     * Set by DataActionMapper before it maps buttons; while null, every button gets a null action.
     */
    private var actionMapper: ActionViewDataMapper? = null

    fun mapActionButton(cardData: CardData?): TQActionButtonViewData? {
        return cardData?.let { model ->
            TQActionButtonViewData(
                title = model.title,
                subTitle = model.subtitle,
                type = TQActionButtonType.findById(model.type.orEmpty()),
                actionVD = actionMapper?.mapAction(model.action)
            )
        }
    }

    fun setActionMapper(actionMapper: ActionViewDataMapper?) {
        this.actionMapper = actionMapper
    }
}
