/*
 * Builds one annotated string from a list of styled text values and shows it as plain Text when no
 * value carries an action, or as ClickableText otherwise. Each value is appended under its own
 * span style. A value with an action also gets a "ClickAction" annotation over its characters,
 * holding the value's index. A tap on ClickableText goes to handleClickAction, which maps the
 * tapped offset back to that value's action. The tag argument chooses the width, the padding and
 * the link spacing.
 */
package app.compose.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.compose.styling.padWithSpacingStart
import app.compose.styling.toTextStyle
import app.extensions.emptyString
import app.extensions.padWithSpaces

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault

@Composable
fun TextComponent(
    modifier: Modifier = Modifier,
    componentVD: TextComposeComponentVD,
    textAlign: TextAlign? = null,
    tag: String? = null,
    onClick: ((ActionViewData?) -> Unit)? = null
) {
    val textAnnotatedBuilder = AnnotatedString.Builder()

    // Start offset of the current value's range; it only advances for non-null values, so a null
    // value adds no characters and no annotation.
    var start = 0
    componentVD.values?.forEachIndexed { index, textVD ->
        textVD?.let {

            val textStyle = textVD.styling.orDefault(TextStyling()).toTextStyle().toSpanStyle()
            // pop(i) sits in finally so this value's style is closed even if append throws, and it
            // cannot leak onto later values.
            val i = textAnnotatedBuilder.pushStyle(textStyle)
            try {
                when {
                    (textVD.type ?: "") == TypeID.LINK.id && tag == "minolio" -> {
                        val text = textVD.text?.trim()
                        val newText = text?.padWithSpaces()
                        textAnnotatedBuilder.append(newText.orEmpty())
                    }
                    else -> textAnnotatedBuilder.append(textVD.text.orEmpty())
                }
            } finally {
                textAnnotatedBuilder.pop(i)
            }
            // The builder length after appending ends this value's range, e.g. values "Hi" and
            // "there" give ranges 0 to 2 and 2 to 7.
            val end = textAnnotatedBuilder.length

            if (textVD.actionViewData != null) {
                textAnnotatedBuilder.addStringAnnotation(
                    tag = "ClickAction",
                    annotation = index.toString(),
                    start = start,
                    end = end
                )
            }
            start = end
        }
    }

    val text = textAnnotatedBuilder.toAnnotatedString()

    val composeComponentStyle = componentVD.composeComponentStyle
    val baseModifier = when (tag == "minolio") {
        true -> modifier.fillMaxWidth()
        else -> modifier.wrapContentWidth()
    }
        .let { baseModifier ->
            when (tag) {
                "hmcGarageCarSelectSearchSection" -> {
                    baseModifier.padding(start = 8.dp, top = 8.dp)
                }
                "hmcGarageSearchSection" -> {
                    baseModifier.padding(start = 8.dp, top = 8.dp)
                }
                else -> baseModifier
            }
        }
        .then(
            if (componentVD.isClickable) {
                // A whole-component click reports the component's own actionViewData, not the
                // action of any single value.
                Modifier.clickable { invokeClickAction(onClick, componentVD) }
            } else {
                Modifier
            }
        )
    // Test tag is built from the text of the first two values
    val testTag = componentVD.values?.let {
        var finalTag = String.emptyString()
        // Joins the text of at most the first two values, e.g. "Hello", " world", "x" gives "Hello
        // world"; an empty list gives an empty tag, and a null values list gives "NoTag".
        it.subList(0, minOf(it.size, 2)).forEach { finalTag = finalTag + it?.text }
        finalTag
    } ?: "NoTag"

    // This is null when values is null; none returns true for an empty list.
    val hasNoActionViewData = componentVD.values?.none { it?.actionViewData != null }

    // An explicit textAlign overrides the alignment from the primary text style, and Unspecified
    // is the last fallback.
    val textStyle = TextStyle(textAlign = textAlign ?: composeComponentStyle.getPrimaryTextStyle()?.textAlign ?: TextAlign.Unspecified)

    when (hasNoActionViewData.isNotNullOrFalse()) {
        true -> {
            Text(
                text = text,
                modifier = baseModifier
                    .testTag(testTag)
                    .padWithSpacingStart(composeComponentStyle.spacing),
                style = textStyle
            )
        }
        else -> {
            ClickableText(
                text = text,
                modifier = baseModifier
                    .testTag(testTag)
                    .padWithSpacingStart(composeComponentStyle.spacing),
                style = textStyle,
            ) { offset ->
                handleClickAction(text, componentVD, onClick, offset)
            }
        }
    }
}

private fun invokeClickAction(
    onClick: ((ActionViewData?) -> Unit)?,
    componentVD: TextComposeComponentVD
) {
    onClick?.invoke(componentVD.actionViewData)
}

private fun handleClickAction(
    text: AnnotatedString,
    componentVD: TextComposeComponentVD,
    onClick: ((ActionViewData?) -> Unit)?,
    offset: Int
) {
    // With start and end both at the offset, only annotations covering the tapped character match,
    // so a tap on text without an action invokes nothing.
    val action = text.getStringAnnotations(
        tag = "ClickAction",
        start = offset,
        end = offset
    ).firstOrNull()?.let {
        val values = componentVD.values
        // A non-numeric item or an index outside the list yields null instead of throwing.
        it.item.toIntOrNull()?.let { index ->
            values?.getOrNull(index)?.let { textVD ->
                textVD.actionViewData
            }
        }
    }

    if (action != null) {
        onClick?.invoke(action)
    }
}
