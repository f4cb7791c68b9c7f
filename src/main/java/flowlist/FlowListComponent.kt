/*
 * Lays a flow list out with Compose FlowRow. The device-specific spacing tokens are first resolved
 * to sizes. Each child is then rendered through renderComponent, with the separator rendered
 * before every child except the first. Children and separators are all centred vertically in their
 * line. Only the children get onAction, so the separator is never given an action callback.
 */
package flowlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getSizeByToken
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.listing.TQFlowListViewData
import mappers.partialview.renderComponent

/**
 * The children of a flow list, laid out in rows that wrap, with the separator drawn between two
 * children. The spacings are size tokens per device size.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RenderFlowListComponent(
    data: TQFlowListViewData,
    backgrounds: ColorBackgrounds?,
    modifier: Modifier = Modifier,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    val context = LocalContext.current
    // The value for the current device size is picked first, then its token is turned into the gap
    // between items on one line.
    val spacing = DeviceSizeUtils.getValueForDevice(data.spacing, context).getSizeByToken()
    // The gap between wrapped lines, resolved the same way.
    val verticalSpacing = DeviceSizeUtils.getValueForDevice(data.verticalSpacing, context).getSizeByToken()
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        // Three children and a separator give child, separator, child, separator, child: five
        // items. A null children list renders nothing.
        data.children.orEmpty().forEachIndexed { index, child ->
            if (index > 0) data.separator?.let {
                renderComponent(it, modifier = Modifier.align(Alignment.CenterVertically), backgrounds = backgrounds)
            }
            renderComponent(child, modifier = Modifier.align(Alignment.CenterVertically), backgrounds = backgrounds, onAction = onAction)
        }
    }
}
