/*
 * Models two kinds of voice search failure, each pairing a supplied code and message with a fixed
 * type string.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel

sealed class VoiceSearchError {
    abstract val errorType: String
    abstract val errorCode: String
    abstract val message: String

    data class ApiError(
        override val errorCode: String,
        override val message: String
    ) : VoiceSearchError() {
        /**
         * Declared in the body, not the constructor, so the data class's equals and toString
         * ignore it.
         */
        override val errorType = "API_ERROR"
    }

    data class SpeechRecognizerError(
        override val errorCode: String,
        override val message: String
    ) : VoiceSearchError() {
        override val errorType = "SPEECH_RECOGNIZER_ERROR"
    }
}
