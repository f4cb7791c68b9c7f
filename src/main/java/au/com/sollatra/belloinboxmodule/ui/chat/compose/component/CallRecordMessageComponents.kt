/*
 * Renders a call-record chat bubble: a rounded surface holding a circular icon badge, with a title
 * and subtitle stacked beside it. CallRecordMessage turns a CallRecord into the token-based
 * parameters of CallRecordMessageComponent, which does all the layout. The private preview builds
 * a sample record and calls the component directly. Colors travel as ColorDictionary tokens and
 * are resolved with getSemanticColor where they are drawn, except the bubble background, which
 * callers resolve before passing it in.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.ui.chat.model.CallRecord
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.text.TextWidget
import app.icons.renderComponent as TQIconWidget

/**
 * Thin adapter with no layout of its own: every visual value comes from the record's properties,
 * so how a bubble looks depends on the CallRecord it is given.
 */
@Composable
internal fun CallRecordMessage(
    modifier: Modifier = Modifier,
    record: CallRecord
) {
    // The background is resolved to a Color here, while the text and icon colors stay as
    // dictionary tokens for the component to resolve.
    CallRecordMessageComponent(
        modifier = modifier,
        title = record.title,
        subtitle = record.subtitle,
        backgroundColor = record.messageBackgroundColor.token.getSemanticColor(),
        textColor = record.textColor,
        leadingIconId = record.leadingIconId,
        leadingIconColor = record.leadingIconColor,
        leadingIconBackgroundColor = record.leadingIconBackgroundColor
    )
}

/**
 * Stateless bubble; the title and subtitle each render with maxLines of 1, so longer text is cut
 * short rather than wrapping onto more lines.
 */
@Composable
fun CallRecordMessageComponent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    backgroundColor: Color,
    textColor: ColorDictionary,
    leadingIconId: String,
    leadingIconColor: ColorDictionary,
    leadingIconBackgroundColor: ColorDictionary
) {
    // The corner radius comes from the LG border-radius token, with 16.dp passed alongside it to
    // getRadius.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small.copy(
            all = CornerSize(BorderRadiusDictionary.LG.getRadius(16.dp))
        ),
        color = backgroundColor
    ) {
        // Horizontal and vertical padding use different spacing tokens (LG with 16.dp, MD with
        // 14.dp), so the inset at the sides is set separately from the inset at the top and
        // bottom.
        Row(
            modifier = Modifier.padding(
                horizontal = SpaceDictionary.LG.getSpace(16.dp),
                vertical = SpaceDictionary.MD.getSpace(14.dp)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 36.dp badge; after the 8.dp inner padding on each side the icon is left a
            // 20.dp square (36 - 2 × 8).
            Surface(
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        color = leadingIconBackgroundColor.token.getSemanticColor(),
                        shape = CircleShape
                    )
                    .padding(8.dp)
            ) {
                // The icon widget gets the same semantic background as the circle behind it, so
                // the badge reads as a single fill.
                TQIconWidget(
                    modifier = Modifier.background(leadingIconBackgroundColor.token.getSemanticColor()),
                    source = leadingIconId,
                    translate = SizeTranslate.MEDIUM,
                    color = leadingIconColor.token
                )
            }
            // XS2 spacing separates the badge from the text column.
            Spacer(modifier = Modifier.width(SpaceDictionary.XS2.getSpace(8.dp)))
            // Height is capped at 150.dp, and the two lines are spaced apart by the XS6 token.
            Column(
                modifier = Modifier.heightIn(max = 150.dp),
                verticalArrangement = Arrangement.spacedBy(SpaceDictionary.XS6.getSpace(2.dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // The title and subtitle share typography and color; only the title sets a weight
                // token, semi-bold.
                TextWidget(
                    text = title,
                    typographyToken = TypographyDictionary.BODY_DISCLAIMER.token,
                    weightToken = WeightDictionary.SEMI_BOLD.token.toList(),
                    colorToken = textColor.token,
                    maxLines = 1
                )
                TextWidget(
                    modifier = Modifier,
                    text = subtitle,
                    typographyToken = TypographyDictionary.BODY_DISCLAIMER.token,
                    colorToken = textColor.token,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Sample rendering of an Incoming placed call record inside the shared preview box.
 */
@Composable
private fun AudioCallRecordComponents() {
    AppThemePreviewsBox(8) {
        // Only the text and icon id are supplied; the color properties read below come from the
        // record itself.
        val callRecord = CallRecord.Placed.Incoming(
            title = "Call recordings",
            subtitle = "Audio playable on Example website",
            leadingIconId = "play"
        )
        // Calls the component directly, repeating the adapter's mapping, and adds full width plus
        // end padding that the adapter leaves to its caller's modifier.
        CallRecordMessageComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    end = SpaceDictionary.MD.getSpace(14.dp)
                ),
            title = callRecord.title,
            subtitle = callRecord.subtitle,
            backgroundColor = callRecord.messageBackgroundColor.token.getSemanticColor(),
            textColor = callRecord.textColor,
            leadingIconId = callRecord.leadingIconId,
            leadingIconColor = callRecord.leadingIconColor,
            leadingIconBackgroundColor = callRecord.leadingIconBackgroundColor
        )
    }
}
