package heading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.heading.ChildHeadingType
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import mappers.partialview.renderComponent

/**
 * A heading: its children one under the other, aligned as the heading says; a text-and-link entry
 * runs inline. withMarginBottom leaves a gap under it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TQHeadingComponent(
    modifier: Modifier = Modifier,
    data: TQHeadingViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    val alignment = when (data.alignment) {
        AlignmentText.CENTER -> Alignment.CenterHorizontally
        AlignmentText.RIGHT -> Alignment.End
        AlignmentText.LEFT -> Alignment.Start
    }
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = if (data.withMarginBottom) 16.dp else 0.dp),
        horizontalAlignment = alignment
    ) {
        data.childHeadingList.orEmpty().forEach { entry ->
            when (entry.type) {
                ChildHeadingType.LIST_TEXT_LINK -> FlowRow {
                    entry.children.filterNotNull().forEach { renderComponent(it, backgrounds = backgrounds, onAction = onAction) }
                }
                ChildHeadingType.TYPE_BASE -> entry.items.orEmpty().forEach {
                    renderComponent(it, backgrounds = backgrounds, onAction = onAction)
                }
            }
        }
    }
}
