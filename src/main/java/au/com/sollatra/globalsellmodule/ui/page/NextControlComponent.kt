/*
 * Lays out a next-step control as one padded, top-aligned row and leaves drawing the control
 * itself to the shared component manager. Side padding is wider on tablets.
 */
package au.com.sollatra.globalsellmodule.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import app.binding.GlobalSellComposeComponentsManager

@Composable
fun NextControlComponent(
    modifier: Modifier = Modifier,
    viewData: NextControlViewData,
    onClickAction: ((ActionViewData) -> Unit)?,
) {
    // The tablet check is read from the current context and picks 100dp of horizontal padding on
    // tablets, compared with 48dp on other devices.
    val isTablet = isTablet(context = LocalContext.current)
    // fillMaxHeight followed by wrapContentHeight lets the row take the available height while its
    // content is measured at its own height and centred vertically.
    Row(
        modifier =
            modifier
                .fillMaxHeight()
                .wrapContentHeight()
                .padding(
                    horizontal = if (isTablet) 100.dp else 48.dp,
                    vertical = 10.dp,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When onClickAction is null, onAction is null as well; otherwise null actions are
        // filtered out before they reach it.
        GlobalSellComposeComponentsManager.GetComponent(
            viewData,
            onAction = onClickAction?.let { f -> { action: ActionViewData? -> action?.let(f) } },
        )
    }
}
