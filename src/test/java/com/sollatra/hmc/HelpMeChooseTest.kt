package com.sollatra.hmc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import au.com.sollatra.testing.TestAppRule
import com.sollatra.hmc.ui.HMCActivity
import deeplink.DeepLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The help-me-choose pages from their route: each page shows its title and the answers so far, each answer loads
 * the next page, the last lists the cars that match, and it starts again from there.
 */
@RunWith(RobolectricTestRunner::class)
class HelpMeChooseTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    private val t get() = rule.t

    @Test
    fun answersLeadThroughTheQuestionsToTheMatchingCars() {
        val url = t.backend.baseUrl().trimEnd('/') + "/hmc/v1/retail/start"
        val intent = DeepLinkRouter.createIntent(t.app, "app://hmc/hmcactivity", bundleOf(HMCActivity.EXTRA_HMC_URL to url), null)
        val hmc = Robolectric.buildActivity(HMCActivity::class.java, intent).setup().get()
        await(hmc) { "What's your budget?" in texts(hmc) }
        tap(hmc, "40000")
        // The next question's options are the body types of the cars within that budget.
        await(hmc) { "What kind of car?" in texts(hmc) }
        val shown = setOf("What kind of car?", "Help me choose", "Up to \$40000")
        assertTrue(texts(hmc).toString(), texts(hmc).containsAll(shown))
        val body = texts(hmc).first { it !in shown }
        tap(hmc, body)
        val title = await(hmc) { texts(hmc).firstOrNull { it.endsWith(" cars match") } }!!
        assertTrue(t.backend.requests().any { it.endsWith("/hmc/v1/retail/start?budget=40000&body=" + body.replace(" ", "+")) })
        // Each matching car's row: its heading over its price, all within the budget.
        assertTrue(texts(hmc).toString(), "Up to \$40000 > $body" in texts(hmc))
        val prices = texts(hmc).filter { it.startsWith("\$") }
        assertEquals(minOf(10, title.substringBefore(' ').toInt()), prices.size)
        prices.forEach { assertTrue(it, it.substring(1).replace(",", "").toDouble() <= 40000) }
        tap(hmc, "Start again")
        await(hmc) { "What's your budget?" in texts(hmc) }
    }

    /** Opened with parameters, as the sell flow opens it inline ({source=sell}), the flow POSTs them and shows the same pages. */
    @Test
    fun openedWithParametersItShowsTheSamePages() {
        val url = t.backend.baseUrl().trimEnd('/') + "/hmc/v1/retail/start"
        val extras = bundleOf(HMCActivity.EXTRA_HMC_URL to url, HMCActivity.EXTRA_HMC_PARAMS to hashMapOf("source" to "sell"))
        val hmc = Robolectric.buildActivity(HMCActivity::class.java, DeepLinkRouter.createIntent(t.app, "app://hmc/hmcactivity", extras, null)).setup().get()
        await(hmc) { "What's your budget?" in texts(hmc) }
        assertTrue(t.backend.requests().toString(), t.backend.requests().any { it == "POST /hmc/v1/retail/start" })
        tap(hmc, "40000")
        await(hmc) { "What kind of car?" in texts(hmc) }
    }

    /** Taps the Compose node that shows [text] (once it shows). */
    private fun tap(activity: Activity, text: String) {
        var node = await(activity) { nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }!!
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$text\" is not tappable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        t.settle()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun all(n: SemanticsNode) { out += n; n.children.forEach(::all) }
        fun walk(v: View) {
            if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs the main looper until [value] answers (up to 20 s of real time: the back-end answers off the main thread). */
    private fun <T> await(activity: Activity, value: () -> T?): T? {
        val deadline = System.nanoTime() + 20_000_000_000L
        while (System.nanoTime() < deadline) {
            value()?.takeIf { it != false }?.let { return it }
            t.step()
        }
        throw AssertionError("timed out; screen shows ${texts(activity)}; requests ${t.backend.requests().takeLast(5)}")
    }
}
