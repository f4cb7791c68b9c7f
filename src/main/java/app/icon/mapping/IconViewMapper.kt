/*
 * Converts a nullable API icon model into widget view data, passing type, source, size and color
 * through and resolving the variant id with IconsVariant.findById.
 */
package app.icon.mapping

import com.sollatra.torq_android_shared.api.model.TQIconData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

class IconViewMapper {

    fun toIconViewData(data: TQIconData?): TQIconViewData? {
        // A null input returns null instead of building view data.
        return data?.let {
            TQIconViewData(
                data.type,
                data.source,
                data.size,
                IconsVariant.findById(data.variant),
                data.color,
            )
        }
    }
}
