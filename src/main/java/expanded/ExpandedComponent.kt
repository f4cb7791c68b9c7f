/*
 * Draws a listing card's expanded component: its child rendered by renderComponent inside a
 * full-width box.
 */
package expanded

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import mappers.partialview.renderComponent

/** Its child, taking the whole width it is given. */
@Composable
fun TQExpandedComponent(modifier: Modifier = Modifier, data: TQExpandedViewData) {
    Box(modifier = modifier.fillMaxWidth()) {
        // The child gets a fresh full-width Modifier, not the caller's; a null child leaves the
        // box empty.
        data.child?.let { renderComponent(it, modifier = Modifier.fillMaxWidth()) }
    }
}
