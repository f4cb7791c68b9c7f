/*
 * Renders a MeltaNo widget by handing its single child to the shared renderComponent, passing the
 * modifier, backgrounds and both action callbacks on unchanged. The hidden check runs on each
 * composition with the current context, so the result follows the device-size value the context
 * gives.
 */
package meltano

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import mappers.partialview.renderComponent

/** Its child, unless isHidden says to hide it at the current device size. */
@Composable
fun RenderMeltaNo(
    modifier: Modifier = Modifier,
    data: TQMeltaNoViewData,
    onAction: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onRefinementAction: ((TQRefinementsNavigationActionViewData) -> Unit)? = null
) {
    // Only an explicit true hides the child; a false or null value for this device size leaves it
    // shown.
    val hidden = DeviceSizeUtils.getValueForDevice(data.isHidden, LocalContext.current) == true
    // A widget with no child renders nothing, whether hidden or not.
    if (!hidden) data.child?.let {
        renderComponent(it, modifier = modifier, backgrounds = backgrounds, onAction = onAction, onRefinementAction = onRefinementAction)
    }
}
