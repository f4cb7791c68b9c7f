/*
 * Previews the received and sent document bubbles, one above the other, in a full-width column
 * with 8dp padding and 16dp spacing. Both bubbles get the same file name, size and type, so they
 * differ only in which component draws them. The received bubble aligns to the start edge and the
 * sent bubble to the end edge.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.utils.StringSource
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal val documentMessageComponentsPreview:
    @Composable
    (onAction: (TQActionViewData) -> Unit) -> Unit =
        {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // fileName and fileType take StringSource.NonRes wrapping literal text, while fileSize
            // is a plain String. onOpenDocument is a no-op, so tapping the bubble in the preview
            // does nothing.
            ReceivedDocumentMessageComponent(
                modifier = Modifier
                    .align(Alignment.Start),
                fileName = StringSource.NonRes("Sample File.pdf"),
                fileSize = "114 KB",
                fileType = StringSource.NonRes("PDF"),
                onOpenDocument = {},
            )
            // The end alignment set on this modifier overrides the column's start alignment for
            // this child only.
            SentDocumentMessageComponent(
                modifier = Modifier
                    .align(Alignment.End),
                fileName = StringSource.NonRes("Sample File.pdf"),
                fileSize = "114 KB",
                fileType = StringSource.NonRes("PDF"),
                onOpenDocument = {},
            )
        }
    }
