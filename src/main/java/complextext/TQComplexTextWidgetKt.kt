/*
 * Turns a TQComplexTextViewData and its list of children into one styled AnnotatedString and shows
 * it as plain or clickable text. complexTextComponentWithBackgrounds walks the children in order
 * and appends each value with its own span style. It tags every child that has an action with a
 * "ClickAction" annotation holding that child's list index. conditionalClickableText picks
 * clickable rendering only when such a tag exists. On a tap, handleClickAction reads the index at
 * the tapped character offset back out and passes that child's action to onClick.
 */
package complextext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground
import com.sollatra.torq_android_shared.utils.hasAnnotation
import com.sollatra.torq_android_shared.utils.singleClick
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import mimerix.LinkStyleResolver
import ui.fonts.getFontFamily
import widget.getStringColor

/**
 * Both branches apply the same alignment from data.alignment, so adding a click action to any
 * child does not change the layout.
 */
@Composable
private fun conditionalClickableText(
    text: AnnotatedString,
    data: TQComplexTextViewData,
    modifier: Modifier = Modifier,
    onClick: ((TQActionViewData) -> Unit)? = null,
) {
    val hasClickActions = text.hasAnnotation("ClickAction")

    if (hasClickActions) {
        // The offset handler is wrapped in singleClick, and onClick is reached only through
        // handleClickAction, which resolves the offset to a child.
        ClickableText(
            text = text,
            modifier = modifier,
            style = TextStyle(
                textAlign = AlignmentText.getAlignmentGravity(
                    AlignmentText.fromAlignment(data.alignment),
                ),
            ),
            onClick = singleClick { offset: Int ->
                handleClickAction(text, data, onClick, offset)
            },
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            style = TextStyle(
                textAlign = AlignmentText.getAlignmentGravity(
                    AlignmentText.fromAlignment(data.alignment),
                ),
            ),
        )
    }
}

/**
 * Maps a character offset back to a child's action: it reads the index stored in the "ClickAction"
 * annotation, looks that index up in data.childrenList and invokes onClick with that child's
 * action. If there is no annotation, no children list, no action or a null onClick, it does
 * nothing.
 */
private fun handleClickAction(
    text: AnnotatedString,
    data: TQComplexTextViewData,
    onClick: ((TQActionViewData) -> Unit)?,
    offset: Int,
) {
    // Start and end are both the tapped offset, so this returns only the annotations whose range
    // covers that one character.
    val annotation = text.getStringAnnotations("ClickAction", offset, offset)
        .firstOrNull()

    if (annotation != null) {
        // The annotation item is the child's position in childrenList, written by
        // complexTextComponentWithBackgrounds with index.toString().
        val index = annotation.item.toInt()
        data.childrenList?.let { children ->
            if (index >= 0 && index <= children.size) {
                val clickedChild = children[index]
                clickedChild.action?.let { action ->
                    onClick?.invoke(action)
                }
            }
        }
    }
}

/**
 * Same as complexTextComponentWithBackgrounds, with the background fixed to
 * ColorBackgrounds.CANVAS.
 */
@Composable
fun complexTextComponent(
    model: TQComplexTextViewData,
    modifier: Modifier = Modifier,
    onClick: ((TQActionViewData) -> Unit)? = null,
    isLarge: Boolean = false,
) {
    complexTextComponentWithBackgrounds(
        model = model,
        modifier = modifier,
        backgrounds = ColorBackgrounds.CANVAS,
        onClick = onClick,
        isLarge = isLarge,
    )
}

