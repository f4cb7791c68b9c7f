/*
 * Lays out a paragraph's children in a flow row, so runs of text and links wrap onto new lines as
 * space runs out.
 */
package paragraph

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.paragraph.TQParagraphViewData
import mappers.partialview.renderComponent

/** A paragraph: its texts and links one after the other, wrapping like running text. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RenderParagraph(
    modifier: Modifier = Modifier,
    data: TQParagraphViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    FlowRow(modifier = modifier) {
        // Each child goes through the shared renderer with the same backgrounds and action
        // handler; a null children list draws nothing.
        data.children.orEmpty().forEach { renderComponent(it, backgrounds = backgrounds, onAction = onAction) }
    }
}
