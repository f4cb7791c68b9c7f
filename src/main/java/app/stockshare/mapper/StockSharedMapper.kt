package app.stockshare.mapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQStockShareData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.widget.stock_shared.TQStockSharedViewData

/**
 * Maps the stock share button. The tap action (tracking and the like) comes from the payload's
 * action; the share itself is a share-sheet action carrying the title, description and URL, which
 * the action handler hands to the system share sheet.
 */
class StockSharedMapper(
    private val actionMapper: ActionViewDataMapper,
) {

    fun map(data: TQStockShareData?): TQStockSharedViewData? {
        data ?: return null
        val shareAction = TQActionViewData(
            type = KeyActionType.SHARE_SHEET.id,
            data = TQDataActionViewData(
                shareTitle = data.shareTitle,
                shareDescription = data.shareDescription,
                shareUrl = data.shareUrl,
            ),
        )
        return TQStockSharedViewData(
            type = data.type,
            label = data.label,
            shareTitle = data.shareTitle,
            shareAction = shareAction,
            action = actionMapper.mapAction(data.action),
            shareDescription = data.shareDescription,
        )
    }
}
