package au.com.sollatra.belloinboxmodule.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.myaccountmodule.AccountApp
import au.com.sollatra.testing.freshComposeDispatcher
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The signed-in member opens Messages from the my-account tab; the inbox lists the member's conversations from
 * the back-end (asked with the member's token), a tapped conversation opens in the chat with its messages, and a reply
 * typed in the chat's composer is sent to the conversation and shows in the chat, and so does a file picked from the
 * composer's attach menu (uploaded to the address that the page's attach-file section answers). The chat is a Compose screen: its message
 * list is built as it is laid out, which the test host does not do by itself after a change, so the test lays it out.
 * Compose's main dispatcher is one per JVM: the test points it at its own choreographer ([freshComposeDispatcher]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class InboxJobTest {

    private lateinit var account: AccountApp
    private var restore: () -> Unit = {}

    @Before
    fun setUp() {
        account = AccountApp(pausedFrames = true)
        restore = freshComposeDispatcher()
    }

    @After
    fun tearDown() = restore()

    @Test
    fun messagesListTheConversationsAndOneOpensInTheChat() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "Messages")

        // The seller's message is the last one of the member's conversation: its row shows it.
        val last = account.await(main) { account.texts(main.window.decorView).firstOrNull { it.startsWith("Hi Alice") } }!!
        account.tap(main, last)

        // The chat opens on the tapped conversation (the list's selected one) and shows its messages.
        val screen = main.window.decorView
        account.await(main) {
            account.fragment(main.supportFragmentManager, ConversationFragment::class.java)?.view != null && texts(screen).any { it.startsWith("Hi Alice") }
        }

        // A reply typed in the composer goes to the conversation's messages and shows in the chat once sent.
        val field = account.await(main) { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }!!
        val before = clickable(screen).map { it.id }.toSet()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Can I see it on Saturday?"))
        account.settle()
        // The composer's send button shows once it holds text.
        val send = clickable(screen).last { it.id !in before }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        account.await(main) {
            account.backend.requests().any { it.matches(Regex("POST /messages/api/v2/conversations/C-\\d+/messages.*")) } &&
                "Can I see it on Saturday?" in texts(screen)
        }

        // The attach menu (left of the emptied composer) offers a file; the picked PDF is uploaded, sent and shows by its name.
        val input = account.await(main) { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }!!.boundsInRoot
        click(clickable(screen).first { it.boundsInRoot.right <= input.left && it.boundsInRoot.bottom > input.top })
        account.settle()
        assertTrue(windows().flatMap { texts(it) }.contains("Files can be up to 450 MB"))
        click(windows().flatMap { nodes(it) }.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "File" } })
        val picker = shadowOf(main).nextStartedActivityForResult
        val pdf = File(account.app.cacheDir, "quote.pdf").apply { writeText("%PDF-1.4 quote") }
        val shown = clickable(screen).map { it.id }.toSet()
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        account.settle()
        click(clickable(screen).last { it.id !in shown })
        account.await(main) {
            account.backend.requests().any { it.startsWith("POST /messages/api/v2/files/UP-") } && "quote.pdf" in texts(screen)
        }
    }

    @Test
    fun anEmptyInboxSaysThatThereAreNoMessagesYet() {
        account.signIn("carol@example.com", "Carol2024")
        val main = account.myAccount("Sign out")
        account.tap(main, "Messages")
        account.await(main) { account.texts(main.window.decorView).containsAll(listOf("No messages yet", "Your conversations with buyers and sellers will show here.")) }
    }

    /** Clicks the node, or the clickable node it stands in. */
    private fun click(node: SemanticsNode) =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The app's windows (a menu shows in a window of its own). */
    private fun windows(): List<View> = ReflectionHelpers.getField(
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = buildList {
        fun all(n: SemanticsNode) { add(n); n.children.forEach(::all) }
        if (view is RootForTest) view.measureAndLayoutForTest().also { all(view.semanticsOwner.unmergedRootSemanticsNode) }
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(nodes(view.getChildAt(i)))
    }

    private fun clickable(view: View) = nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun texts(view: View): List<String> = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
