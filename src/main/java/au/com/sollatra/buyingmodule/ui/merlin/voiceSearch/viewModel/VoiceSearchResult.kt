package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel

/**
 * Sealed class for voice search result events.
 */
sealed class VoiceSearchResult {
    /**
     * User cancelled the voice search.
     */
    object Cancelled : VoiceSearchResult()

    /**
     * Search completed successfully.
     *
     * @property sharedGroupPostBack The shared group post back string.
     * @property groupPostBack The group post back string.
     */
    data class SearchCompleted(
        val sharedGroupPostBack: String?,
        val groupPostBack: String?
    ) : VoiceSearchResult()

    /**
     * Voice search encountered an error.
     *
     * @property errorType Error type identifier
     * @property errorCode Error code
     * @property message Error message
     */
    data class Error(
        val errorType: String,
        val errorCode: String,
        val message: String
    ) : VoiceSearchResult()

    /**
     * Unlike the other results, this one carries no outcome. It wraps a complete VoiceSearchState,
     * so a receiver gets every field in one event rather than piecemeal changes.
     */
    data class StateUpdate(
        val state: VoiceSearchState
    ) : VoiceSearchResult()
}
