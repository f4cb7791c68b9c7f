/*
 * Shows one of three voice-search bottom sheets, picking it from the home view model's current
 * voice-search event, and shows the caller's default content for any other event or none. The home
 * view model's event state is what all the parts share. Each sheet's callbacks clear that event or
 * swap it for another one. The new event then drives the next composition, which shows a different
 * sheet or the default content again.
 */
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
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui.VoiceSearchDisclaimerBottomSheet
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel
import androidx.navigation.NavController
import preferences.ColorModePreferences
import session.SessionProvider

class VoiceSearchEventsManager(
    private val homeViewModel: MerlinHomeViewModel,
    private val voiceSearchViewModel: VoiceSearchViewModel,
    private val router: Router,
    private val navController: NavController
) {
    @Composable
    private fun ShowVoiceSearchBottomSheet(action: VoiceSearchEvents.DisplayVoiceSearchBottomSheet) {
        // Every exit from this sheet clears the event. After a completed search, the listing opens
        // only if a session exists and it reports being subscribed. Otherwise the sheet simply
        // closes. AI search records the event's action and then runs the search with the spoken
        // text.
        VoiceSearchBottomSheet(
            onSearchComplete = { nlUrl, title ->
                homeViewModel.dismissVoiceSearchEvent()
                val session =
                    SessionProvider.getSession(navController.context)
                // Only subscribed sessions open the Merlin AI listing
                if (session?.isSubscribed.isNotNullOrFalse()) {
                    // A null title or URL is passed on as an empty string.
                    router.route(
                        navController, Route2.ListingMerlinAi
                            .buildRoute(title ?: "", nlUrl ?: "")
                    )
                }
            },
            onCancel = { homeViewModel.dismissVoiceSearchEvent()
            },
            onDismiss = { homeViewModel.dismissVoiceSearchEvent() },
            onAISearch = { speechText ->
                homeViewModel.onVoiceSearchSpeechResult(action.action)
                voiceSearchViewModel.performSearch(
                    action.action,
                    speechText,
                )
            },
            viewModel = voiceSearchViewModel
        )
    }

    @Composable
    private fun ShowVoiceSearchDisclaimerSheet(action: VoiceSearchEvents.DisplayVoiceSearchDisclaimerSheet) {
        // The sheet has one close callback. If the event carries an action, that action goes to
        // onVoiceSearchDisclaimerClosed. If it carries none, the event is only cleared.
        VoiceSearchDisclaimerBottomSheet {
            if (action.action != null) {
                action.action?.let { homeViewModel.onVoiceSearchDisclaimerClosed(it) }
            } else {
                homeViewModel.dismissVoiceSearchEvent()
            }
        }
    }

    @Composable
    private fun ShowVoiceSearchOnBoardingSheet(action: VoiceSearchEvents.DisplayVoiceSearchOnBoardingSheet) {
        // Choosing "maybe later" only clears the event. Choosing voice search clears it and then
        // passes the stored action on. Choosing the disclaimer replaces this sheet with the
        // disclaimer sheet, keeping the same action.
        TryAIVoiceSearchBottomSheet(
            onMaybeLater = { homeViewModel.dismissVoiceSearchEvent() },
            onVoiceSearch = {
                homeViewModel.dismissVoiceSearchEvent()
                homeViewModel.onTryAiVoiceSearch(action.action)
            },
            onViewDisclaimer = {
                homeViewModel.showVoiceSearchDisclaimer(action.action)
            },
        )
    }

    @Composable
    fun HandleVoiceSearchEvents(defaultContent: @Composable () -> Unit) {
        // Because collectAsState is used, every new emission recomposes this function. Reading the
        // state through currentEvent still subscribes to it.
        val event = currentEvent(homeViewModel.voiceSearchEvents.collectAsState())
        when (event) {
            is VoiceSearchEvents.DisplayVoiceSearchBottomSheet -> ShowVoiceSearchBottomSheet(event)
            is VoiceSearchEvents.DisplayVoiceSearchOnBoardingSheet -> {
                ShowVoiceSearchOnBoardingSheet(event)
                // This runs during composition whenever the onboarding event is current. As a
                // result, the flag is set as soon as the sheet appears, whichever button is later
                // pressed.
                ColorModePreferences.setVoiceSearchOnBoardingShown(true)
            }
            is VoiceSearchEvents.DisplayVoiceSearchDisclaimerSheet -> ShowVoiceSearchDisclaimerSheet(event)
            else -> defaultContent()
        }
    }

    private fun currentEvent(state: State<VoiceSearchEvents?>): VoiceSearchEvents? =
        state.value
}
