/*
 * Converts icon button API data into view data, mapping its action through ActionViewDataMapper
 * and its child through a ChildDataMapper supplied after construction.
 */
package mappers.iconbutton

import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQIconButtonData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData

class IconButtonMapper(private val actionMapper: ActionViewDataMapper) {
    /**
     * Set through setChildMapper; while it is null, any child in the data maps to null.
     */
    private var childMapper: ChildDataMapper? = null

    fun map(iconButtonData: TQIconButtonData?): TQIconButtonViewData? {
        if (iconButtonData != null) {
            // A missing id becomes an empty string.
            val uiaId = iconButtonData.id ?: ""
            // The third constructor parameter is left at its default value.
            return TQIconButtonViewData(
                iconButtonData.type,
                iconButtonData.badge,
                id = uiaId,
                action = iconButtonData.action?.let { actionMapper.mapAction(it) },
                child = iconButtonData.child?.let { childMapper?.mapChild(it) },
                size = iconButtonData.size,
            )
        } else {
            return null
        }
    }

    /**
     * Accepts null, which stops children from being mapped.
     */
    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
