/*
 * Draws a link icon button for an editorial share item, but only when its placement is TOP; any
 * other placement draws nothing. Clicking the button passes the item's action and then its share
 * action to the caller's onAction, and the click handler is null when the item has neither. The
 * icon is tinted with the accent token resolved against the given background.
 */
package app.design.editorial

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.widget.iconbutton.iconButtonLayout
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.editorial_share.SharePlacement
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.editorialshare.TQEditorialShareViewData
import shared.R
import widget.getStringColor

/**
 * Use this widget to build [TQEditorialShareViewData] widget.
 */
@Composable
fun EditorialShareComponent(
    modifier: Modifier = Modifier,
    data: TQEditorialShareViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // A new provider is built on every composition, and getAccentToken returns the default accent
    // token, so the tint never depends on data.
    val colorProvider = AccentColorProvider()
    if (data.placement == SharePlacement.TOP) {
        val onClick = if (data.action == null && data.shareAction == null) null else {
            { dispatchShareActions(data, onAction) }
        }
        iconButtonLayout(
            modifier = modifier,
            onClick = onClick,
            childComponent = { LinkIcon(colorProvider, backgrounds) }
        )
    }
}

/**
 * Calls onAction once for each non-null action, action before shareAction, so with both present
 * the callback runs twice; with onAction null nothing happens.
 */
private fun dispatchShareActions(
    data: TQEditorialShareViewData,
    onAction: ((TQActionViewData) -> Unit)?
) {
    data.action?.let {
        onAction?.invoke(it)
    }
    data.shareAction?.let {
        onAction?.invoke(it)
    }
}

@Composable
private fun LinkIcon(accentColorProvider: AccentColorProvider, backgrounds: ColorBackgrounds) {
    Icon(
        painter = painterResource(id = IconDirectory.LINK_ANDROID.drawableId),
        contentDescription = stringResource(id = R.string.share_link_description),
        tint = getStringColor(accentColorProvider.getAccentToken(), backgrounds)
    )
}
