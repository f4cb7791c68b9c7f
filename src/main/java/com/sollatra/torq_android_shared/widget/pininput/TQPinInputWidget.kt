package com.sollatra.torq_android_shared.widget.pininput

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import widget.resolveStringColor
import com.sollatra.torq_android_shared.widget.textfield.TextFieldStyle
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.widget.text.TextWidget
import app.inputerror.TQInputErrorComponent
import colorscheme.LocalColorScheme

/**
 * Structured PIN-input renderer backed by a PinInputStyleMapper view model and token-driven styles.
 *
 * @param model Structured pin-input ViewData containing the slot text, state semantics, and optional metadata.
 * @param backgrounds Surface background treatment used when input/error text renders above a contrasting surface.
 * @param onValueChange Optional callback invoked whenever the pin text changes.
 * @param onComplete Optional callback invoked when the full pin entry is completed.
 * @return Nothing. This composable renders a focused pin-input component in place.
 */
@Composable
fun TQPinInputWidget(
    modifier: Modifier = Modifier,
    model: TQPinInputViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onValueChange: ((String) -> Unit)? = null,
    onComplete: ((TQActionViewData) -> Unit)? = null
) {
    // The model's text is updated before the caller's callback runs, so the callback sees the
    // model already holding the new value. A null cell count becomes 6.
    PinInputDefault(
        modifier = modifier,
        backgrounds = backgrounds,
        text = model.value,
        autoFocus = model.autoFocus,
        characters = model.characters ?: 6,
        type = model.inputType,
        variant = model.variant,
        label = model.label,
        helperText = model.helperText,
        errorText = model.errorsRef,
        semanticsToken = model.semantics,
        sizeToken = model.size,
        data = model.action,
        onValueChange = { newValue -> model.value = newValue; onValueChange?.invoke(newValue) },
        onComplete = onComplete
    )
}

/**
 * Pin-input renderer that maps Compose state onto the row of text cells.
 *
 * @param modifier Modifier applied to the column holding the label, cells and messages.
 * @param backgrounds Surface background treatment used for cell colors and the error message.
 * @param text Initial pin value rendered into the cells.
 * @param autoFocus Whether the text field should request focus when the widget appears.
 * @param characters Number of cells to render; values outside 1..6 fall back to 6.
 * @param type Input type used to pick the keyboard of the text field.
 * @param variant Interaction state variant; DISABLED and READ_ONLY disable the input.
 * @param label Text displayed above the pin cells.
 * @param helperText Helper text displayed under the label, above the pin cells.
 * @param errorText Error text displayed below the pin cells.
 * @param semanticsToken Content description applied to the pin-input semantics.
 * @param sizeToken Requested size token for the cells; a smaller size is used when it does not fit the available width.
 * @param data Action payload emitted when the pin value completes.
 * @param onValueChange Optional callback invoked with the trimmed pin text after every change.
 * @param onComplete Optional callback invoked when the pin reaches the configured cell count.
 * @return Nothing. This composable renders the structured pin-input component.
 */
