/*
 * Builds a preview that stacks four CallRecordMessage bubbles in a full-width column with 8dp
 * padding and 16dp gaps, so that each CallRecord form used here can be seen. The missed incoming
 * and placed incoming records align to the start edge. The missed record with isIncoming = false
 * and the placed outgoing record align to the end edge. Together they show both sides of a
 * conversation. Every record is a fixed literal, and no state is read.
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
import au.com.sollatra.belloinboxmodule.ui.chat.model.CallRecord
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal val callRecordMessageComponentsPreview:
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
            // The record is Missed with isIncoming = true, and it is paired here with start
            // alignment. Its subtitle holds a clock time rather than a duration.
            CallRecordMessage(
                modifier = Modifier
                    .align(Alignment.Start),
                record = CallRecord.Missed(
                    title = "Missed Call",
                    leadingIconId = "missed-call",
                    subtitle = "12:46 pm",
                    isIncoming = true
                )
            )
            // Placed calls choose their direction through the Incoming and Outgoing subtypes.
            // Missed calls choose it through the isIncoming flag.
            CallRecordMessage(
                modifier = Modifier
                    .align(Alignment.Start),
                record = CallRecord.Placed.Incoming(
                    title = "Voice Call",
                    subtitle = "7 mins",
                    leadingIconId = "incoming-call"
                )
            )
            // This is a missed call with isIncoming = false, so it sits at the end edge beside the
            // outgoing call below. Its subtitle reads "No Answer" instead of a time.
            CallRecordMessage(
                modifier = Modifier
                    .align(Alignment.End),
                record = CallRecord.Missed(
                    title = "Voice Call",
                    leadingIconId = "missed-call",
                    subtitle = "No Answer",
                    isIncoming = false
                )
            )
            // The placed outgoing call uses the same "7 mins" subtitle as the incoming one. The
            // two differ only in subtype, icon id and alignment edge.
            CallRecordMessage(
                modifier = Modifier
                    .align(Alignment.End),
                record = CallRecord.Placed.Outgoing(
                    title = "Voice Call",
                    subtitle = "7 mins",
                    leadingIconId = "outgoing-call"
                )
            )
        }
    }
