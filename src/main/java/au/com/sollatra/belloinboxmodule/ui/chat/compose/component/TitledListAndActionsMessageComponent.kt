/*
 * Draws a chat message built from the titled-list-and-actions template, taking the template from a
 * MessageSectionDataView and laying it out inside a rounded, width-capped surface. From top to
 * bottom it shows the title, the bullet points, the middle complex texts, the action buttons and
 * the bottom complex texts, with optional spacers on either side of the buttons. When the template
 * has neither actions nor bullet points, it falls back to a plain text bubble that holds only the
 * title. Every tap reaches the caller through the single onMessageAction callback: a button passes
 * its MessageAction unchanged, and a link inside a complex text is converted with
 * mapToMessageAction first. A preview and a dummy data builder at the end show a filled sample.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.getGlobalTenant
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.message.template.BulletPoint
import au.com.sollatra.belloinboxmodule.model.message.template.MessageAction
import au.com.sollatra.belloinboxmodule.model.message.template.MessageStyle
import au.com.sollatra.belloinboxmodule.model.message.template.MessageTemplate
import au.com.sollatra.belloinboxmodule.ui.list.mapper.template.mapToMessageAction
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import au.com.sollatra.belloinboxmodule.util.ifSupportedOrElse
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import complextext.complexTextComponent
import icon.renderComponent

/**
 * Message component for the TemplateTitledListAndActions.
 *
 * This template renders data in this structure:
 * - a title
 * - a list of bullet points
 * - a middle section of complex text
 * - a list of action buttons with optional spacers around them
 * - a bottom section of complex text
 */
@Composable
fun TitledListAndActionsMessageComponent(
    modifier: Modifier = Modifier,
    item: MessageSectionDataView,
    onMessageAction: (MessageAction) -> Unit,
) {
    // Without the template payload the composable returns at once and emits nothing, so a section
    // of another type leaves no empty bubble behind.
    val message = item.messageWithTitledListAndActions ?: return

    // Determine colors and typography
    val textColor = message.styling?.textColor
        ?.let { ColorDictionary.fromToken(it) }
        ?: ColorDictionary.FOREGROUND_STRONG
    // The typography is fixed here and is not read from the message styling, so the title and
    // every bullet share one text style.
    val textTypography = TypographyDictionary.BODY_DEFAULT

    // The background token comes from the styling, and ACCENT_VERY_SUBTLE is passed as the default
    // colour. The same colour is used by both the fallback bubble and the full surface.
    val bgColor = message.styling?.backgroundColor.getSemanticColor(ColorDictionary.ACCENT_VERY_SUBTLE)

    // Fallback: If both actions and bullet points are missing or empty, render a simple text component
    if (message.actions.isNullOrEmpty() && message.bulletPoints.isNullOrEmpty()) {
        // The fallback check looks only at actions and bullet points, so a message that has just
        // middle or bottom complex texts still lands here and those texts are not shown. A null
        // title is drawn as an empty string.
        TextMessageComponent(
            text = message.title.orEmpty(),
            bgColor = bgColor,
            textColor = textColor,
            textTypography = textTypography
        )
        // The early return stops the full surface from being drawn as well as the fallback bubble.
        return
    }

    // fillMaxWidth comes after widthIn, so the surface takes the full parent width up to a 308dp
    // cap. On a 400dp-wide parent, for example, it is 308dp wide. The corner radius is the XL
    // token, with 16dp as the fallback.
    Surface(
        modifier = modifier
            .widthIn(max = 308.dp)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(
            all = CornerSize(BorderRadiusDictionary.XL.getRadius(16.dp))
        ),
        color = bgColor
    ) {
        // The LG spacing is placed only between the children that are actually emitted. When the
        // bullet list is skipped, the gap is between the title and the middle section.
        Column(
            modifier = Modifier.padding(
                all = SpaceDictionary.LG.getSpace(16.dp)
            ),
            verticalArrangement = Arrangement.spacedBy(SpaceDictionary.LG.getSpace(16.dp))
        ) {
            // The title goes to TextWidget even when it is null, so the behaviour for a missing
            // title rests with TextWidget.
            TextWidget(
                data = TQTextViewData(
                    text = message.title,
                    variant = textTypography.token,
                    color = textColor.token
                ),
                modifier = Modifier
            )

            // Bullet points are not shown for the "Offer sent" message
            if (message.title!= null && !message.title.equals("Offer sent", ignoreCase = true)) {
                // A null title also hides the bullets. The comparison ignores case, so a title
                // such as "OFFER SENT" hides them too.
                BulletPoints(message, textColor, textTypography)
            }

            // Middle section: mostly complex text items
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Render any middle complex texts if present
                ComplexTextColumn(
                    modifier = Modifier.fillMaxWidth(),
                    list = message.middleComplexTexts,
                    onMessageAction = onMessageAction,
                )

                // Spacer above actions if present
                if (message.shouldHaveSpacerAboveActions) {
                    // The spacer height is read from the message itself, and the spacer is only
                    // added when shouldHaveSpacerAboveActions is true. A height set without the
                    // flag has no effect.
                    Spacer(modifier = Modifier.height(message.spaceBetweenActionsAndMiddleComplexTexts))
                }

                // Actions area
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(SpaceDictionary.XS2.getSpace()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The type is lowercased before matching, so "Button" and "BUTTON" both draw a
                    // button. A null type or any other value falls into the empty else branch and
                    // draws nothing. Buttons are separated by XS2 spacing and centred
                    // horizontally.
                    message.actions?.forEach { action ->
                        when (action.type?.lowercase()) {
                            "button" -> {
                                // A missing label becomes an empty string, so the button is still
                                // drawn.
                                val text = action.text.orEmpty()
                                // When the action has no styling variant, the primary variant's id
                                // is used, and fromId turns the id into a ButtonVariant.
                                val variantId = action.styling?.variant ?: ButtonVariant.PRIMARY.id
                                val buttonVariant = ButtonVariant.fromId(variantId)

                                // Every button is small and takes the device's full-width size,
                                // whatever variant it has.
                                val data = TQButtonViewData(
                                    text = text,
                                    size = ButtonSize.SMALL,
                                    buttonVariant = buttonVariant,
                                    width = DeviceSizeUtils.get(SizeType.FULL)
                                )

                                // The click hands back the same MessageAction object that came
                                // from the template, with no mapping.
                                renderTooltipButton(
                                    data = data,
                                    modifier = Modifier.fillMaxWidth(),
                                    backgroundColors = ColorBackgrounds.CANVAS,
                                    onClick = {
                                        onMessageAction(action)
                                    }
                                )
                            }

                            else -> {
                            }
                        }
                    }
                }

                // Mirrors the upper spacer: its height comes from
                // spaceBetweenActionsAndBottomComplexTexts, and only when
                // shouldHaveSpacerBelowActions is set.
                if (message.shouldHaveSpacerBelowActions) {
                    Spacer(modifier = Modifier.height(message.spaceBetweenActionsAndBottomComplexTexts))
                }

                // Render any bottom complex texts if present
                ComplexTextColumn(
                    modifier = Modifier.fillMaxWidth(),
                    list = message.bottomComplexTexts,
                    onMessageAction = onMessageAction,
                )

            }
        }
    }
}

