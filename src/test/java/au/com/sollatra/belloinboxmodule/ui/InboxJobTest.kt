package au.com.sollatra.belloinboxmodule.ui

import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.myaccountmodule.AccountApp
import org.junit.After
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

        // The chat opens on the tapped conversation (the list's selected one) and loads its messages.
        account.await(main) {
            account.fragment(main.supportFragmentManager, ConversationFragment::class.java)?.takeIf { it.view != null } != null &&
                account.backend.requests().any { it.matches(Regex("GET /messages/api/v2/conversations/C-\\d+/messages.*")) }
        }
    }
}
