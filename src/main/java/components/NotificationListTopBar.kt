package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.helpers.ToolbarVdFactory
import app.toolbar.Toolbar
import au.com.sollatra.R

/**
 * The notification list's top bar (NotificationListComposeFragment, outside the unified inbox): the
 * app's toolbar with the list's title and a back button that calls [onBackClick].
 */
@Composable
fun NotificationListTopBar(onBackClick: () -> Unit) {
    Toolbar(
        componentVD = ToolbarVdFactory.createGenericToolbar(title = stringResource(R.string.notification_list_title)),
        onBack = onBackClick,
    )
}
