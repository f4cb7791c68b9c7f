/*
 * Draws a hero badge as a Box around a single rendered child, with an optional content description
 * for accessibility and a tap that sends the badge's action to the caller.
 */
package editorialherobadge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQEditorialHeroBadgeViewData
import mappers.partialview.renderComponent

/** The badge over an editorial hero: its child, read out as ariaLabel; a tap runs its action. */
@Composable
fun TQEditorialHeroBadgeComponent(
    modifier: Modifier = Modifier,
    data: TQEditorialHeroBadgeViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // clickable is disabled when the badge has no action, so it takes no taps; with an action but
    // no onAction, a tap does nothing.
    Box(
        modifier = modifier
            .semantics { data.ariaLabel?.let { contentDescription = it } }
            .clickable(enabled = data.action != null) { data.action?.let { onAction?.invoke(it) } }
    ) {
        data.child?.let { renderComponent(it, backgrounds = backgrounds, onAction = onAction) }
    }
}
