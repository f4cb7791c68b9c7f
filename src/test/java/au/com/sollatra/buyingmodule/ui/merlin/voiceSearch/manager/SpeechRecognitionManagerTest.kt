/*
 * Tests SpeechRecognitionManager against Robolectric's shadow recognizer, recording each result
 * and error callback as a "kind:value" string in events so every test can assert their exact
 * order. Each test calls createRecognizer and then startListening. The shadow of the latest
 * recognizer then fires partial results, results or errors as a recognition service would. The
 * first test registers no recognition service and checks the two errors reported instead.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.manager

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.manager.SpeechRecognitionManager.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Voice search: the recognizer's results and errors as the Merlin voice search receives them. */
@RunWith(RobolectricTestRunner::class)
class SpeechRecognitionManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared by all callbacks and reset per test, since JUnit builds a new instance for each test
     * method.
     */
    private val events = mutableListOf<String>()

    /**
     * Only results, partial results and errors append to events; the speech-level and readiness
     * callbacks are left empty so they never disturb the ordered assertions.
     */
    private val callback = object : SpeechRecognitionManager.SpeechCallback {
        override fun onResult(text: String?) { events += "result:$text" }
        override fun onPartialResult(text: String) { events += "partial:$text" }
        override fun onError2(errorType: ErrorType) { events += "error:$errorType" }
        override fun onBeginningOfSpeech() {}
        override fun onEndOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onReadyForSpeech2() {}
    }

    /**
     * Makes the shadow package manager resolve the RecognitionService intent, so a recognition
     * service appears installed; the component names are arbitrary.
     */
    private fun installRecognitionService() {
        val info = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "com.example.speech"; name = "com.example.speech.Recognizer" }
        }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), info)
    }

    /**
     * Builds a bundle in the form recognizer results use, a string list under RESULTS_RECOGNITION
     * with the best hypothesis first.
     */
    private fun hypotheses(vararg texts: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*texts))
    }

    @Test
    fun withoutARecognitionServiceNothingIsCreatedAndNotAvailableIsReported() {
        val manager = SpeechRecognitionManager(context, callback)
        manager.createRecognizer()
        manager.startListening()
        // Two errors, in this order: the first is reported when creation finds no recognition
        // service, the second when listening starts with no recognizer.
        assertEquals(listOf("error:NOT_AVAILABLE", "error:INITIALIZATION_FAILED"), events)
    }

    @Test
    fun listeningAsksForPartialResultsAndForwardsOnlyTheTopHypothesis() {
        installRecognitionService()
        val manager = SpeechRecognitionManager(context, callback)
        manager.createRecognizer()
        manager.startListening()
        assertTrue(manager.isListening())

        val shadow = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        val intent = shadow.lastRecognizerIntent
        assertTrue(intent.getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false))
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))

        // Each bundle carries two hypotheses but only the first is forwarded, e.g. "red ute" and
        // not "red you".
        shadow.triggerOnPartialResults(hypotheses("red ute", "red you"))
        shadow.triggerOnResults(hypotheses("red ute under 20000", "red you"))

        assertEquals(listOf("partial:red ute", "result:red ute under 20000"), events)
        // A final result ends the listening session.
        assertFalse(manager.isListening())
    }

    @Test
    fun noMatchIsReportedAsASpeechTimeoutButAnErrorAfterStopIsSwallowed() {
        installRecognitionService()
        val manager = SpeechRecognitionManager(context, callback)
        manager.createRecognizer()
        manager.startListening()
        val shadow = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        shadow.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // ERROR_NO_MATCH reaches the callback as SPEECH_TIMEOUT.
        assertEquals(listOf("error:SPEECH_TIMEOUT"), events)

        manager.startListening()
        manager.stopListening()
        shadow.triggerOnError(SpeechRecognizer.ERROR_CLIENT)
        // Unchanged list: the ERROR_CLIENT raised after stopListening produced no callback.
        assertEquals(listOf("error:SPEECH_TIMEOUT"), events)
    }
}
