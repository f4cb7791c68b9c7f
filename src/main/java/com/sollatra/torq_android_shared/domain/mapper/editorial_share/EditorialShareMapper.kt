package com.sollatra.torq_android_shared.domain.mapper.editorial_share

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQEditorialShareData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.widget.editorialshare.TQEditorialShareViewData

/**
 * Maps the editorial share widget's data to its view data: the widget's own action goes through
 * the action mapper, and a share URL becomes a share-sheet action that shares that URL.
 */
class EditorialShareMapper(private val actionMapper: ActionViewDataMapper) {

    fun map(data: TQEditorialShareData): TQEditorialShareViewData =
        TQEditorialShareViewData(
            type = data.type,
            shareAction = data.shareUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                TQActionViewData(
                    key = KeyActionType.SHARE_SHEET.id,
                    data = TQDataActionViewData(shareUrl = url)
                )
            },
            action = actionMapper.mapAction(data.action),
            placement = SharePlacement.findByValue(data.placement)
        )
}
