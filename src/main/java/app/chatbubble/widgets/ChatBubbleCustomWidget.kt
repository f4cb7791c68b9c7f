/*
 * Renders a chat bubble whose body depends on the type of the model's child view data. The public
 * composable wraps customContentBody in chatBubbleContainer. The body shows an image, a video
 * thumbnail with a centred play icon, nothing for a null child, or hands any other child to
 * renderComponent. For that last case, a width can be pinned from ad sizes matched against the
 * current device configuration. ChatBubbleMedia loads remote images and uses one placeholder
 * drawable for both loading and failure.
 */
package app.chatbubble.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.size_devices.toDeviceSize
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import au.com.sollatra.R
import mappers.partialview.renderComponent

@Composable
fun TQChatBubbleCustomContentComponent(
    modifier: Modifier = Modifier,
    model: TQChatBubbleViewData,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    direction: LayoutDirection = LocalLayoutDirection.current,
) {
    chatBubbleContainer(
        modifier = modifier,
        model = model,
        onAction = onClick,
        backgrounds = backgrounds,
        direction = direction,
    ) {
        // The same model fills both parameters. data drives the background and the child choice,
        // while data1 drives clicks and ad sizes.
        customContentBody(model, model, onClick)
    }
}

@Composable
private fun customContentBody(data: TQChatBubbleViewData, data1: TQChatBubbleViewData, onClick: ((TQActionViewData) -> Unit)?) {
    // This fixed-size modifier is shared only by the image and video branches. The fallback branch
    // builds its own modifier.
    val size = 225.dp
    val modifier = Modifier
        .size(size)
        .chatBubbleBackground(data.colorBackgroundsFor())
        .chatBubbleClickable(model = data1, onAction = onClick)

    // In both media branches, a missing aspect ratio defaults to 1.5.
    when (val base = data.childVD) {
        is TQImageViewData -> ChatBubbleMedia(
            modifier.aspectRatio(base.aspectRatio.orDefault(1.5f)),
            base.url,
        )
        is TQVideoViewData -> Box(
            modifier = modifier
                .aspectRatio(base.aspectRatio.orDefault(1.5f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The thumbnail fills the box. The play icon is declared after it, so it draws on top,
            // centred at 50dp.
            ChatBubbleMedia(Modifier.fillMaxSize(), base.thumbnail)
            Image(
                painter = painterResource(IconDirectory.VIDEO_PLAY.drawableId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(50.dp),
            )
        }
        null -> {}
        else -> {
            // Ad sizes are chosen for the device size derived from the current configuration.
            // sizes stays null when the model has no ad sizes.
            val sizes = data1.dataAdSizes?.let {
                DeviceSizeUtils.valueForDeviceSize(it, LocalConfiguration.current.toDeviceSize())
            }
            // A fixed width only applies when exactly one ad size matches the device.
            val width = if (sizes?.size == 1) {
                sizes?.firstOrNull()?.width
            } else {
                null
            }

            // Without ad sizes, the child gets the bubble background and click handling. With ad
            // sizes, it gets neither, only an optional fixed width. For example, two matching
            // sizes leave width null, so the modifier adds nothing.
            val combinedModifier = if (sizes == null) {
                Modifier
                    .chatBubbleBackground(data.colorBackgroundsFor())
                    .chatBubbleClickable(model = data1, onAction = onClick)
            } else {
                Modifier.then(
                    if (width != null) {
                        Modifier.width(width.dp)
                    } else {
                        Modifier
                    },
                )
            }

            // The child's own renderer receives the callback and the model's resolved backgrounds,
            // so nested actions still reach onClick.
            renderComponent(
                base = base,
                onAction = onClick,
                modifier = combinedModifier,
                backgrounds = data.colorBackgroundsFor(),
            )
        }
    }
}

/**
 * Fit scaling keeps the whole image visible inside the modifier's bounds.
 */
@Composable
private fun ChatBubbleMedia(modifier: Modifier, url: String?) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(R.drawable.image_placeholder),
        error = painterResource(R.drawable.image_placeholder),
        contentScale = ContentScale.Fit,
    )
}
