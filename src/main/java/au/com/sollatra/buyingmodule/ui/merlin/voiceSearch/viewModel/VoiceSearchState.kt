/*
 * Holds the voice search screen's immutable state; each with method returns a copy with one field
 * changed, so calls can be chained.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel

data class VoiceSearchState(
    val liveText: String = "",
    val isListening: Boolean = false,
    val isProcessing: Boolean = false,
    val hasPermission: Boolean = false,
    val error: VoiceSearchError? = null,
    val showDisclaimer: Boolean = false,
    val readyForProcessing: Boolean = false
) {

    fun withLiveText(text: String) = copy(
        liveText = text
    )

    fun withListening(listening: Boolean) = copy(
        isListening = listening
    )

    fun withProcessing(processing: Boolean) = copy(
        isProcessing = processing
    )

    fun withError(error: VoiceSearchError?) = copy(
        error = error
    )

    fun withPermission(granted: Boolean) = copy(
        hasPermission = granted
    )

    fun withReadyForProcessing(ready: Boolean) = copy(
        readyForProcessing = ready
    )

    fun withShowDisclaimer(show: Boolean) = copy(
        showDisclaimer = show
    )

    /**
     * Clears only the error; live text and the listening, processing and disclaimer flags are
     * kept.
     */
    fun reset() = copy(
        error = null
    )

    /**
     * Builds from defaults, keeping only hasPermission: a granted state that is listening with an
     * error comes back granted, not listening and without an error.
     */
    fun resetPreservingPermission() = VoiceSearchState(
        hasPermission = hasPermission
    )
}
