/*
 * Draws only the header's child, through the shared renderComponent, handing on the modifier,
 * backgrounds and both action callbacks unchanged.
 */
package scrollingheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollingheader.TQScrollingHeaderNavFeatureViewData
import mappers.partialview.renderComponent

/** The header that scrolls with the page under a navigation bar: its child. */
@Composable
fun TQScrollingHeaderNavFeatureComponent(
    modifier: Modifier = Modifier,
    data: TQScrollingHeaderNavFeatureViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onRefinementAction: ((TQRefinementsNavigationActionViewData) -> Unit)? = null
) {
    // With a null child nothing is emitted, so the header takes no space; a null backgrounds
    // passed by the caller is forwarded as it is.
    data.child?.let {
        renderComponent(it, modifier = modifier, backgrounds = backgrounds, onAction = onAction, onRefinementAction = onRefinementAction)
    }
}
