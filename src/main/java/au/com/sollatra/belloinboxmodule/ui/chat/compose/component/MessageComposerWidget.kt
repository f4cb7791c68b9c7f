/*
 * Renders a chat message composer: a rounded, bordered row with an optional attachment menu
 * button, a centre slot and a send button. The centre slot shows an editable text field when the
 * content is text, or a preview card when the content is an image, video or PDF attachment.
 * MessageComposerComponent reads everything it shows from MessageComposerState and passes user
 * actions out through MessageComposerEvents. It keeps only local UI state: the latest text layout,
 * a focus requester and the menu's open flag. The text field reports each layout back to the row,
 * which then aligns its children to the centre or to the bottom depending on whether the text
 * spans more than one line.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageComposerState
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageContent
import au.com.sollatra.belloinboxmodule.model.message.composer.SendButtonState
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.core.ui.utils.StringSource
import androidx.compose.material3.IconButton as ActionIconButton
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.modifierIf as applyIf
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyle
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.loader.TQCircleLoaderComponent
import com.sollatra.torq_android_shared.widget.loader.TQLoaderType
import app.icons.renderComponent as DesignIcon

/**
 * Shared value for the dragged, focused, hovered and pressed alphas of the send button's ripple.
 */
private const val RIPPLE_ALPHA = 0.7f

/**
 * An icon button that opens a dropdown listing the attachment size limit and the capture and pick
 * options. A click opens the menu, takes focus off the text field, and calls onActionHandled first
 * when an action is supplied. Every menu item closes the menu before firing its event. The camera,
 * gallery and file items always appear; the video item appears only when enabled is true.
 */