@Composable
fun complexTextComponentWithBackgrounds(
    model: TQComplexTextViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    isLarge: Boolean = false,
) {
    // If any child is a newline child, every span uses getFontFamily(); otherwise every span uses
    // FontFamily.Default.
    val hasCustomFont = !model.childrenList?.filter { it.isNewLine }.isNullOrEmpty()
    val useDefaultFont = !hasCustomFont

    val text = buildAnnotatedString {
        // Tracks the running character offset so that each child's annotation range matches the
        // text appended so far.
        var currentIndex = 0

        model.childrenList?.forEachIndexed { index, child ->
            val startIndex = currentIndex
            // The end is computed before the newline check, so newline children also advance the
            // offset; this stays correct because they append their value too. Example: values
            // "Read " and "terms" give ranges 0..5 and 5..10.
            val endIndex = startIndex + (child.value?.length ?: 0)
            currentIndex = endIndex

            // At index 0 getOrNull(-1) returns null, so the first child is never treated as
            // following a disclaimer.
            val previousChild = model.childrenList?.getOrNull(index - 1)
            val previousChildIsDisclaimer =
                previousChild?.variant == TypographyDictionary.BODY_DISCLAIMER.token

            if (child.isNewLine) {
                append(child.value.orEmpty())
            } else {
                val childVariant = child.variant
                    .takeUnless { it.isNullOrEmpty() }

                // An empty or null child variant falls back to the model's variant.
                val token = childVariant ?: model.variant

                var realStyle = token.getTextStyleByToken(backgrounds)
                var colorToken = child.color.takeUnless { it.isNullOrEmpty() } ?: model.color

                // Color falls back from child.color, to model.color, to FOREGROUND_STRONG,
                // skipping empty strings at each step.
                colorToken = colorToken.takeUnless { it.isNullOrEmpty() } ?: ColorDictionary.FOREGROUND_STRONG.token

                var color = getStringColor(colorToken, backgrounds)

                // Link children get both the link text style and a link color, which is the
                // child's own color or the resolver's default text color.
                if (child.type == "Link") {
                    val linkStyles = LinkStyleResolver(LinkVariant.fromId(child.variant))
                    realStyle = linkTextStyle(
                        isLarge = isLarge,
                        backgrounds = backgrounds,
                        linkVariant = child.variant,
                        previousChildIsDisclaimer = previousChildIsDisclaimer,
                    )
                    color = getStringColor(
                        child.color.takeUnless { it.isNullOrEmpty() } ?: linkStyles.textColorName(null),
                        backgrounds,
                    )
                } else if (child.variant == LinkVariant.INLINE.id) {
                    // An inline-variant child that is not of type "Link" gets the link size and
                    // spacing but keeps the color chosen above.
                    realStyle = linkTextStyle(
                        isLarge = isLarge,
                        backgrounds = backgrounds,
                        linkVariant = child.variant,
                        previousChildIsDisclaimer = previousChildIsDisclaimer,
                    )
                }

                // Only fontSize and letterSpacing come from the resolved style; weight, italic,
                // superscript and strikethrough come from the child's own flags.
                withStyle(
                    SpanStyle(
                        color = color,
                        fontSize = realStyle.fontSize,
                        fontWeight = WeightDictionary.toFontWeightByToken(child.weight),
                        fontStyle = if (child.italic) FontStyle.Italic else FontStyle.Normal,
                        fontFamily = if (useDefaultFont) FontFamily.Default else getFontFamily(),
                        letterSpacing = realStyle.letterSpacing,
                        baselineShift = if (child.superScript) BaselineShift.Superscript else null,
                        textDecoration = if (child.strikethrough) TextDecoration.LineThrough else TextDecoration.None,
                    ),
                ) {
                    append(child.value.orEmpty())
                }

                // The child's index is stored so a click can be routed back to its action.
                if (child.action != null) {
                    // The range covers exactly this child's appended characters, from startIndex
                    // up to endIndex, so a tap inside it resolves to this index.
                    addStringAnnotation(
                        tag = "ClickAction",
                        annotation = index.toString(),
                        start = startIndex,
                        end = endIndex,
                    )
                }
            }
        }
    }

    conditionalClickableText(text, model, modifier, onClick)
}

/**
 * Picks a link size and turns the resolved link style into a TextStyle for the given background.
 */
private fun linkTextStyle(
    isLarge: Boolean,
    backgrounds: ColorBackgrounds,
    linkVariant: String?,
    previousChildIsDisclaimer: Boolean,
): TextStyle {
    // The disclaimer check comes first: a link right after a BODY_DISCLAIMER child is EXTRA_SMALL
    // even when isLarge is true; otherwise it is LARGE or SMALL.
    val toLinkSize = when {
        previousChildIsDisclaimer -> LinkSize.EXTRA_SMALL
        isLarge -> LinkSize.LARGE
        else -> LinkSize.SMALL
    }
    val styles = LinkStyleResolver(LinkVariant.fromId(linkVariant)).resolveStyle(toLinkSize)
    return styles.toTextStyleForBackground(backgrounds)
}
