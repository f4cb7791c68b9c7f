/*
 * Draws a chat bubble for a document attachment: a rounded surface with a document icon, the file
 * name, its type and size, and an external-link icon that can be tapped.
 * ReceivedDocumentMessageComponent and SentDocumentMessageComponent each pick a set of colours and
 * pass them, with the file details, to the single private layout. The two variants therefore share
 * one structure and differ only in colour. Tapping the link icon calls onOpenDocument, and that is
 * the layout's only output.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import au.com.sollatra.core.ui.utils.StringSource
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
import app.icons.renderComponent as AppIcon

/**
 * Shared layout for both variants. The two backgrounds arrive as resolved Colors, while iconColor
 * and textColor arrive as ColorDictionary entries because AppIcon and TextWidget take a token.
 * iconColor tints only the external-link icon; the document icon and all text use textColor.
 */
@Composable
private fun DocumentMessageComponent(
    modifier: Modifier = Modifier,
    fileName: StringSource,
    fileType: StringSource,
    fileSize: String,
    backgroundColor: Color,
    innerBackgroundColor: Color,
    iconColor: ColorDictionary,
    textColor: ColorDictionary,
    onOpenDocument: () -> Unit
) {
    // The outer Surface gives the bubble its fill and its rounded shape, using the LG border
    // radius looked up with getRadius(16.dp).
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(all = CornerSize(BorderRadiusDictionary.LG.getRadius(16.dp))),
        color = backgroundColor,
    ) {
        // The content width is fixed at 220.dp inside the SM padding, so every bubble is the same
        // width whatever the file name's length.
        Row(
            modifier = Modifier
                .padding(SpaceDictionary.SM.getSpace(12.dp))
                .width(220.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // documentIcon
            Surface(
                shape = MaterialTheme.shapes.small.copy(all = CornerSize(BorderRadiusDictionary.XS.getRadius(4.dp))),
                color = innerBackgroundColor,
            ) {
                // This icon takes textColor rather than iconColor, so it matches the text in both
                // variants.
                AppIcon(
                    modifier = Modifier.padding(SpaceDictionary.XS6.getSpace(2.dp)),
                    source = "document",
                    translate = SizeTranslate.MEDIUM,
                    color = textColor.token,
                )
            }

            Spacer(modifier = Modifier.width(SpaceDictionary.XS2.getSpace(8.dp)))

            // Text Column
            Column(
                verticalArrangement = Arrangement.spacedBy(SpaceDictionary.XS6.getSpace(2.dp)),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                // The file name is kept to one line and drawn semi-bold; toList() converts the
                // weight token to the list form that weightToken takes.
                TextWidget(
                    text = fileName.getValue(),
                    typographyToken = TypographyDictionary.BODY_DISCLAIMER.token,
                    weightToken = WeightDictionary.SEMI_BOLD.token.toList(),
                    colorToken = textColor.token,
                    maxLines = 1,
                )
                // Type and size
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {

                    // The type and size sit side by side on one line, each limited to a single
                    // line.
                    TextWidget(
                        modifier = Modifier,
                        text = fileType.getValue(),
                        typographyToken = TypographyDictionary.BODY_DISCLAIMER.token,
                        colorToken = textColor.token,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(SpaceDictionary.XS2.getSpace(8.dp)))
                    TextWidget(
                        modifier = Modifier,
                        text = fileSize,
                        typographyToken = TypographyDictionary.BODY_DISCLAIMER.token,
                        colorToken = textColor.token,
                        maxLines = 1,
                    )
                }
            }
            // The weighted spacer takes whatever width the text column leaves in the 220.dp row,
            // which pushes the link icon to the end of the row.
            Spacer(modifier = Modifier.defaultMinSize(minWidth = 8.dp).weight(1f))
            // clickable is applied before the end padding, so the 4dp of padding is part of the
            // tap target. indication = null turns off the press feedback. remember keeps one
            // interaction source across recompositions, and also() passes the finished modifier to
            // the icon.
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onOpenDocument() }
            ).padding(end = SpaceDictionary.XS4.getSpace(4.dp)).also { openDocumentModifier ->
                AppIcon(
                    modifier = openDocumentModifier,
                    source = "external-link",
                    translate = SizeTranslate.MEDIUM,
                    color = iconColor.token,
                )
            }
            // This trailing gap sits outside the clickable modifier, so taps on it do nothing.
            Spacer(modifier = Modifier.width(SpaceDictionary.XS4.getSpace(4.dp)))
        }
    }
}

@Preview
@Composable
private fun PreviewDocumentMessageComponent() {
    AppThemePreviewsBox(8) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both calls name their arguments, because the public functions list fileSize before
            // fileType while the private layout takes them in the opposite order.
            ReceivedDocumentMessageComponent(
                fileName = StringSource.NonRes("Daikin_MXZ-3B_3-Zone_Inverter_InstallManual1.pdf"),
                fileType = StringSource.NonRes("PDF"),
                fileSize = "53kb",
                onOpenDocument = {

                },
            )
            SentDocumentMessageComponent(
                fileName = StringSource.NonRes("Daikin_MXZ-3B_3-Zone_Inverter_InstallManual2.pdf"),
                fileType = StringSource.NonRes("PDF"),
                fileSize = "53kb",
                onOpenDocument = {

                },
            )
        }
    }
}

/**
 * Received colours: a diffused bubble, a muted box behind the document icon and emphasis-coloured
 * text.
 */
@Composable
fun ReceivedDocumentMessageComponent(
    modifier: Modifier = Modifier,
    fileName: StringSource,
    fileSize: String,
    fileType: StringSource,
    onOpenDocument: () -> Unit,
) {
    val backgroundColor: Color = ColorDictionary.BACKGROUND_DIFFUSED.token.getSemanticColor()
    val innerBackgroundColor: Color = ColorDictionary.BACKGROUND_MUTED.token.getSemanticColor()
    val iconColor: ColorDictionary = ColorDictionary.ACCENT_DEFAULT
    val textColor: ColorDictionary = ColorDictionary.FOREGROUND_EMPHASIS
    // The arguments are passed by position in the private layout's order. fileType is a
    // StringSource and fileSize is a String, so swapping those two would not compile; swapping the
    // two Colors or the two ColorDictionary values would compile and show the wrong colours.
    DocumentMessageComponent(
        modifier,
        fileName,
        fileType,
        fileSize,
        backgroundColor,
        innerBackgroundColor,
        iconColor,
        textColor,
        onOpenDocument,
    )
}

/**
 * Sent colours swap the received scheme around: the bubble uses FOREGROUND_DEFAULT and the text
 * uses FOREGROUND_REVERSED. The link icon keeps ACCENT_DEFAULT, as in the received variant.
 */
@Composable
fun SentDocumentMessageComponent(
    modifier: Modifier = Modifier,
    fileName: StringSource,
    fileSize: String,
    fileType: StringSource,
    onOpenDocument: () -> Unit,
) {
    val backgroundColor: Color = ColorDictionary.FOREGROUND_DEFAULT.token.getSemanticColor()
    val innerBackgroundColor: Color = ColorDictionary.BACKGROUND_REVERSED.token.getSemanticColor()
    val iconColor: ColorDictionary = ColorDictionary.ACCENT_DEFAULT
    val textColor: ColorDictionary = ColorDictionary.FOREGROUND_REVERSED
    DocumentMessageComponent(
        modifier,
        fileName,
        fileType,
        fileSize,
        backgroundColor,
        innerBackgroundColor,
        iconColor,
        textColor,
        onOpenDocument,
    )
}
