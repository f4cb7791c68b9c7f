/*
 * Shows a Material 3 alert dialog built from a TQPromptDialogViewData, with an optional title, an
 * optional description and a column of text buttons themed through the shared colour, spacing and
 * typography dictionaries. promptDialog builds the slots and routes each button click first to
 * onAction and then to onDismiss. alertButton draws a single button. promptDialogFromViewModel
 * collects the holder's dialog state, shows the dialog while that state is non-null and clears it
 * on dismissal, so the state holder decides whether the dialog is on screen.
 */
package app.promptdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleForBackground
import com.sollatra.torq_android_shared.utils.dictionary.getColor

@Composable
fun promptDialog(
    model: TQPromptDialogViewData,
    onAction: ((TQActionViewData?) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,

    ) {
    // Every colour and text style is resolved against the same backgrounds value, so the surface,
    // text and buttons stay consistent when a caller picks a non-canvas background.
    val surfaceColor = ColorDictionary.BACKGROUND_SURFACE.getColor(backgrounds)

    // A null slot, rather than an empty lambda, makes AlertDialog leave out the text area, so an
    // empty or null description takes up no space.
    val messageContent: (@Composable () -> Unit)? =
        if (model.description.isNullOrEmpty()) null
        else {
            {
                Text(
                    text = model.description,
                    style = TypographyDictionary.BODY_DEFAULT.getTextStyleForBackground(backgrounds)
                )
            }
        }

    val titleContent: (@Composable () -> Unit)? = if (model.title.isNullOrEmpty()) null
    else {
        {
            Text(
                text = model.title,
                style = TypographyDictionary.HEADING_SMALL_SCREEN_LARGE.getTextStyleForBackground(
                    backgrounds
                )
            )
        }
    }

    // onDismissRequest only calls onDismiss. The dialog stays visible until the caller stops
    // composing it, for example by clearing the model.
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        confirmButton = {
            // Buttons are centred when the dialog has neither title nor description
            val hasContent =
                !(model.title.isNullOrEmpty() && model.description.isNullOrEmpty())

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = if (hasContent) Alignment.End else Alignment.CenterHorizontally
            ) {
                // A null buttonsList shows no buttons, so the dialog can then only be closed
                // through onDismissRequest.
                model.buttonsList?.forEach { data ->
                    when (data.type) {
                        TQActionButtonType.PRIMARY,
                        TQActionButtonType.DESTRUCTIVE,
                        TQActionButtonType.CANCEL -> {
                            // The three listed types share one rendering. On click, onAction runs
                            // before onDismiss, so the action is handled before any cleanup. A
                            // null actionVD skips onAction but still dismisses the dialog.
                            alertButton(
                                data = data,
                                onClick = {
                                    data.actionVD?.let { onAction?.invoke(it) }
                                    onDismiss?.invoke()
                                },
                                backgrounds
                            )
                        }
                    }
                }
            }
        },
        title = titleContent,
        text = messageContent,
        shape = RoundedCornerShape(SpaceDictionary.XL3.getSpace()),
        containerColor = surfaceColor
    )
}

@Composable
private fun alertButton(
    data: TQActionButtonViewData,
    onClick: () -> Unit,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val title = data.title
    // A button with a null title is not drawn at all, so it takes no space in the column.
    if (title != null) {
        TextButton(
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(
                containerColor = ColorDictionary.TRANSPARENT.getColor(backgrounds),
                contentColor = ColorDictionary.FOREGROUND_INFO_DEFAULT.getColor(
                    backgrounds
                ),
                disabledContainerColor = ColorDictionary.TRANSPARENT.getColor(backgrounds),
                disabledContentColor = ColorDictionary.FOREGROUND_DISABLED.getColor(
                    backgrounds
                )
            )
        ) {
            Text(
                text = data.title,
                color = ColorDictionary.FOREGROUND_INFO_DEFAULT.getColor(
                    backgrounds
                )
            )
        }
    }
}

@Composable
fun promptDialogFromViewModel(
    viewModel: PromptDialogStateHolder,
    onAction: ((TQActionViewData?) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // Each new emission of the state recomposes this function. A null value shows no dialog.
    val promptDialogData by viewModel.promptDialogDataState.collectAsState()

    promptDialogData?.let {
        promptDialog(
            it,
            onAction,
            onDismiss = {
                viewModel.cleanPromptDialog()
            },
            backgrounds
        )
    }
}
