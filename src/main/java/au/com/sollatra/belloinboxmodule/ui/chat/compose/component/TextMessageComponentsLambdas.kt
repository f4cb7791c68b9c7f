/*
 * Previews received and sent text bubbles, each in single-line and multi-line form, stacked in a
 * full-width column with 16dp spacing. Received messages fall to the column's start alignment.
 * Sent messages set Alignment.End on their own modifier.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal val textMessageComponentsPreview:
    @Composable
    (onAction: (TQActionViewData) -> Unit) -> Unit =
        {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ReceivedTextMessageComponent(
                message = "This a single-line received text"
            )
            // The embedded line break forces a second line, so the bubble's multi-line layout is
            // shown.
            ReceivedTextMessageComponent(
                message = "This is an example of a\nmulti-line received text"
            )
            // Without this align modifier, the sent bubble would take the column's start alignment
            // like the received ones.
            SentTextMessageComponent(
                modifier = Modifier
                    .align(Alignment.End),
                message = "This is a single-line sent text"
            )
            SentTextMessageComponent(
                modifier = Modifier
                    .align(Alignment.End),
                message = "This is an example of a\nmulti-line sent text"
            )
        }
    }
