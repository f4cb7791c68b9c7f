/*
 * Converts a nullable TQExpandableTextData into TQExpandableTextViewData. Action conversion goes
 * to ActionViewDataMapper and content conversion goes to TextMapper.
 */
package app.expandabletext

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQExpandableTextData
import com.sollatra.torq_android_shared.widget.expandabletext.TQExpandableTextViewData
import text.mapper.TextMapper

class ExpandableTextMapper(
    private val actionMapper: ActionViewDataMapper,
    private val textMapper: TextMapper
) {

    fun toViewData(data: TQExpandableTextData?): TQExpandableTextViewData? {
        if (data == null) {
            return null
        } else {
            // Both actions are mapped up front. A button is built only when its label and its
            // mapped action are both non-null. A missing label, or an action that maps to null,
            // drops that button entirely rather than showing an empty one.
            val showMoreAction = actionMapper.mapAction(data.showMoreAction)
            val showLessAction = actionMapper.mapAction(data.showLessAction)

            return TQExpandableTextViewData(
                type = data.type,
                showMoreButton = if (data.showMoreLabel != null && showMoreAction != null) Pair(
                    data.showMoreLabel.orEmpty(),
                    showMoreAction
                ) else null,
                showLessButton = if (data.showLessLabel != null && showLessAction != null) Pair(
                    data.showLessLabel.orEmpty(),
                    showLessAction
                ) else null,
                compressedLines = data.compressedLines,
                contentText = textMapper.map(data.contentText)
            )
        }
    }
}
