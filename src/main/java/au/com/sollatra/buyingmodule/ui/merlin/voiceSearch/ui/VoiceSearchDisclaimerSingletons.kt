/*
 * Defines the disclaimer section once, as a shared composable lambda: a heading, then one
 * rich-text block of four runs in which only the terms and privacy runs carry actions. A tapped
 * action reaches openUrl, which picks a URL from string resources by action id and opens it
 * through the current context. bottomSheetContent wraps the disclaimer bottom sheet in a signature
 * that takes an action callback.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import au.com.sollatra.basemodule.util.openUrl
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import complextext.complexTextComponentWithBackgrounds
import resources.R
import resources.StringResources

/**
 * The lambdas are vals on an object, so each is built once and every caller gets the same
 * instance, while the composition inside them runs at each caller's call site.
 */
object VoiceSearchDisclaimerSingletons {
    /**
     * Both link URLs are read from string resources during composition, before any tap, so the
     * click handler only compares ids. For example, an action with id "terms-and-conditions" opens
     * the terms URL, while "privacy-policy", or any other id, opens the privacy URL. The runs go
     * in the order description, terms link, separator, privacy link. The separator text gets one
     * space on each side to set it apart from the two link runs. The link runs use the info color
     * and the plain runs use the subtle color.
     */
    val sectionContent: @Composable () -> Unit = {
        val context = LocalContext.current
        val termsAndConditionsLink = stringResource(R.string.voice_search_disclaimer_terms_url)
        val privacyPolicyLink = stringResource(R.string.voice_search_disclaimer_privacy_url)
        // The terms action opens the terms link; any other action opens the privacy policy link.
        val openUrl = { action: TQActionViewData ->
            context.openUrl(
                if (action.id == "terms-and-conditions") termsAndConditionsLink else privacyPolicyLink
            )
        }
        TextWidget(
            modifier = Modifier.padding(bottom = SpaceDictionary.LG.token.getSpaceByToken()),
            text = stringResource(StringResources.voice_search_disclaimer_title),
            typographyToken = TypographyDictionary.HEADING_SMALL_SCREEN_SMALL.token,
            weightToken = listOf("MEDIUM"),
            colorToken = ColorDictionary.FOREGROUND_STRONG.token,
            backgrounds = ColorBackgrounds.CANVAS,
        )
        complexTextComponentWithBackgrounds(
            model = TQComplexTextViewData(
                childrenList = listOf(
                    disclaimerPart(
                        text = stringResource(StringResources.voice_search_disclaimer_description),
                        typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                        colorToken = ColorDictionary.FOREGROUND_SUBTLE.token,
                        weight = "NORMAL",
                    ),
                    disclaimerPart(
                        text = stringResource(StringResources.voice_search_disclaimer_terms),
                        typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                        colorToken = ColorDictionary.FOREGROUND_INFO_DEFAULT.token,
                        weight = "NORMAL",
                        action = TQActionViewData(
                            id = "terms-and-conditions",
                        ),
                    ),
                    disclaimerPart(
                        text = " ${stringResource(StringResources.voice_search_disclaimer_separator)} ",
                        typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                        colorToken = ColorDictionary.FOREGROUND_SUBTLE.token,
                        weight = "NORMAL",
                    ),
                    disclaimerPart(
                        text = stringResource(StringResources.voice_search_disclaimer_privacy),
                        typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                        colorToken = ColorDictionary.FOREGROUND_INFO_DEFAULT.token,
                        weight = "NORMAL",
                        action = TQActionViewData(
                            id = "privacy-policy",
                        ),
                    ),
                ),
            ),
            backgrounds = ColorBackgrounds.CANVAS,
            onClick = openUrl,
            isLarge = false,
        )
    }

    /**
     * The action callback argument is ignored, and onDismiss is an empty lambda, so back presses
     * and dismiss requests inside this sheet call nothing from here.
     */
    val bottomSheetContent: @Composable ((TQActionViewData) -> Unit) -> Unit = { _ ->
        VoiceSearchDisclaimerBottomSheet(
            modifier = Modifier,
            onDismiss = {},
        )
    }
}

/** One run of the disclaimer text, in the text view data's own fields (value, variant, color, weight). */
private fun disclaimerPart(text: String, typographyToken: String, colorToken: String, weight: String, action: TQActionViewData? = null) =
    TQTextViewData(value = text, variant = typographyToken, color = colorToken, weight = weight, action = action)
