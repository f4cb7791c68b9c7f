/*
 * Tests that each help-me-choose action asks the right page change of its host. Host records every
 * navigator call, and pageIn gives each action a fragment attached to that host. A submit action
 * loads in place, opening a page goes on top, closing without a page closes the current one, and a
 * pop-up goes to its callback rather than to the host.
 */
package com.sollatra.hmc.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.action.CloseAndOpenPageActionVD
import com.sollatra.hmc.domain.model.action.OpenHMCPageActionVD
import com.sollatra.hmc.domain.model.action.PopUpActionVD
import com.sollatra.hmc.domain.model.action.SubmitHMCActionVD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The help-me-choose pages' actions: which page change each asks of the host. */
@RunWith(RobolectricTestRunner::class)
class HMCActionHandlerTest {

    /**
     * Stands in as the navigator an action reaches from its fragment: each call is only recorded,
     * so a test can check which page changes were asked for and in what order.
     */
    class Host : FragmentActivity(), HmcNavigator {
        val opened = mutableListOf<HMCRequestData>()
        val loaded = mutableListOf<HMCRequestData>()
        var closed = 0
        override fun openHmcPage(request: HMCRequestData) { opened += request }
        override fun loadHmcPage(request: HMCRequestData) { loaded += request }
        override fun closeHmcPage() { closed++ }
    }

    /**
     * commitNow attaches the fragment synchronously, so it is already inside the host when the
     * action is handled right after.
     */
    private fun pageIn(host: Host): Fragment = Fragment().also {
        host.supportFragmentManager.beginTransaction().add(it, "page").commitNow()
    }

    @Test
    fun submitLoadsTheAnswerInPlaceWithTheActionsParameters() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        SubmitHMCActionVD("submit", "https://hmc.example/v1/retail/answer", "POST", hashMapOf("budget" to "40000"), false)
            .handleHmcAction(pageIn(host))
        // The action's HashMap equals mapOf by content, so this checks that the URL and parameters
        // reach loadHmcPage unchanged.
        assertEquals(listOf(HMCRequestData("https://hmc.example/v1/retail/answer", mapOf("budget" to "40000"))), host.loaded)
        // A submit must replace the current page, not push a new one.
        assertTrue(host.opened.isEmpty())
    }

    @Test
    fun openPageGoesOnTopAndCloseWithoutAPageClosesTheCurrentOne() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = pageIn(host)
        // With only a URL given, the open action still pushes one page, whose request carries no
        // parameters.
        OpenHMCPageActionVD("openPage", null, "https://hmc.example/v1/retail/start", null, null, null).handleHmcAction(page)
        CloseAndOpenPageActionVD("closePage").handleHmcAction(page)
        assertEquals(listOf(HMCRequestData("https://hmc.example/v1/retail/start")), host.opened)
        // Exactly one close comes from the close action that named no page to open.
        assertEquals(1, host.closed)
    }

    @Test
    fun popUpShowsItsSectionsThroughThePagesCallback() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sections = listOf(SectionViewData())
        var shown: List<SectionViewData>? = null
        val popUp = PopUpActionVD("popUp", null, sections).apply { onShowPopUp = { shown = it } }
        // handleAction is the general entry point, called here instead of the action's own
        // handleHmcAction.
        handleAction(popUp, pageIn(host))
        // assertSame shows the pop-up hands over its own sections list, not a copy.
        assertSame(sections, shown)
        assertTrue(host.opened.isEmpty() && host.loaded.isEmpty())
    }
}
