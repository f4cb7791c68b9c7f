/*
 * Converts empty-page API data into view data by copying its fields and turning each button into
 * child view data through an optional child mapper.
 */
package app.pageempty.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQPageEmptyData
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQPageEmptyViewData

class PageEmptyMapper {

    /**
     * This stays null until setChildMapper is called, and while it is null every button maps to
     * null and is dropped.
     */
    private var childMapper: ChildDataMapper? = null

    fun map(data: TQPageEmptyData?): TQPageEmptyViewData? {
        // Null input gives null, and a null button list stays null rather than becoming empty.
        return data?.run {
            TQPageEmptyViewData(
                type = this.type,
                icon = this.icon,
                title = this.title,
                subtitle = this.subtitle,
                buttons = this.buttons?.mapNotNull { button ->
                    childMapper?.mapChild(button)
                }
            )
        }
    }

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