@Composable
fun PinInputDefault(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    text: String = "",
    autoFocus: Boolean = false,
    characters: Int = 6,
    type: TQPinInputType? = null,
    variant: TQPinInputVariant? = null,
    label: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    semanticsToken: String? = null,
    sizeToken: String? = null,
    data: TQActionViewData? = null,
    onValueChange: ((String) -> Unit)? = null,
    onComplete: ((TQActionViewData) -> Unit)? = null,
) {
    BoxWithConstraints {
        val mapper = remember { PinInputStyleMapper() }
        val focusManager = LocalFocusManager.current

        // Cell counts outside 1..6 fall back to six cells.
        val resolvedCharacterCount = remember(characters) {
            if (characters in 1..6) characters else 6
        }

        // Recomputed when the measured width changes, so the cell size can step down on narrow
        // layouts.
        val effectiveSize = remember(maxWidth, sizeToken, resolvedCharacterCount) {
            chooseFittingSize(
                mapper = mapper,
                requestedSizeToken = sizeToken,
                availableWidth = maxWidth,
                characterCount = resolvedCharacterCount,
                gapDp = 8.dp
            )
        }

        val focusRequester = remember { FocusRequester() }

        // Remembered without a key, so the field keeps its own text after the first composition.
        // Later changes to `text` or to the cell count do not reset it. Only the initial value is
        // cut to the cell count.
        var pinText by remember { mutableStateOf(text.take(resolvedCharacterCount)) }
        var isFocused by remember { mutableStateOf(false) }
        var entryCount by remember { mutableIntStateOf(0) }

        // Only DISABLED and READ_ONLY disable input. A null variant leaves the field enabled.
        val enabled = variant != TQPinInputVariant.DISABLED &&
                variant != TQPinInputVariant.READ_ONLY

        // This state tracks focus and completeness and only drives the border of the active cell.
        val componentState = mapper.resolveStateWithCompletion(
            variant,
            errorText,
            isFocused,
            pinText.length == resolvedCharacterCount
        )

        val keyboardType = when (type) {
            // Only NUMERIC gets the number keyboard. Any other or null type uses the text
            // keyboard, and the input itself is never filtered.
            TQPinInputType.NUMERIC -> KeyboardType.Number
            else -> KeyboardType.Text
        }
        val keyboardOptions = remember(keyboardType) { KeyboardOptions(keyboardType = keyboardType) }
        // The caret is hidden because the real text is never drawn, only the cells.
        val cursorBrush = remember { SolidColor(Color.Transparent) }

        // Cell width uses the same getMinimumHeightForSize value that fitsWidth measures, so the
        // fit check matches the drawn cells.
        val cellWidth = remember(effectiveSize) { mapper.getMinimumHeightForSize(effectiveSize).dp }
        val cellHeight = remember(effectiveSize) { mapper.getHeightForSize(effectiveSize).dp }
        val cellTypography = remember(effectiveSize) { mapper.getTypographyTokenForSize(effectiveSize) }
        val cellWeight = remember(effectiveSize) { mapper.getFontWeightForSize(effectiveSize) }

        // Unfocused state used for the cell background, text and resting border.
        val restingState = mapper.resolveStateWithCompletion(
            variant,
            errorText,
            false,
            pinText.length == resolvedCharacterCount
        )
        val colorScheme = LocalColorScheme.current

        val backgroundColor = remember(restingState, backgrounds, colorScheme) {
            mapper.getBackgroundToken(restingState).resolveStringColor(backgrounds, colorScheme)
        }
        // Text color follows the unfocused state, so focusing the field never changes the label or
        // cell text color.
        val textColor = remember(restingState) { mapper.getForegroundToken(restingState) }
        val focusedBorderColor = remember(componentState, backgrounds, colorScheme) {
            mapper.getBorderToken(componentState).resolveStringColor(backgrounds, colorScheme)
        }
        val focusedBorderWidth = remember(componentState) { TextFieldStyle().getBorderWidth(componentState) }
        val borderColor = remember(restingState, backgrounds, colorScheme) {
            mapper.getBorderToken(restingState).resolveStringColor(backgrounds, colorScheme)
        }
        val borderWidth = remember(restingState) { TextFieldStyle().getBorderWidth(restingState) }

        // The active cell follows the text length, clamped to the last cell once the pin is full.
        // With 6 cells and 6 characters it is index 5. The value -1 matches no cell while
        // unfocused.
        val focusedIndex = if (isFocused) {
            pinText.length.coerceAtMost(resolvedCharacterCount - 1)
        } else {
            -1
        }

        val shape = remember(effectiveSize) { RoundedCornerShape(BorderRadiusDictionary.LG.getRadius()) }

        // Keyed on Unit, so this runs once when the widget enters composition. Turning autoFocus
        // on later does not request focus.
        LaunchedEffect(Unit) {
            if (autoFocus) focusRequester.requestFocus()
        }

        BasicTextField(
            value = pinText,
            onValueChange = { newText ->
                val sanitizedText = newText.take(resolvedCharacterCount)
                val previousText = pinText
                pinText = sanitizedText
                onValueChange?.invoke(sanitizedText)

                when {
                    // Any text shorter than the cell count means entry is unfinished, so the
                    // repeat-edit counter starts over.
                    sanitizedText.length < resolvedCharacterCount -> {
                        entryCount = 0
                    }

                    // The text has just become full, so completion fires once and the edit counter
                    // restarts.
                    previousText.length < resolvedCharacterCount -> {
                        entryCount = 0
                        // Completion needs an action payload. Without `data`, a full pin neither
                        // clears focus nor calls onComplete.
                        if (data != null) {
                            // Focus is cleared before the callback runs, so the field is no longer
                            // focused when the caller reacts.
                            focusManager.clearFocus()
                            onComplete?.invoke(data)
                        }
                    }

                    // Reached only when the text was already full and stays full but differs, such
                    // as a replaced character. Each such edit is counted, and after as many edits
                    // as there are cells, onComplete fires again. With 4 cells and "1234", four
                    // in-place edits trigger one more completion.
                    sanitizedText != previousText -> {
                        entryCount += 1

                        if (entryCount >= resolvedCharacterCount) {
                            entryCount = 0
                            if (data != null) {
                                focusManager.clearFocus()
                                onComplete?.invoke(data)
                            }
                        }
                    }
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused },
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            cursorBrush = cursorBrush,
            // The inner text field is not drawn; the decoration renders the cells instead.
            decorationBox = {
                val semanticsModifier = if (!semanticsToken.isNullOrEmpty()) {
                    // The caller's modifier and this description go on the column drawn inside the
                    // text field. A null or empty token adds no description.
                    Modifier.semantics { contentDescription = semanticsToken }
                } else {
                    Modifier
                }

                Column(
                    modifier = modifier.then(semanticsModifier),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    label?.let {
                        if (it.isNotEmpty()) {
                            TextWidget(
                                text = it,
                                typographyToken = TypographyDictionary.BODY_PROMINENT.token,
                                weightToken = listOf(WeightDictionary.NORMAL.token.first()),
                                colorToken = textColor,
                                backgrounds = backgrounds
                            )
                        }
                    }

                    helperText?.let {
                        if (it.isNotEmpty()) {
                            TextWidget(
                                text = it,
                                typographyToken = TypographyDictionary.BODY_SUBTEXT.token,
                                weightToken = listOf(WeightDictionary.NORMAL.token.first()),
                                colorToken = textColor,
                                backgrounds = backgrounds
                            )
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        for (index in 0 until resolvedCharacterCount) {
                            // Cells past the end of the text render an empty string, so every cell
                            // keeps the same size.
                            val character = pinText.getOrNull(index)?.toString() ?: ""
                            val isCurrentCell = index == focusedIndex
                            // Only the active cell uses the focused border. The rest keep the
                            // resting border.
                            val cellBorderColor = if (isCurrentCell) focusedBorderColor else borderColor
                            val cellBorderWidth = if (isCurrentCell) focusedBorderWidth else borderWidth

                            Box(
                                modifier = Modifier
                                    .width(cellWidth)
                                    .height(cellHeight)
                                    .background(backgroundColor, shape)
                                    .border(BorderStroke(cellBorderWidth.dp, cellBorderColor), shape),
                                contentAlignment = Alignment.Center
                            ) {
                                TextWidget(
                                    text = character,
                                    typographyToken = cellTypography,
                                    weightToken = listOf(cellWeight),
                                    textAlign = "CENTER",
                                    colorToken = textColor,
                                    backgrounds = backgrounds
                                )
                            }
                        }
                    }

                    // An empty error string shows no message.
                    if (!errorText.isNullOrEmpty()) {
                        TQInputErrorComponent(errorText, backgrounds = backgrounds)
                    }
                }
            }
        )
    }
}

/**
 * Returns the requested size when the cells fit the available row width,
 * otherwise MD when it fits, else SM.
 */
private fun chooseFittingSize(
    mapper: PinInputStyleMapper,
    requestedSizeToken: String?,
    availableWidth: Dp,
    characterCount: Int,
    gapDp: Dp
): String? {
    // The gaps sit only between cells. Six cells at 8dp need 40dp.
    val requiredGap = gapDp * (characterCount - 1)

    // A null requested token is measured and returned as is, so it can win over MD.
    if (fitsWidth(mapper, characterCount, requiredGap, availableWidth, requestedSizeToken)) {
        return requestedSizeToken
    }

    val mediumSize = SizeDictionary.MD
    if (fitsWidth(mapper, characterCount, requiredGap, availableWidth, mediumSize.token)) {
        return mediumSize.token
    }

    // SM is returned without a width check, so it is used even when it does not fit.
    return SizeDictionary.SM.token
}

/**
 * Returns whether the requested size can fit within the available row width.
 */
private fun fitsWidth(
    mapper: PinInputStyleMapper,
    characterCount: Int,
    gapDp: Dp,
    availableWidth: Dp,
    sizeToken: String?
): Boolean {
    val cellSize = mapper.getMinimumHeightForSize(sizeToken).dp
    // If the size gives 48dp cells, 6 cells with 40dp of gaps need 328dp of row width.
    val requiredWidth = cellSize * characterCount + gapDp
    return requiredWidth <= availableWidth
}
