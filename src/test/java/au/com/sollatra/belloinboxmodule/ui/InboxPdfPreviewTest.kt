package au.com.sollatra.belloinboxmodule.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.memberClient
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The inbox's PDF preview (InboxPDFPreviewFragment, on the PDF view stand-in) where the app shows it, over the
 * Merlin conversation: with the config's Merlin inbox on, my account's Messages lists the member's conversations and one
 * opens with the PDF the member sent there; the preview that the chat's inbox navigator opens for it loads the document
 * the back-end serves and hands it to the PDF view. The chat's own tap opens https addresses only (the stand-in serves
 * http here), so the test opens the preview as the chat does.
 */
@RunWith(RobolectricTestRunner::class)
class InboxPdfPreviewTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    private val t get() = rule.t
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMainShell() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun thePdfSentInAConversationOpensInThePreview() {
        val base = t.backend.baseUrl()
        // The config that the app's start loads turns the Merlin inbox on.
        OkHttpClient().newCall(Request.Builder().url(base + "__test/config").put("""{"features":["MerlinBello"]}""".toRequestBody(JSON)).build())
            .execute().close()
        // The member sent a PDF to their conversation: uploaded to the address the inbox answers, then sent.
        val member = t.backend.memberClient()
        val conversation = get(member, base + "messages/api/v2/conversations").getAsJsonArray("items")[0].asJsonObject
        val document = get(member, base + "messages/api/v2/files/url")["url"].asString
        member.newCall(Request.Builder().url(document).post(PDF.toRequestBody("application/pdf".toMediaType())).build()).execute().close()
        member.newCall(Request.Builder().url(base + "messages/api/v2/conversations/${conversation["id"].asString}/messages")
            .post("""{"filePath":"${document.substringAfterLast('/')}","fileName":"quote.pdf"}""".toRequestBody(JSON)).build()).execute().close()
        // The inbox's Merlin address, as the app's start takes it, on this back-end (the application starts before it).
        au.com.sollatra.bellobasemodule.baseMerlinUrl = InboxServiceLocator.getAppConfig(t.app)!!.environmentBaseUrl

        t.signIn()
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shell.selectTab(4)
        t.await(shell) { "Sign out" in t.texts(shell.window.decorView) }
        t.tap(shell, "Messages")
        t.await(shell) { conversation["title"].asString in texts(shell.window.decorView) }
        ComposeNodes.tap(shell, conversation["title"].asString)
        val chat = t.await(shell) { t.fragment(shell.supportFragmentManager, MerlinConversationFragment::class.java, added = true)?.takeIf { it.view != null } }!!
        t.await(shell) { "quote.pdf" in texts(chat.requireView()) }

        InboxPDFPreviewFragment.newInstance(document).let { navigator!!.navigateToFragment(chat, it, it.arguments) }
        val preview = t.await(shell) { t.fragment(shell.supportFragmentManager, InboxPDFPreviewFragment::class.java, added = true) }!!
        val file = t.await(shell) { preview.fileToUpload }!!
        assertArrayEquals(PDF, file.readBytes())
    }

    /**
     * The texts of the Compose screens under [root], laid out as they stand: the test host does not lay a screen out again by
     * itself once an earlier test's Compose screens have run in this JVM.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun texts(root: View): List<String> {
        fun layOut(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
        }
        layOut(root)
        return ComposeNodes.texts(root)
    }

    private fun get(client: OkHttpClient, url: String) =
        client.newCall(Request.Builder().url(url).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    private companion object {
        val JSON = "application/json".toMediaType()

        /** A one-page PDF: a filled square. */
        val PDF: ByteArray = run {
            val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Contents 4 0 R >>",
                "<< /Length 27 >>\nstream\n0 0 1 rg 20 20 160 160 re f\nendstream")
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            out.toString().toByteArray()
        }
    }
}
