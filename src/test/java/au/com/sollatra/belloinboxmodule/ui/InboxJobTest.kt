package au.com.sollatra.belloinboxmodule.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.sollatra.myaccountmodule.AccountApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 32: the signed-in member opens Messages from the my-account tab; the inbox lists the member's conversations from
 * the back-end (asked with the member's token), and a tapped conversation opens in the chat with its messages.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobTest {

    private lateinit var account: AccountApp

    @Before
    fun setUp() {
        account = AccountApp()
    }

    @After
    fun tearDown() = account.stop()

    @Test
    fun messagesListTheConversationsAndOneOpensInTheChat() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "Messages")

        // The seller's message is the last one of the member's conversation: its row shows it.
        val last = account.await(main) { account.texts(main.window.decorView).firstOrNull { it.startsWith("Hi Alice") } }!!
        account.tap(main, last)
        account.await(main) { composeNodes(main).any { it.config.getOrNull(SemanticsActions.SetText) != null } && last in shown(main) }

        // The chat loaded the tapped conversation's messages (the list's selected conversation).
        assertTrue(account.backend.requests().any { it.matches(Regex("GET /messages/api/v2/conversations/C-\\d+/messages.*")) })
    }

    private fun composeNodes(activity: Activity): List<SemanticsNode> = buildList {
        fun all(n: SemanticsNode) { add(n); n.children.forEach(::all) }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }

    /** What the screen shows: its views' texts and its Compose texts. */
    private fun shown(activity: Activity): List<String> = account.texts(activity.window.decorView) +
        composeNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
