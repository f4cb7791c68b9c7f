/*
 * Builds attachment previews for a chat screen: image and video thumbnails in a fixed 120 by 80 dp
 * frame with a close button in the top-end corner, and document attachments handed to
 * RenderSingleAttachment. The image and video previews both put ThumbnailComponent inside
 * BoxWithCloseButtonDecoration. The video preview also uses its progress value to decide whether
 * to show a dimming scrim and a small progress ring. Taps on the thumbnail go to onClick, and taps
 * on the button go to onClose.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.chatbubble.widgets.RenderSingleAttachment
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.widget.iconbutton.iconButtonLayout
import app.theme4.ElevationMapBase

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.core.ui.utils.StringSource

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import androidx.compose.foundation.clickable
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.utils.dictionary.getColor as toColor

/**
 * Upper bound for progress. A value equal to or above it counts as finished, so the scrim and ring
 * are hidden.
 */
private const val MAX_PROGRESS = 1f

@Suppress("LongMethod")
@Composable
fun ImagePreviewComponent(
    modifier: Modifier = Modifier,
    thumbnailURL: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    BoxWithCloseButtonDecoration(
        modifier = modifier.width(120.dp).height(80.dp),
        onClose = onClose,
    ) {
        ThumbnailComponent(
            imageURL = thumbnailURL,
            onClick = onClick
        )
    }
}

@Composable
fun VideoPreviewComponent(
    modifier: Modifier = Modifier,
    videoThumbnailURL: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
    progress: Float = 0f
) {
    BoxWithCloseButtonDecoration(
        modifier = modifier.width(120.dp).height(80.dp),
        onClose = onClose
    ) {
        // The scrim and ring show only while progress is strictly between 0 and 1. For example,
        // 0.4 shows them, while the default 0 and a finished 1.0 both hide them, as does any value
        // outside that range.
        val hasScrim = (progress > 0f) && (progress < MAX_PROGRESS)
        ThumbnailComponent(
            imageURL = videoThumbnailURL,
            hasScrim = hasScrim,
            isVideo = true,
            onClick = onClick
        )
        if (hasScrim) {
            // Progress is passed as a lambda, so the ring reads the current value each time it
            // draws. align works here because the decoration runs this content in a BoxScope.
            CircularProgressIndicator(
                { progress },
                modifier = Modifier
                    .padding(4.dp)
                    .background(ColorDictionary.TRANSPARENT.toColor())
                    .size(20.dp)
                    .align(Alignment.BottomEnd),
                Color.Red,
                strokeWidth = 3.dp,
                trackColor = Color.LightGray,
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
fun PDFPreviewComponent(
    modifier: Modifier = Modifier,
    fileName: StringSource,
    fileSize: String,
    fileType: StringSource,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    // The subtitle joins the type text and the size with one space. For example, type "PDF" and
    // size "2 MB" give "PDF 2 MB". isReceived is always passed as false here.
    RenderSingleAttachment(
        modifier = modifier,
        title = fileName.getValue(),
        subTitle = "${fileType.getValue()} $fileSize",
        isReceived = false,
        onClick = onClick,
        onClose = onClose
    )
}

@Composable
fun ThumbnailComponent(
    modifier: Modifier = Modifier,
    imageURL: String,
    shape: Shape = RoundedCornerShape(8.dp),
    hasScrim: Boolean = false,
    isVideo: Boolean = false,
    onClick: () -> Unit,
) {
    // Clipping comes before the background, so the muted background is cut to the same rounded
    // shape as the image, with 8 dp corners by default.
    Box(
        modifier = modifier
            .clip(shape)
            .background("backgroundmuted".getColorByToken(ColorBackgrounds.REVERSE))
    ) {
        // Coil loads the URL asynchronously and crossfades it in. The same no-image drawable
        // stands in while loading and after a failure. ContentScale.Fit keeps the whole image
        // visible, so the muted background can show around it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageURL)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clickable(
                onClick = onClick,
            ),
            error = painterResource(id = R.drawable.ic_base_no_image),
            placeholder = painterResource(id = R.drawable.ic_base_no_image),
            contentScale = ContentScale.Fit,
        )

        // The play icon is drawn after the image, so it sits centered on top of it.
        if (isVideo) {
            Image(
                painter = painterResource(id = IconDirectory.VIDEO_PLAY.drawableId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(40.dp),
            )
        }

        // The scrim is drawn last, as a 10% black layer over both the image and the play icon.
        if (hasScrim) {
            Surface(
                Modifier.fillMaxSize(),
                color = Color.Black.copy(alpha = 0.1f),
                content = {}
            )
        }
    }
}

@Composable
private fun BoxWithCloseButtonDecoration(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // Content is drawn before the close button, so the button is painted over the thumbnail
        // and stays visible.
        content()
        CloseIconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onClose
        )
    }
}

@Composable
private fun CloseIconButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The button is 20 dp, inset 4 dp from the corner. Its corner radius comes from floatForBrand,
    // and it sits on a subtle scrim color so it stands out against the image.
    iconButtonLayout(
        modifier = modifier
            .padding(4.dp)
            .size(20.dp)
            .clip(RoundedCornerShape(ElevationMapBase.values.floatForBrand().dp))
            .background(ColorDictionary.SCRIM_SUBTLE.toColor()),
        onClick = onClick,
        childComponent = thumbnailComponentsCloseIconPreview
    )
}

@Composable
@Preview
private fun MediaPreviewComponent() {
    AppThemePreviewsBox(8) {

    }
}
