/*
 * Renders editorial tags as a wrapping row of tag chips, spaced by tag style values. Each tag
 * child gets the same modifier, background and action callback, and nothing is drawn when the
 * child list is null.
 */
package editorialtags.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.tag.TagComponent
import app.tag.TagStyles

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.editorialtags.TQEditorialTagsViewData
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData

/**
 * The opt-in is needed because FlowRow is an experimental layout API; a null backgrounds argument
 * falls back to CANVAS for every tag.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TQEditorialTagsComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialTagsViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // innerPadding sets the gap between tags in a row, and smallSpacing sets the gap between
    // wrapped rows.
    val styles = TagStyles()

    model.childrenList?.let { children ->
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(styles.innerPadding.dp),
            verticalArrangement = Arrangement.spacedBy(styles.smallSpacing.dp)

        ) {
            // Only tag children are rendered; other widget types are skipped
            children.forEach { widget ->
                when (widget) {
                    is TQTagViewData -> {
                        // The caller's modifier goes on each tag rather than on the row itself.
                        TagComponent(
                            modifier = modifier,
                            model = widget,
                            backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                            onClick = onAction
                        )
                    }
                }
            }
        }
    }
}