/**
 * Draws a list of complex texts stacked with XS4 spacing. Actions raised inside a text are turned
 * into MessageAction values with mapToMessageAction before they go to the shared callback, so
 * callers receive one action type from every source.
 */
@Composable
private fun ComplexTextColumn(
    modifier: Modifier = Modifier,
    list: List<TQComplexTextViewData>?,
    onMessageAction: (MessageAction) -> Unit,
) {
    // A null list and an empty list both return before the Column is created, so the caller's
    // layout gets no empty child.
    val items = list?.takeIf { it.isNotEmpty() } ?: return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceDictionary.XS4.getSpace())
    ) {
        // Each complex text fills the width, so its own alignment setting decides where the text
        // sits.
        items.forEach { item ->
            complexTextComponent(
                data = item,
                modifier = Modifier.fillMaxWidth(),
                onActionClick = { action ->
                    onMessageAction(action.mapToMessageAction())
                }
            )
        }
    }
}

/**
 * Draws the template's bullet points as rows, each with an optional leading icon followed by its
 * text. Every row uses the colour and typography passed in by the caller, and rows are separated
 * by XS3 spacing with a 6dp fallback.
 */
@Composable
fun BulletPoints(
    templateMessage: MessageTemplate.TitledListAndActions,
    textColor: ColorDictionary,
    textVariant: TypographyDictionary
) {
    // Bullet points
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceDictionary.XS3.getSpace(6.dp))
    ) {

        // Bullets whose text is null or blank are dropped before any Row is made, so they take up
        // no space. A null bullet list draws an empty column.
        templateMessage.bulletPoints?.filter { !it.text.isNullOrBlank() }?.forEach { bullet: BulletPoint ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpaceDictionary.XS4.getSpace(4.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is drawn only when the style type is non-empty, and that string is used
                // directly as the icon id; the preview passes "check". Without a type, the row
                // holds text alone.
                bullet.style?.type?.takeIf { it.isNotEmpty() }?.let {
                    // A bullet that has no size in its style uses the SM size token, which
                    // SizeTranslate then turns into the icon size.
                    val sizeToken = bullet.style?.size ?: SizeDictionary.SM.token
                    // ifSupportedOrElse is given ACCENT_DEFAULT as the colour to use in place of
                    // the bullet's own colour token. The icon padding of 4dp horizontally and 2dp
                    // vertically is in addition to the 4dp gap between the icon and the text.
                    renderComponent(
                        modifier = Modifier.padding(
                            horizontal = SpaceDictionary.XS4.getSpace(4.dp),
                            vertical = SpaceDictionary.XS6.getSpace(2.dp)
                        ),
                        iconId = it,
                        color = bullet.style?.colour.ifSupportedOrElse(ColorDictionary.ACCENT_DEFAULT),
                        size = SizeTranslate.get(sizeToken)
                    )
                }

                // The text colour and variant come from the parameters, not from the bullet's
                // style, so a bullet's colour field only affects its icon.
                TextWidget(
                    data = TQTextViewData(
                        text = bullet.text,
                        variant = textVariant.token,
                        color = textColor.token
                    )
                )
            }
        }
    }

}