@Composable
private fun AttachmentButton(
    maxAttachmentSize: Long,
    data: TQActionViewData?,
    enabled: Boolean = true,
    events: MessageComposerEvents
) {
    // Open flag for the menu. The button sets it to true; dismissing the menu or choosing any item
    // sets it back to false.
    var showPopover by remember { mutableStateOf(false) }

    // The Box is the menu's parent, so the DropdownMenu opens anchored to the button.
    Box {
        val focusManager = LocalFocusManager.current
        ActionIconButton(
            onClick = {
                showPopover = true
                focusManager.clearFocus()
                data?.let {
                    // A null action skips this call, but the menu still opens.
                    events.onActionHandled(it)
                }
            },
            content = messageComposerAddIconPreview
        )

        DropdownMenu(
            expanded = showPopover,
            onDismissRequest = { showPopover = false },
            containerColor = ColorDictionary.BACKGROUND_SURFACE.getColor()
        ) {
            // Needed by FileUtils.getFormattedSize to turn maxAttachmentSize into the text shown
            // in the subtitle.
            val context = LocalContext.current
            Text(
                text = stringResource(R.string.attach_menu_size_limit_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            Text(
                text = stringResource(
                    R.string.attach_menu_size_limit_subtitle,
                    FileUtils.getFormattedSize(context, maxAttachmentSize)
                ),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            DropdownMenuItem(
                text = messageComposerCameraLabelPreview,
                onClick = {
                    showPopover = false
                    events.onClickCamera()
                }
            )
            // Hides only the video option; the other three items ignore enabled.
            if (enabled) {
                DropdownMenuItem(
                    text = messageComposerVideoLabelPreview,
                    onClick = {
                        showPopover = false
                        events.onClickCameraVideo()
                    }
                )
            }
            DropdownMenuItem(
                text = messageComposerGalleryLabelPreview,
                onClick = {
                    showPopover = false
                    events.onClickGallery()
                }
            )
            DropdownMenuItem(
                text = messageComposerFileLabelPreview,
                onClick = {
                    showPopover = false
                    events.onClickFile()
                }
            )
        }
    }
}

/**
 * Public composer row. Its alignment is chosen from the content: attachments and wrapped text sit
 * at the bottom, and single-line text is centred. Tapping empty space in the row focuses the text
 * field.
 */
@Composable
fun MessageComposerComponent(
    modifier: Modifier = Modifier,
    state: MessageComposerState,
    enabled: Boolean = true,
    events: MessageComposerEvents
) {
    // isEnabled on this state controls both whether the attachment button is shown and whether
    // tapping the row requests focus.
    val attachmentButtonState = state.attachmentButtonState

    // Track text layout result for line detection
    val content = state.content
    val currentText = (content as? MessageContent.Text)?.text
    // Null until the text field has laid out once; after that, each onTextLayout callback replaces
    // it. Until then, text with no "\n" counts as one line and text with a "\n" does not. After a
    // layout, lineCount decides: one line gives centred alignment, and text wrapping to 2 lines
    // gives bottom alignment. Attachment content is always treated as multi-line.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // Determine vertical alignment based on whether text fits on one line
    val isSingleLine = when (content) {
        is MessageContent.Text -> {
            // Before the first layout, a text without line breaks counts as one line
            textLayoutResult?.let { it.lineCount <= 1 }
                ?: (currentText != null && !currentText.contains("\n"))
        }

        is MessageContent.Attachment -> false
    }

    // One requester is shared by the row's click handler and the text field, which attaches it
    // through focusRequester.
    val textFieldFocusRequester = remember { FocusRequester() }
    // Paired with indication = null so tapping the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A minimum height of 48dp with a 24dp corner radius makes a pill shape at minimum height. The
    // asymmetric start and end padding makes room for the send button on the right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .border(1.dp, ColorDictionary.BORDER_DIFFUSED.getColor(), RoundedCornerShape(24.dp))
            .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = attachmentButtonState.isEnabled,
                onClick = {
                    textFieldFocusRequester.requestFocus()
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = if (isSingleLine) Alignment.CenterVertically else Alignment.Bottom
    ) {
        // When disabled, the button is absent from the row rather than shown greyed out.
        if (attachmentButtonState.isEnabled) {
            AttachmentButton(
                maxAttachmentSize = state.maxAttachmentSize,
                data = state.attachmentButtonState.getAction(),
                enabled = enabled,
                events = events
            )
        }

        // weight(1F) gives this slot all the width left over after the attachment button and the
        // send button.
        Box(
            Modifier.weight(1F),
            contentAlignment = Alignment.CenterStart
        ) {
            // This 12dp vertical padding matches the text field's own padding, so the previews and
            // the text field start from the same height.
            val previewModifier = Modifier.padding(vertical = 12.dp)
            when (content) {
                is MessageContent.Text -> {
                    // The layout callback writes into textLayoutResult, which feeds back into
                    // isSingleLine and the row's alignment.
                    TextFieldComponent(
                        state = state,
                        text = content,
                        events = events,
                        requester = textFieldFocusRequester,
                        onTextLayout = { result ->
                            textLayoutResult = result
                        }
                    )
                }

                is MessageContent.Attachment.Image -> {
                    val imageUrl = content.compressedFile?.let { file ->
                        "file://${file.absolutePath}"
                    } ?: content.uri.toString()
                    ImagePreviewComponent(
                        previewModifier,
                        thumbnailURL = imageUrl,
                        onClick = { events.onPreviewImageClicked(imageUrl) },
                        onClose = events.onSendAttachmentCancelled
                    )
                }

                is MessageContent.Attachment.Video -> {
                    // A null thumbnail URL becomes an empty string. The click passes fileUri, not
                    // the thumbnail, and progress is forwarded unchanged.
                    VideoPreviewComponent(
                        previewModifier,
                        videoThumbnailURL = content.getThumbnailUrl() ?: "",
                        onClick = { events.onPreviewVideoClicked(content.fileUri.toString()) },
                        onClose = events.onSendAttachmentCancelled,
                        progress = content.progress
                    )
                }

                is MessageContent.Attachment.PDF -> {
                    // Needed to look up the attachment's display name and size.
                    val context = LocalContext.current
                    PDFPreviewComponent(
                        previewModifier,
                        fileName = StringSource.NonRes(content.getFileName(context)),
                        fileSize = content.getFileSize(context),
                        fileType = content.getFileType(),
                        onClick = { events.onPreviewPDFClicked(content.uri.toString()) },
                        onClose = events.onSendAttachmentCancelled
                    )
                }
            }
        }

        // 6dp of vertical padding around the 36dp button gives 48dp, the row's minimum height.
        // Alignment follows isSingleLine, like the row itself.
        Box(
            Modifier.padding(vertical = 6.dp),
            contentAlignment = if (isSingleLine) Alignment.Center else Alignment.BottomCenter
        ) {
            SendButton(
                state = state.sendButtonState,
                onClick = events.onClickSend
            )
        }
    }
}

/**
 * Preview wrapper that supplies no-op implementations of every event.
 */
@Composable
private fun MessageComposerPreview(state: MessageComposerState) {
    AppThemePreviewsBox(6) { _ ->
        MessageComposerComponent(
            state = state,
            events = object : MessageComposerEvents {
                override val onTextChanged: (String) -> Unit = {}
                override val onSendAttachmentCancelled: () -> Unit = {}
                override val onPreviewVideoClicked: (String) -> Unit = {}
                override val onPreviewImageClicked: (String) -> Unit = {}
                override val onPreviewPDFClicked: (String) -> Unit = {}
                override val onClickCamera: () -> Unit = {}
                override val onClickCameraVideo: () -> Unit = {}
                override val onClickGallery: () -> Unit = {}
                override val onClickFile: () -> Unit = {}
                override fun onActionHandled(action: TQActionViewData) {}
                override val onClickSend: () -> Unit = {}
            }
        )
    }
}

/**
 * A circular 36dp send button. The ripple configuration is overridden for everything inside it.
 * AnimatedVisibility fades the button out when the state becomes GONE and back in otherwise.
 * DEFAULT shows the send icon on the accent background. IN_PROGRESS keeps the same background but
 * swaps the icon for a loader.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SendButton(
    state: SendButtonState,
    onClick: () -> Unit
) {
    // The provider scopes this ripple color and alpha to the send button's content only.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = ColorDictionary.BACKGROUND_DISABLED.getColor(),
            rippleAlpha = RippleAlpha(
                draggedAlpha = RIPPLE_ALPHA,
                focusedAlpha = RIPPLE_ALPHA,
                hoveredAlpha = RIPPLE_ALPHA,
                pressedAlpha = RIPPLE_ALPHA
            )
        )
    ) {
        // Fifty percent corners on a square of equal sides produce a circle.
        val shape = RoundedCornerShape(50)
        val buttonModifier = Modifier
            .clip(shape)
            .size(36.dp)
        // A stiffness of 1500f is the value of Spring.StiffnessMedium, so both fades settle at a
        // medium speed.
        AnimatedVisibility(
            visible = state != SendButtonState.GONE,
            enter = fadeIn(spring(stiffness = 1500f)),
            exit = fadeOut(spring(stiffness = 1500f))
        ) {
            // The GONE branch renders an empty box of the same size, so the when covers every
            // state.
            when (state) {
                SendButtonState.DEFAULT, SendButtonState.IN_PROGRESS -> {
                    val isLoading = state == SendButtonState.IN_PROGRESS
                    // This source is used only by the click-swallowing modifier and is separate
                    // from the row's and the text field's sources.
                    val loadingInteractionSource = remember { MutableInteractionSource() }

                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = buttonModifier
                            .background(ColorDictionary.ACCENT_DEFAULT.getColor())
                            .rippleClickable(
                                rippleColor = ColorDictionary.BACKGROUND_DISABLED.getColor(),
                                shape = shape,
                                onClick = onClick
                            )
                            // While sending, swallow clicks so the ripple action is not triggered again
                            .applyIf(
                                isLoading,
                                Modifier.clickable(
                                    interactionSource = loadingInteractionSource,
                                    indication = null,
                                    enabled = isLoading,
                                    onClick = {}
                                )
                            )
                    ) {

                        // The loader replaces the icon while sending. The accent background stays,
                        // so the button keeps its size and color.
                        when {
                            !isLoading -> DesignIcon(
                                modifier = Modifier.size(22.dp),
                                source = IconDirectory.SEND_SOLID.id,
                                color = ColorDictionary.BACKGROUND_CANVAS.token
                            )
                            else -> TQCircleLoaderComponent(type = TQLoaderType.NONE, backgrounds = ColorBackgrounds.ACCENT)
                        }
                    }
                }
                SendButtonState.GONE -> Box(buttonModifier) { }
            }
        }
    }
}

/**
 * Preview of the send button in its DEFAULT state.
 */
@Composable
private fun SendButtonPreview() {
    AppThemePreviewsBox(6) { _ ->
        SendButton(state = SendButtonState.DEFAULT, onClick = {})
    }
}

/**
 * The text is hoisted. The field shows text.text and passes each edit to onTextChanged, so typed
 * characters appear only once the caller updates the state. maxLines comes from the state and
 * limits how tall the field grows. A Material DecorationBox wraps the field to supply the
 * placeholder, and every container and indicator color is transparent, so only the row's border is
 * visible.
 */
@Composable
private fun TextFieldComponent(
    state: MessageComposerState,
    text: MessageContent.Text,
    events: MessageComposerEvents,
    requester: FocusRequester,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // The same source goes to both BasicTextField and DecorationBox, so the decoration can follow
    // the field's focus state when choosing focused or unfocused colors.
    val interactionSource = remember { MutableInteractionSource() }

    // The entered text uses the body style with the default foreground color; the placeholder uses
    // the same body style with a more subtle color.
    val inputTypography = TypographyDictionary.BODY_DEFAULT.getTextStyle().copy(color = ColorDictionary.FOREGROUND_DEFAULT.getColor())
    // The cursor uses ACCENT_DEFAULT through cursorBrush, while the DecorationBox colors name
    // BRAND_DEFAULT for the cursor.
    BasicTextField(
        value = text.text,
        modifier = Modifier
            .padding(vertical = 12.dp)
            .focusRequester(requester),
        onValueChange = { newText -> events.onTextChanged(newText) },
        textStyle = inputTypography,
        maxLines = state.maxLines,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(ColorDictionary.ACCENT_DEFAULT.getColor()),
        decorationBox = { innerTextField ->
            val colors = TextFieldDefaults.colors(
                focusedTextColor = ColorDictionary.FOREGROUND_DEFAULT.getColor(),
                unfocusedTextColor = ColorDictionary.FOREGROUND_DEFAULT.getColor(),
                disabledTextColor = ColorDictionary.FOREGROUND_DISABLED.getColor(),
                errorTextColor = ColorDictionary.FOREGROUND_ERROR_DEFAULT.getColor(),
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = ColorDictionary.BRAND_DEFAULT.getColor(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent
            )
            TextFieldDefaults.DecorationBox(
                value = text.text,
                visualTransformation = VisualTransformation.None,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = state.placeholder,
                        style = TypographyDictionary.BODY_DEFAULT.getTextStyle().copy(color = ColorDictionary.FOREGROUND_EXTRA_SUBTLE.getColor())
                    )
                },
                contentPadding = PaddingValues(0.dp),
                colors = colors
            )
        }
    )
}
