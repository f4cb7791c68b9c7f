/*
 * Lays out a chat message with optional decorations: a leading element beside the message, a
 * header above it and up to two meta items below it. The outer Box adds the padding and positions
 * the whole group by the given alignment. That same alignment decides which side the leading
 * element goes on and how the column aligns its children. Alignments that are neither start nor
 * end variants, such as Center, leave the leading element out entirely.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpace

@Composable
internal fun MessageWithDecorations(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    leading: (@Composable () -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    firstMeta: (@Composable () -> Unit)? = null,
    secondMeta: (@Composable () -> Unit)? = null,
    message: @Composable () -> Unit,
) {
    // Only these three start alignments place the leading element before the column.
    val startAlignments =
        listOf(
            Alignment.TopStart,
            Alignment.CenterStart,
            Alignment.BottomStart,
        )
    val endAlignments =
        listOf(
            Alignment.TopEnd,
            Alignment.CenterEnd,
            Alignment.BottomEnd,
        )

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp),
        contentAlignment = alignment,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpaceDictionary.XS2.getSpace()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading decoration sits on the side the message is aligned to
            if (alignment in startAlignments) leading?.invoke()

            // End alignments right-align the header, message and meta row; every other alignment,
            // including the centre ones, aligns them to the start.
            Column(
                horizontalAlignment =
                    if (alignment in endAlignments) {
                        Alignment.End
                    } else {
                        Alignment.Start
                    },
                verticalArrangement = Arrangement.spacedBy(SpaceDictionary.XS4.getSpace()),
            ) {
                header?.invoke()
                message()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpaceDictionary.XS4.getSpace()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    firstMeta?.invoke()
                    // The separator appears only when both meta slots are given, so a single meta
                    // item shows no dangling dash.
                    if (firstMeta != null && secondMeta != null) MessageMetaText(text = " - ")
                    secondMeta?.invoke()
                }
            }

            if (alignment in endAlignments) leading?.invoke()
        }
    }
}
