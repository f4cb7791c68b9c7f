/*
 * Turns one list item's API data into list item view data, passing the center, leading and
 * trailing slots through a child mapper and the action through the action mapper. The child mapper
 * arrives after construction through setChildMapper, and until then every child slot maps to null.
 * Each present child object gets an identifier before mapping.
 */
package app.list

import com.sollatra.torq_android_shared.api.model.TQListItemData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.icons.TQIconDrawableSize
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.list.TQListItemViewData
import app.viewmapper.ChildDataMapper
import app.torqactions.ActionViewDataMapper
import java.util.UUID

class ListItemMapper(private val actionMapper: ActionViewDataMapper) {

    /**
     * While null, the safe calls skip mapping and leave all three child slots null, but the other
     * fields are still mapped.
     */
    private var childMapper: ChildDataMapper? = null

    fun toViewData(data: TQListItemData?): TQListItemViewData? {

        // Child items take the item's identifier, or a random one when the item has none.
        return data?.let {
            TQListItemViewData(
                type = data.type,
                title = data.title,
                subtitle = data.subtitle,
                helperText = data.helperText,
                size = SizeTranslate.fromValue(data.size),
                centerItem = childMapper?.mapChild(data.centerItem?.apply {
                    // apply sets the identifier on the incoming child object itself, and each slot
                    // draws its own UUID, so without an item identifier the three children get
                    // different ones.
                    identifier = data.identifier ?: UUID.randomUUID().toString()
                }),
                leadingItem = childMapper?.mapChild(data.leadingItem?.apply {
                    identifier = data.identifier ?: UUID.randomUUID().toString()
                }),
                trailingItem = childMapper?.mapChild(data.trailingItem?.apply {
                    identifier = data.identifier ?: UUID.randomUUID().toString()
                })?.apply {
                    // A trailing icon without a size defaults to 16.
                    if (this is TQIconViewData && this.drawableSize == null) {
                        // This runs on the mapped result, so only icon view data without a size is
                        // touched and an explicit size is kept.
                        this.drawableSize = TQIconDrawableSize.SIZE16
                    }
                },
                action = actionMapper.mapAction(data.action),
            )
        }
    }

    fun setChildMapper(childMapper: ChildDataMapper) {
        this.childMapper = childMapper
    }
}
