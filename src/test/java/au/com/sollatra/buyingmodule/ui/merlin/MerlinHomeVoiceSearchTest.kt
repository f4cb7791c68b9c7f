package au.com.sollatra.buyingmodule.ui.merlin

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragment
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.VoiceSearchEvents
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchResult
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.freshComposeDispatcher
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import storage.EnvironmentStore
import java.time.Duration
import userstatus.UserStatusStandIn

/**
 * The Merlin home on tab 0 (its toggle on) and its voice search, from the screen to the stand-in back-end; the
 * AI results, which the voice search opens for a subscribed member.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinHomeVoiceSearchTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    private val t get() = rule.t

    /** The main shell on the Merlin home, with a speech recogniser on the device and the microphone allowed. */
    private fun merlinHome(): MainActivity {
        // TestApp turns the Merlin home off for the classic-home tests; here its toggle is on again.
        EnvironmentStore.setFeatureOverride("MerlinHome", "DEBUG", true)
        shadowOf(t.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recognizer = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.example.speech"; name = "Recognizer" } }
        shadowOf(t.app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), recognizer)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
    }

    /**
     * The Merlin home once it shows its page (read and mapped off the main thread: up to 20 s of real time on a busy machine).
     * The first Compose screen of this class after other classes' screens in the JVM can be left without frames (its page
     * loaded, nothing recomposed): the shell is then opened once more, as the next test of the class would open it.
     */
    private fun shownMerlinHome(): MainActivity {
        repeat(2) {
            val main = merlinHome()
            val deadline = System.nanoTime() + 20_000_000_000L
            while ("Search by voice" !in ComposeNodes.texts(main) && System.nanoTime() < deadline) t.step()
            if ("Search by voice" in ComposeNodes.texts(main)) return main
            tearDown()
            restoreDispatcher()
            restoreDispatcher = freshComposeDispatcher()
        }
        throw AssertionError("the Merlin home showed no page; requests ${t.backend.requests()}")
    }

    private var restoreDispatcher: () -> Unit = {}

    private var started: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The shell's Compose screens ask for no more frames once it is gone; the last frame runs here, so that the next
        // test's content gets its frames.
        started?.pause()?.stop()?.destroy()
        started = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        restoreDispatcher()
        restoreDispatcher = {}
    }

    /** Taps the home's "Search by voice" and speaks [text] once the sheet listens. */
    private fun speak(main: MainActivity, text: String) {
        val voice = ViewModelProvider(main)[VoiceSearchViewModel::class.java]
        ComposeNodes.tap(main, "Search by voice")
        t.settle()
        t.await(main) { voice.state.value.isListening }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
    }

    @Test
    fun spokenTextIsSearchedFromTheMerlinHome() {
        val main = shownMerlinHome()
        // The page's heading shows once.
        assertEquals(1, ComposeNodes.texts(main).count { it == "Find your next car" })
        val home = t.fragment(main.supportFragmentManager, MerlinHomeFragment::class.java, added = true)!!
        val voice = ViewModelProvider(main)[VoiceSearchViewModel::class.java]
        val results = mutableListOf<VoiceSearchResult>()
        main.lifecycleScope.launch { voice.events.collect { results += it } }

        speak(main, "red ute")

        // The spoken text is posted to the action's URL; the back-end's search answers its postbacks for that text.
        val done = t.await(main) { results.filterIsInstance<VoiceSearchResult.SearchCompleted>().firstOrNull() }!!
        assertTrue(t.backend.requests().toString(), "POST /merlin/voice-search" in t.backend.requests())
        assertEquals("red ute", done.sharedGroupPostBack)
        assertTrue(done.groupPostBack.orEmpty(), done.groupPostBack.orEmpty().endsWith("merlin/search?keywords=red+ute"))
        // No subscribed session here, so the sheet closes and the home stays.
        t.await(main) { home.viewModel().voiceSearchEvents.value == VoiceSearchEvents.HideBottomSheet }
    }

    /** A subscribed member's voice search opens the AI results, which list the cars the spoken text finds. */
    @Test
    fun voiceSearchOpensTheAiResultsForASubscribedMember() {
        UserStatusStandIn.isSubscribed = true
        try {
            val main = shownMerlinHome()
            speak(main, "toyota hilux")

            // The results screen on the AI route posts the search's postback back; the back-end searches the spoken text.
            val results = t.await(main) { t.fragment(main.supportFragmentManager, MerlinBuyResultFragment::class.java, added = true) }!!
            assertTrue(results.requireArguments().getBoolean("isFromAISearch"))
            t.await(main) { "3 cars for sale" in ComposeNodes.texts(main) }
            val cars = ComposeNodes.texts(main).filter { Regex("^\\d{4} ").containsMatchIn(it) }
            assertTrue("$cars", cars.isNotEmpty() && cars.all { "Toyota HiLux" in it })
        } finally {
            UserStatusStandIn.isSubscribed = false
        }
    }
}
