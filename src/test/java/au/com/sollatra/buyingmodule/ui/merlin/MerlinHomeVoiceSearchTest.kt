package au.com.sollatra.buyingmodule.ui.merlin

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragment
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.VoiceSearchEvents
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchResult
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import storage.EnvironmentStore

/** Job 7: the Merlin home on tab 0 (its toggle on) and its voice search, from the screen to the stand-in back-end. */
@RunWith(RobolectricTestRunner::class)
class MerlinHomeVoiceSearchTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, buying = true, freshDispatcher = true)
    private val t get() = rule.t

    @Test
    fun spokenTextIsSearchedFromTheMerlinHome() {
        // TestApp turns the Merlin home off for the classic-home tests; here its toggle is on again.
        EnvironmentStore.setFeatureOverride("MerlinHome", "DEBUG", true)
        shadowOf(t.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recognizer = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.example.speech"; name = "Recognizer" } }
        shadowOf(t.app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), recognizer)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = t.await(main) { t.fragment(main.supportFragmentManager, MerlinHomeFragment::class.java, added = true) }!!
        t.await(main) { "Search by voice" in ComposeNodes.texts(main) }
        val voice = ViewModelProvider(main)[VoiceSearchViewModel::class.java]
        val results = mutableListOf<VoiceSearchResult>()
        main.lifecycleScope.launch { voice.events.collect { results += it } }

        ComposeNodes.tap(main, "Search by voice")
        t.settle()
        t.await(main) { voice.state.value.isListening }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("red ute")) })

        // The spoken text is posted to the action's URL; the back-end's search answers its postbacks for that text.
        val done = t.await(main) { results.filterIsInstance<VoiceSearchResult.SearchCompleted>().firstOrNull() }!!
        assertTrue(t.backend.requests().toString(), "POST /merlin/voice-search" in t.backend.requests())
        assertEquals("red ute", done.sharedGroupPostBack)
        assertTrue(done.groupPostBack.orEmpty(), done.groupPostBack.orEmpty().endsWith("merlin/search?keywords=red+ute"))
        // No subscribed session here, so the sheet closes and the home stays.
        t.await(main) { home.viewModel().voiceSearchEvents.value == VoiceSearchEvents.HideBottomSheet }
    }
}
