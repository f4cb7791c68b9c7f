/*
 * Supplies the pieces used to preview media thumbnails. There is a 16dp close icon drawn white on
 * an overlay background at the small size, and an empty slot lambda. There is also a column that
 * shows two video previews and one image preview spaced 8dp apart. The two video previews differ
 * only in their progress values, 0.6f and 1f.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import app.icons.renderComponent as DesignIcon

/**
 * The color is passed as the plain string "white", while the composer's add icon passes a
 * ColorDictionary token.
 */
internal val thumbnailComponentsCloseIconPreview:
    @Composable
    () -> Unit =
        {
        DesignIcon(
            modifier = Modifier.size(16.dp),
            backgrounds = ColorBackgrounds.OVERLAY,
            source = IconDirectory.CLOSE.id,
            color = "white",
            translate = SizeTranslate.SMALL
        )
    }

// Empty composable slot content
internal val thumbnailComponentsEmptySlot:
    @Composable
    () -> Unit =
        {}

internal val thumbnailComponentsPreview:
    @Composable
    (onAction: (TQActionViewData) -> Unit) -> Unit =
        {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A progress of 0.6f shows the component part way through; the next preview uses 1f.
            VideoPreviewComponent(
                videoThumbnailURL = "",
                onClick = {},
                onClose = {},
                progress = 0.6f
            )

            VideoPreviewComponent(
                videoThumbnailURL = "",
                onClick = {},
                onClose = {},
                progress = 1f
            )

            // ImagePreviewComponent takes no progress argument, unlike the video previews above.
            ImagePreviewComponent(
                thumbnailURL = "",
                onClick = {},
                onClose = {}
            )
        }
    }
