/*
 * Lays out a page container as a full-width box that holds the container's child, centred at the
 * top and drawn through renderComponent. The child is no wider than containerMaxWidth dp and has
 * horizontal padding whose size depends on the device. Every callback is handed to renderComponent
 * unchanged, so the child and whatever it renders decide which callbacks are used. A null callback
 * is passed on as null.
 */
package pagecontainer

import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getSizeByToken
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import mappers.partialview.renderComponent

/**
 * The page container: its child centred, no wider than containerMaxWidth, inside the horizontal
 * content padding (a size token per device size).
 */
@Composable
fun TQPageModule(
    data: TQPageContainerViewData,
    backgrounds: ColorBackgrounds?,
    modifier: Modifier = Modifier,
    onRefinementAction: ((TQRefinementsNavigationActionViewData) -> Unit)? = null,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onTrack: ((String, AdManagerAdView) -> Unit)? = null,
    onBodyAdState: ((Triple<Boolean, View?, () -> Unit>) -> Unit)? = null,
    onEnquiry: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> (() -> Unit))? = null,
    onStateChange: ((String) -> Unit)? = null
) {
    // responsiveContentPadding holds a value for each device size. getValueForDevice picks the one
    // for the current context, and getSizeByToken turns that token into the padding size.
    val padding = DeviceSizeUtils.getValueForDevice(data.responsiveContentPadding, LocalContext.current).getSizeByToken()
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // With no child the box stays empty. The width cap comes before the padding, so the
        // padding is taken from inside the capped width. A null containerMaxWidth leaves the width
        // uncapped (Dp.Unspecified).
        data.child?.let {
            renderComponent(
                it,
                modifier = Modifier
                    .widthIn(max = data.containerMaxWidth?.dp ?: Dp.Unspecified)
                    .padding(horizontal = padding),
                backgrounds = backgrounds,
                onTrack = onTrack,
                onAction = onAction,
                onRefinementAction = onRefinementAction,
                onBodyAdState = onBodyAdState,
                onEnquiry = onEnquiry,
                onStateChange = onStateChange
            )
        }
    }
}