/**
 * The preview wraps the component in a themed box with 8 padding on a canvas background, and
 * ignores any actions it raises.
 */
@Composable
@Preview
private fun Preview() {
    AppThemePreviewsBox(
        padding = 8,
        backgroundColor = ColorDictionary.BACKGROUND_CANVAS.token
    ) {
        TitledListAndActionsMessageComponent(
            modifier = Modifier,
            item = getDummyMessageSectionDataView(),
            onMessageAction = {}
        )
    }
}

/**
 * This builder is composable because stringResource only works inside composition. The sample has
 * three check bullets, two button actions in the primary and quaternary variants, one middle
 * complex text, and a 16dp spacer above the actions. It has no bottom texts and no spacer below.
 * The title joins a resource string with the global tenant name, whose first letter is uppercased.
 */
@Composable
internal fun getDummyMessageSectionDataView(): MessageSectionDataView {
    return MessageSectionDataView(
        id = "message",
        title = stringResource(R.string.preview_label_c2c_date),
        sender = "Marketplace",
        templateId = "9fbc9b99-0f91-47d2-805e-ecd6ac7e7bee",
        type = "templateTitledListWithAction",
        isFromCurrentUser = false,
        contentType = "template",
        showStatus = true,
        status = "Read",
        avatarInitials = "C",
        messageWithTitledListAndActions = MessageTemplate.TitledListAndActions(
            styling = MessageStyle(
                backgroundColor = "accent-verysubtle",
                textColor = ColorDictionary.FOREGROUND_STRONG.token
            ),
            title = "${stringResource(R.string.preview_label_c2c_message_title)} ${
                getGlobalTenant().tenant.replaceFirstChar { char -> char.uppercaseChar() }
            }",
            bulletPoints = listOf(
                BulletPoint(
                    "icon",
                    stringResource(R.string.preview_label_first_c2c_bullet_point),
                    null,
                    MessageStyle(
                        type = "check",
                        colour = "accent-default",
                    )
                ),
                BulletPoint(
                    "icon",
                    stringResource(R.string.preview_label_c2c_second_bullet_point),
                    null,
                    MessageStyle(
                        type = "check",
                        colour = "accent-default",
                    )
                ),
                BulletPoint(
                    "icon",
                    stringResource(R.string.preview_label_c2c_third_bullet_point),
                    null,
                    MessageStyle(
                        type = "check",
                        colour = "accent-default",
                    )
                )
            ),
            actions = listOf(
                MessageAction(
                    text = stringResource(R.string.preview_label_c2c_message_second_cta),
                    value = "https://www.marketplace.example/",
                    type = "button",
                    styling = MessageStyle(
                        variant = "primary"
                    )
                ),
                MessageAction(
                    text = stringResource(R.string.preview_label_c2c_message_first_cta),
                    value = "https://www.marketplace.example/",
                    type = "button",
                    styling = MessageStyle(
                        variant = "quaternary"
                    )
                ),
            ),
            middleComplexTexts = listOf(
                TQComplexTextViewData(
                    id = "DalsaVo",
                    alignment = "left",
                    childrenList = mutableListOf(
                        TQTextViewData(
                            text = stringResource(R.string.preview_label_pre_t_and_c_text),
                            variant = TypographyDictionary.BODY_DISCLAIMER.token,
                            color = "foreground-subtle"
                        ),
                        TQTextViewData(
                            text = stringResource(
                                R.string.preview_label_t_and_c_text
                            ),
                            variant = "inline",
                            action = TQActionViewData(
                                data = TQDataActionViewData(
                                    postBackUrl = "https://www.marketplace.example/payments/terms-and-conditions",
                                )
                            ),
                            value = "Link",
                        )
                    ).also {
                        // The trailing disclaimer text is appended only when its resource string
                        // is not blank. Because also changes the list before it is handed to
                        // TQComplexTextViewData, an empty resource leaves the complex text with
                        // two children.
                        stringResource(R.string.preview_label_post_t_and_c_text)
                            .takeIf { text ->
                                text.isNotBlank()
                            }?.let { text ->
                                it += TQTextViewData(
                                    text = text,
                                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                    color = "foreground-subtle"
                                )
                            }
                    },
                )
            ),
            shouldHaveSpacerAboveActions = true,
            spaceBetweenActionsAndMiddleComplexTexts = 16.dp
        )
    )
}
