/*
 * Opens the Merlin generic screen from the intent that another screen's action hands on, then
 * follows its pages through the screen's view model. The first page loads from the back-end, and
 * its button's navigate action loads a second page into the same screen. That page's load action
 * then starts a modal generic screen. Helpers flatten each page's view tree to find texts and
 * buttons. Each step waits with t.settle, since a page arrives only after the call that asks for
 * it.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.testing.TestAppRule
import authintent.IntentFactory
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.childrenOf
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Merlin generic screen that OPEN_MERLIN_GENERIC_MAIN opens, on the stand-in back-end's generic pages. */
@RunWith(RobolectricTestRunner::class)
class MerlinGenericScreenTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true)
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    /** Every view of [items]' trees. */
    private fun views(items: List<TQTypeBase>?): List<TQTypeBase> = items.orEmpty().flatMap { listOf(it) + views(it.childSelection.childrenOf()) }

    /**
     * Texts in pre-order, a parent before its children; a null list gives an empty one.
     */
    private fun texts(items: List<TQTypeBase>?) = views(items).mapNotNull { (it as? TQTextViewData)?.value }

    /**
     * Null while the flow holds any state other than SuccessState, so the waits below treat
     * loading and errors as nothing shown yet.
     */
    private fun shown(viewModel: MerlinGenericUIViewModel) =
        (viewModel.contentEventsFlow.value as? MerlinGenericUiState.SuccessState)?.viewData

    @Test
    fun genericScreenOpensItsPageNavigatesAndRunsItsPageAction() {
        // What an action of another screen hands on: the generic screen's intent with the page to open.
        val intent = IntentFactory.merlinGenericMainIntent(app.packageName).putExtra(
            "actionViewDataKey",
            ActionViewData(actionData = MerlinGenericActionViewData(targetUrl = backend.baseUrl() + "merlin/generic/sell-guide", method = "GET"))
        )
        // Checks the manifest maps the intent to the activity, apart from building the activity
        // directly below.
        assertEquals(MerlinGenericUIActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)

        val activity = Robolectric.buildActivity(MerlinGenericUIActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as MerlinGenericUIFragment
        // Same owner and class as the fragment's own lookup, so this returns the instance that
        // drives the screen.
        val viewModel = ViewModelProvider(screen)[MerlinGenericUIViewModel::class.java]
        t.settle { shown(viewModel) != null }

        val page = shown(viewModel)
        // The message carries the state and the requests made, so a failure shows where loading
        // stopped.
        assertTrue("${viewModel.contentEventsFlow.value} ${backend.requests()}", page != null)
        assertTrue(backend.requests().any { it.startsWith("GET /merlin/generic/sell-guide") })
        assertTrue(texts(page!!.children).toString(), "Sell your car" in texts(page.children))
        // The screen id is the target URL's last segment, sell-guide.
        assertEquals("sell-guide", viewModel.getDataListScreenId())

        // The page's button: its navigate action loads the checklist into the same screen.
        val button = views(page.children).filterIsInstance<TQButtonViewData>().single()
        viewModel.handleAction(button.action!!)
        // Both conditions together: the id can change before the new page has replaced the old one
        // in the flow.
        t.settle { viewModel.getDataListScreenId() == "sell-checklist" && shown(viewModel) != null }

        assertTrue(backend.requests().any { it.startsWith("GET /merlin/generic/sell-checklist") })
        assertTrue(texts(shown(viewModel)!!.children).toString(), "Before you list" in texts(shown(viewModel)!!.children))

        // The checklist's page-load metadata action (showModal) opens its tips partial as a modal generic screen.
        t.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val modal = shadowOf(activity).nextStartedActivity?.getSerializableExtra("actionViewDataKey") as? ActionViewData
        // single() requires exactly one partial in the modal's action.
        assertEquals("checklist-tips", modal?.actionData?.partialViewData?.partials?.keys?.single())
    }
}
