/*
 * Renders a single grid cell by centering its optional child in a Box and forwarding every
 * callback and state flag to renderComponent. onAdLoaded is passed on as onTrack and
 * onVisibilityChanged as onBodyAdState, and the other parameters keep their names. The caller's
 * modifier applies only to the Box, while the child gets a plain Modifier. When data.child is
 * null, the Box is left empty. By default, enabled and isSelected are both false.
 */
package grid

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import mappers.partialview.renderComponent
@Composable
fun GridItemComponent(
    modifier: Modifier = Modifier,
    data: TQGridItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onAdLoaded: ((adUnitId: String, adView: AdManagerAdView?) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onVisibilityChanged: ((Triple<Boolean, View?, () -> Unit>) -> Unit)? = null,
    isSelected: Boolean = false,
    enabled: Boolean = false
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        data.child?.let { child ->
            renderComponent(
                base = child,
                modifier = Modifier,
                onTrack = onAdLoaded,
                onAction = onAction,
                onBodyAdState = onVisibilityChanged,
                contentPadding = padding,
                selected = isSelected,
                enabled = enabled,
                backgrounds = backgrounds
            )
        }
    }
}
