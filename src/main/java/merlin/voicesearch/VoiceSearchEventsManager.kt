package merlin.voicesearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.navigation3.Route2
import app.navigation3.Router
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.VoiceSearchEvents
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui.TryAIVoiceSearchBottomSheet
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui.VoiceSearchBottomSheet
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui.voiceSearchDisclaimerBottomSheet
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel
import i6.k0_2
import preferences.ColorModePreferences
import session.SessionProvider

/**
 * Turns the home model's voice search events into bottom sheets; navigation goes through router
 * with navController.
 */
class VoiceSearchEventsManager(
    private val homeViewModel: MerlinHomeViewModel,
    private val voiceSearchViewModel: VoiceSearchViewModel,
    private val router: Router,
    private val navController: k0_2
) {
    @Composable
    private fun ShowVoiceSearchBottomSheet(action: VoiceSearchEvents.DisplayVoiceSearchBottomSheet) {
        VoiceSearchBottomSheet(
            onNaturalLanguageSearch = { nlUrl, title ->
                homeViewModel.dismissVoiceSearchEvent()
                val session =
                    SessionProvider.getSession(navController.r())
                // Only subscribed sessions open the Merlin AI listing
                if (session?.isSubscribed().isNotNullOrFalse()) {
                    // Dismissed either way; unsubscribed or null sessions stay put. Null title or
                    // URL become empty strings.
                    router.route(
                        navController, Route2.ListingMerlinAi
                            .buildRoute(title ?: "", nlUrl ?: "")
                    )
                }
            },
            onShowDisclaimer = { homeViewModel.showVoiceSearchDisclaimer(action.action)
            },
            onDismiss = { homeViewModel.dismissVoiceSearchEvent() },
            onSuggestedPromptClicked = { speechText ->
                homeViewModel.onVoiceSearchSpeechResult(action.action)
                voiceSearchViewModel.submitSpeechText(
                    action.action,
                    speechText,
                )
            },
            voiceSearchViewModel = voiceSearchViewModel
        )
    }

    @Composable
    private fun ShowVoiceSearchDisclaimerSheet(action: VoiceSearchEvents.DisplayVoiceSearchDisclaimerSheet) {
        voiceSearchDisclaimerBottomSheet {
            // Without an originating action the disclaimer just clears the event instead of
            // returning to that action.
            if (action.action != null) {
                homeViewModel.onVoiceSearchDisclaimerClosed(action.action)
            } else {
                homeViewModel.dismissVoiceSearchEvent()
            }
        }
    }

    @Composable
    private fun ShowVoiceSearchOnBoardingSheet(action: VoiceSearchEvents.DisplayVoiceSearchOnBoardingSheet) {
        TryAIVoiceSearchBottomSheet(
            onDismiss = { homeViewModel.dismissVoiceSearchEvent() },
            onTryAi = {
                homeViewModel.dismissVoiceSearchEvent()
                homeViewModel.onTryAiVoiceSearch(action.action)
            },
            onConfirm = {
                homeViewModel.dismissVoiceSearchEvent()
                homeViewModel.onConfirmVoiceSearchOnBoarding(action.action)
            },
        )
    }

    @Composable
    fun HandleVoiceSearchEvents(defaultContent: @Composable () -> Unit) {
        // Null or unhandled events fall through to the default content.
        val event = currentEvent(homeViewModel.voiceSearchEvents.collectAsState())
        when (event) {
            is VoiceSearchEvents.DisplayVoiceSearchBottomSheet -> ShowVoiceSearchBottomSheet(event)
            is VoiceSearchEvents.DisplayVoiceSearchOnBoardingSheet -> {
                ShowVoiceSearchOnBoardingSheet(event)
                // Marks onboarding as shown while the sheet is composed, not when it closes; every
                // recomposition repeats the write.
                ColorModePreferences.setVoiceSearchOnBoardingShown(true)
            }
            is VoiceSearchEvents.DisplayVoiceSearchDisclaimerSheet -> ShowVoiceSearchDisclaimerSheet(event)
            else -> defaultContent()
        }
    }

    /**
     * Reading the value during composition makes the caller recompose on every new event.
     */
    private fun currentEvent(state: State<VoiceSearchEvents?>): VoiceSearchEvents? =
        state.value
}
