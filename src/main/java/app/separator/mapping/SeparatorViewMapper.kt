/*
 * Converts a nullable API separator model into widget view data with type, spacing and color; null
 * input gives null output.
 */
package app.separator.mapping

import com.sollatra.torq_android_shared.api.model.TQSeparatorData
import com.sollatra.torq_android_shared.widget.separator.TQSeparatorViewData

class SeparatorViewMapper {

    fun toSeparatorViewData(data: TQSeparatorData?): TQSeparatorViewData? {
        return data?.let {
            TQSeparatorViewData(
                data.type,
                data.spacing,
                data.color,
            )
        }
    }
}
