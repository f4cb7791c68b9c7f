/*
 * Wraps the Android SpeechRecognizer for one voice-search session at a time and reports every
 * outcome through a single SpeechCallback. Callers call createRecognizer first and then
 * startListening, and end a session with stopListening or destroyRecognizer. The private listener
 * passes platform events on to the callback: it clamps RMS levels, keeps only the first
 * recognition string and turns platform error codes into ErrorType. isListening and stopRequested
 * are shared by the public methods and the listener. An explicit stop silences the errors that
 * follow it, and client or busy errors tear down the recognizer and build a new one.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.manager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.Locale

class SpeechRecognitionManager(
    private val context: Context,
    private val callback: SpeechCallback
) {

    /**
     * The callback receives these values instead of raw platform codes, and toErrorType is the
     * only place they are mapped.
     */
    enum class ErrorType {
        NETWORK_TIMEOUT,           // ERROR_NETWORK_TIMEOUT (1)
        NETWORK,                   // ERROR_NETWORK (2)
        AUDIO,                     // ERROR_AUDIO (3)
        SERVER,                    // ERROR_SERVER (4)
        CLIENT,                    // ERROR_CLIENT (5)
        SPEECH_TIMEOUT,           // ERROR_SPEECH_TIMEOUT (6), ERROR_NO_MATCH (7)
        RECOGNIZER_BUSY,          // ERROR_RECOGNIZER_BUSY (8)
        INSUFFICIENT_PERMISSIONS,  // ERROR_INSUFFICIENT_PERMISSIONS (9)
        NOT_AVAILABLE,            // Speech recognition not available (custom)
        INITIALIZATION_FAILED,    // Failed to initialize speech recognizer (custom)
        START_FAILED,            // Failed to start listening (custom)

        // Unknown/Other errors
        UNKNOWN                   // Catch-all for unspecified errors
    }

    /**
     * onResult can receive null when the results bundle has no recognition list or the list is
     * empty.
     */
    interface SpeechCallback {
        fun onResult(text: String?)
        fun onPartialResult(text: String)
        fun onError2(errorType: ErrorType)
        fun onBeginningOfSpeech()
        fun onEndOfSpeech()
        fun onRmsChanged(rmsdB: Float)
        fun onReadyForSpeech2()
    }

    /**
     * Null until createRecognizer succeeds and again after destroyRecognizer; while it is null,
     * startListening reports INITIALIZATION_FAILED.
     */
    @Volatile
    private var recognizer: SpeechRecognizer? = null
    /**
     * Set true only after the platform startListening call returns without throwing. Any error,
     * final results, stopListening and destroyRecognizer clear it.
     */
    @Volatile
    private var isListening = false
    /**
     * Set by stopListening and cleared only by the next startListening; while it is true, onError
     * drops every error.
     */
    @Volatile
    private var stopRequested = false
    /**
     * Serialises create, start, stop and destroy so they do not interleave on the recognizer
     * field.
     */
    private val lock = Any()

    fun isRecognitionAvailable(): Boolean = SpeechRecognizer.isRecognitionAvailable(context)

    /**
     * The availability check runs outside the lock. If createSpeechRecognizer throws, the
     * assignment never happens and recognizer keeps its previous value.
     */
    fun createRecognizer() {
        if (!isRecognitionAvailable()) {
            callback.onError2(ErrorType.NOT_AVAILABLE)
            return
        }
        synchronized(lock) {
            try {
                recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
                    setRecognitionListener(createRecognitionListener())
                }
            } catch (e: Exception) {
                callback.onError2(ErrorType.INITIALIZATION_FAILED)
            }
        }
    }

    fun startListening() {
        synchronized(lock) {
            // A second start while a session is live is ignored without any callback.
            if (isListening) return

            // Reset stop request when starting new session
            stopRequested = false

            if (recognizer == null) {
                callback.onError2(ErrorType.INITIALIZATION_FAILED)
                return
            }

            try {
                val intent = createRecognizerIntent()
                recognizer?.startListening(intent)
                // Marked only after the call returns, so a throwing start leaves the flag false
                // and reports START_FAILED.
                isListening = true
            } catch (e: Exception) {
                isListening = false
                callback.onError2(ErrorType.START_FAILED)
            }
        }
    }

    fun stopListening() {
        synchronized(lock) {
            stopRequested = true // Mark that user explicitly requested stop
            try {
                recognizer?.stopListening()
            } catch (e: Exception) {
                // Ignore stop exceptions
            }
            // Cleared even when stopListening threw, so a later start is not blocked.
            isListening = false
        }
    }

    fun destroyRecognizer() {
        synchronized(lock) {
            try {
                // cancel and destroy are wrapped separately, so a failing cancel still lets
                // destroy run and the reference still gets cleared.
                recognizer?.cancel()
            } catch (e: Exception) {
                // Ignore cancel exceptions
            }
            try {
                recognizer?.destroy()
            } catch (e: Exception) {
                // Ignore destroy exceptions
            }
            recognizer = null
            isListening = false
        }
    }

    fun isListening(): Boolean = isListening

    /**
     * Asks for free-form recognition in the device default locale, so an en-AU device sends
     * language "en" and preference "en-AU". It requests up to five alternatives, but the listener
     * only reads the first.
     */
    private fun createRecognizerIntent(): Intent {
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {

            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            val locale = Locale.getDefault()
            val languageTag = locale.toLanguageTag()
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.language)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languageTag)
            putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, false)
            putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, false)

            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true) // Show interim results

            putExtra("calling_package", context.packageName)
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5) // Get multiple alternatives
            // These two extras are added only on API 34 and above.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                putExtra("android.speech.extra.ENABLE_LANGUAGE_DETECTION", true)
                putExtra("android.speech.extra.ENABLE_FORMATTING", true)

            }
        }
    }

    private fun createRecognitionListener(): RecognitionListener {
        return object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                callback.onReadyForSpeech2()
            }

            override fun onBeginningOfSpeech() {
                callback.onBeginningOfSpeech()
            }

            override fun onRmsChanged(rmsdB: Float) {
                // Clamp RMS to the 0..10 range
                val normalized = rmsdB.coerceIn(0f, 10f)
                callback.onRmsChanged(normalized)
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                // No-op for buffer events
            }

            override fun onEndOfSpeech() {
                callback.onEndOfSpeech()
            }

            override fun onError(error: Int) {
                // Check if stop was requested to avoid false positive errors
                val wasStopRequested = synchronized(this@SpeechRecognitionManager) {
                    stopRequested
                }

                // For example, an ERROR_NO_MATCH that arrives after stopListening is swallowed
                // here.
                if (wasStopRequested) {
                    // User explicitly stopped listening, don't emit error
                    isListening = false
                    return
                }

                isListening = false
                val errorType = toErrorType(error)
                // The callback hears about the error before any recovery, while the old recognizer
                // still exists.
                callback.onError2(errorType)

                // Handle specific errors with recovery strategies
                when (error) {
                    // Recovery rebuilds the recognizer but does not restart listening, so the
                    // caller must call startListening again. If the rebuild fails, the callback
                    // gets a second error, NOT_AVAILABLE or INITIALIZATION_FAILED.
                    SpeechRecognizer.ERROR_CLIENT, SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                        // Client error or busy recognizer, destroy and recreate
                        destroyRecognizer()
                        createRecognizer()
                    }
                }
            }

            override fun onPartialResults(bundle: Bundle) {
                val data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                // Only the top alternative is forwarded; a missing or empty list drops the partial
                // result without notice.
                val text = data?.firstOrNull()
                if (text != null) {
                    callback.onPartialResult(text)
                }
            }

            override fun onResults(bundle: Bundle) {
                val data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                val text = data?.firstOrNull()

                // Final results end the session, so a new startListening is accepted afterwards.
                isListening = false

                callback.onResult(text)
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
            }
        }
    }

    /**
     * ERROR_NO_MATCH is folded into SPEECH_TIMEOUT, and any code not listed becomes UNKNOWN.
     */
    private fun toErrorType(errorCode: Int): ErrorType {
        return when (errorCode) {
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> ErrorType.NETWORK_TIMEOUT
            SpeechRecognizer.ERROR_NETWORK -> ErrorType.NETWORK
            SpeechRecognizer.ERROR_AUDIO -> ErrorType.AUDIO
            SpeechRecognizer.ERROR_SERVER -> ErrorType.SERVER
            SpeechRecognizer.ERROR_CLIENT -> ErrorType.CLIENT
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> ErrorType.SPEECH_TIMEOUT
            SpeechRecognizer.ERROR_NO_MATCH -> ErrorType.SPEECH_TIMEOUT
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> ErrorType.RECOGNIZER_BUSY
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> ErrorType.INSUFFICIENT_PERMISSIONS

            else -> ErrorType.UNKNOWN
        }
    }
}
