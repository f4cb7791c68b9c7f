/*
 * Renders the AI notice as one complex text component on the canvas background, built from four
 * styled runs: plain content, a learn-more link, a separator and a disclaimer link. Tapping a run
 * returns that run's action to handleActionClick. An action carrying the learn-more id opens a URL
 * taken from string resources, and any other action calls onShowDisclaimer. The links differ from
 * the plain runs only by their info colour and their attached action.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import au.com.sollatra.basemodule.util.openUrl
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import complextext.complexTextComponentWithBackgrounds
import resources.R
import resources.StringResources

@Composable
fun AILearnMoreAndDisclaimerSection(
    modifier: Modifier = Modifier,
    onShowDisclaimer: () -> Unit
) {
    val context = LocalContext.current
    // The same id is set on the learn-more run and passed to handleActionClick, which is how a tap
    // on that run is told apart from a tap on the disclaimer.
    val AI_CONTENT_ACTION_ID = "learn-more"
    val content = textPart(
        text = stringResource(StringResources.aiContentText),
        style = TypographyDictionary.BODY_SUBTEXT.token,
        fontWeight = "NORMAL",
        textColor = ColorDictionary.FOREGROUND_SUBTLE.token,
    )

    val aiLearnMoreText = textPart(
        text =  stringResource(StringResources.aiLearnMoreText),
        style = TypographyDictionary.BODY_SUBTEXT.token,
        fontWeight = "NORMAL",
        textColor = ColorDictionary.FOREGROUND_INFO_DEFAULT.token,
        action = TQActionViewData(id = AI_CONTENT_ACTION_ID)
    )
    // The separator is padded with a space on each side so it does not run into the neighbouring
    // link texts.
    val aiLinkSpacerText = textPart(
        text =   " ${stringResource(StringResources.aiLinkSeparatorText)} ",
        style = TypographyDictionary.BODY_SUBTEXT.token,
        fontWeight = "NORMAL",
        textColor = ColorDictionary.FOREGROUND_SUBTLE.token,
    )

    // This action gets no id here; the click handler treats any action not matching the learn-more
    // id as the disclaimer.
    val aiDisclaimerText = textPart(
        text =  stringResource(StringResources.aiDisclaimerText),
        style = TypographyDictionary.BODY_SUBTEXT.token,
        fontWeight = "NORMAL",
        textColor = ColorDictionary.FOREGROUND_INFO_DEFAULT.token,
        action = TQActionViewData()
    )

    // The runs are listed in reading order: content, link, separator, disclaimer.
    val multilingualContent = TQComplexTextViewData(
        childrenList = listOf(content, aiLearnMoreText, aiLinkSpacerText, aiDisclaimerText)
    )
    // The URL is resolved during composition and captured by the click lambda, because
    // handleActionClick has no resource access of its own.
    val learnMoreUrl = stringResource(R.string.aiLearnMoreUrl)
    complexTextComponentWithBackgrounds(
        model = multilingualContent,
        modifier = modifier,
        backgrounds = ColorBackgrounds.CANVAS,
        onClick = { action -> handleActionClick(AI_CONTENT_ACTION_ID,context,learnMoreUrl,onShowDisclaimer, action) },
        isLarge = false
    )
}
/**
 * Routing compares ids only, so any action other than learn-more, including one with no id, opens
 * the disclaimer.
 */
private fun handleActionClick(
    AI_CONTENT_ACTION_ID: String,
    context: Context,
    url: String,
    onShowDisclaimer: () -> Unit,
    action: TQActionViewData
) {
    if (action.id == AI_CONTENT_ACTION_ID) {
        context.openUrl(url)
    } else {
        onShowDisclaimer()
    }
}

/** One run of the section's text, in the text view data's own fields (value, variant, weight, color). */
private fun textPart(text: String, style: String, fontWeight: String, textColor: String, action: TQActionViewData? = null) =
    TQTextViewData(value = text, variant = style, weight = fontWeight, color = textColor, action = action)
