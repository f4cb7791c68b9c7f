/*
 * Renders a list of styled text values as one annotated string: each non-null value is appended
 * with its own span style, and each value that has an action gets an annotation holding its list
 * index over the characters it covers. The modifier is then built from the section padding, the
 * click handler, a test tag and the style's spacing. ClickableText is used when any value has an
 * action, so that a tap is mapped back through the annotation to that value's action; otherwise
 * plain Text is used. The preview shows one value for each StylingComplexTextID.
 */
package au.com.sollatra.bellobasemodule.compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.setTextStyles
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.extension.addSpaceStartEnd
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.sectionview.approved.model.StylingComplexTextID
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.basemodule.util.orFalse

/**
 * Annotation tag shared by the builder and the tap lookup, so both must use the same constant.
 */
private const val ACTION_CLICK = "ClickAction"
/**
 * Test tag used only when the values list itself is null.
 */
private const val NO_TAG_TEXT = "NoTag"

@Composable
fun TextComponent(
    modifier: Modifier = Modifier,
    componentVD: TextComposeComponentVD,
    textAlign: TextAlign? = null,
    section: String? = null,
    onClick: ((actionViewData: ActionViewData) -> Unit)? = null,

) {
    // Null entries in values append nothing and leave start unchanged, but forEachIndexed still
    // counts them, so annotation indexes match positions in the original list.
    val array = buildAnnotatedString {
        var start = 0
        componentVD.values?.forEachIndexed { index, textValueComponentVD ->
            textValueComponentVD?.let {
                // The range end is taken from the built text's length after appending, and each
                // following value starts from this end.
                this.withStyle(it.textStyle.orElse(TextStyling()).getTextStyle().toSpanStyle()) {
                    // Only LINK values in the "minolio" section are trimmed and passed through
                    // addSpaceStartEnd; a null value becomes an empty string.
                    if (it.type.orEmpty() == TypeID.LINK.id && section == "minolio") {
                        val append = it.value?.trim()?.addSpaceStartEnd() ?: ""
                        this.append(append)
                    } else {
                        this.append(it.value ?: "")
                    }
                }
                // Example: values "Hi" (no action) then "link" (with action) give an annotation
                // from 2 to 6 whose item is "1".
                val end: Int = length
                // Only the index is stored in the annotation, so the action is read back from
                // componentVD.values when tapped.
                textValueComponentVD.action?.apply {
                    addStringAnnotation(
                        tag = ACTION_CLICK,
                        annotation = index.toString(),
                        start = start,
                        end = end
                    )
                }
                // Next value starts where this one ends
                start = end
            }
        }
    }

    val composeComponentStyle = componentVD.composeComponentStyle

    var modifierResult = modifier.wrapContentSize()

    // Only these two section names get 8dp of start and top padding.
    val check = section == "hmcGarageCarSelectSearchSection" || section == "hmcGarageSearchSection"
    if (check) {
        modifierResult = modifierResult.padding(
            start = 8.dp,
            top = 8.dp,
        )
    }

    // Adding click action if needed
    if (componentVD.isClickable) {
        modifierResult = modifierResult.clickable(
            onClick = {
                onClick?.invoke(componentVD.actionViewData)
            }
        )
    }

    // Adding test tag, built from the first two values
    val testTag = componentVD.values?.let {
        // An empty list folds to the String.empty() start value rather than NO_TAG_TEXT.
        it.take(2).fold(String.empty()) { acc, v ->
            acc + v?.value
        }
    } ?: NO_TAG_TEXT
    modifierResult = modifierResult.testTag(testTag)

    modifierResult = modifierResult.getComponentSpacingMargin(composeComponentStyle.spacing)

    // Only alignment is set here; an explicit textAlign argument wins over the style's primary
    // alignment. Span styles come from the annotated string.
    val typography = TextStyle(
        textAlign = textAlign ?: composeComponentStyle.getPrimaryTextStyle().textAlign
    )
    // For a non-null list, this is true when at least one non-null value has an action; an empty
    // list gives false, so plain Text is used.
    val valuesHasContainedAction = !componentVD.values?.all { it?.action == null }.orFalse()
    if (valuesHasContainedAction) {
        // The tap callback receives a character offset, and the annotations covering that single
        // offset are looked up, with the first one's item parsed as a list index.
        ClickableText(
            text = array,
            modifier = modifierResult,
            style = typography,
            onClick = {
                array.getStringAnnotations(
                    tag = ACTION_CLICK,
                    start = it,
                    end = it
                ).firstOrNull()?.let { range ->
                    range.item.toIntOrNull()?.let { index ->
                        componentVD.values?.let {
                            // getOrNull keeps an out-of-range index from throwing, and the null
                            // check skips null entries.
                            if (it.getOrNull(index) != null) {
                                it[index]?.action?.let {
                                    onClick?.invoke(it)
                                }
                            }
                        }
                    }
                }
            }
        )
    } else {
        Text(
            text = array,
            modifier = modifierResult,
            style = typography
        )
    }
}

@Composable
@Preview
private fun TextComponentPreview() {
    // Each value is its id followed by a space, so the entries stay separated in the preview.
    val vds = mutableListOf<TextValueComponentVD>().apply {
        StylingComplexTextID.values().forEach {
            add(
                TextValueComponentVD(value = "${it.id} ", type = it.id)
            )
        }
    }

    val vd = TextComposeComponentVD(
        values = vds
    )
    vd.setTextStyles(null)
    Box(
        modifier = Modifier.background(color = getColor(ColorUtils.Surface)),
        content = {
            TextComponent(componentVD = vd)
        }
    )
}
