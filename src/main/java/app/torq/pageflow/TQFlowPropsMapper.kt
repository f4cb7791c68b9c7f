/*
 * Converts a responsive layout config into flow props view data, copying column spacing, minimum
 * width and row spacing. Null yields null.
 */
package app.torq.pageflow

import com.sollatra.torq_android_shared.widget.listing.TQFlowPropsViewData
import layout.config.ResponsiveLayoutConfig

class TQFlowPropsMapper {

    fun map(data: ResponsiveLayoutConfig?): TQFlowPropsViewData? {
        return data?.let {
            TQFlowPropsViewData(columnSpacing = data.columnSpacing, minWidth = it.minWidth, rowSpacing = it.rowSpacing)
        }
    }
}
