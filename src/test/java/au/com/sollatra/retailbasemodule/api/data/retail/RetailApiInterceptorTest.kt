package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.api.HeadersStore
import au.com.sollatra.basemodule.api.HeadersType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The retail API's requests carry the shared headers (the Merlin-only ones just for Merlin) and the module's own. */
class RetailApiInterceptorTest {

    @After
    fun clearSharedHeaders() {
        // HeadersStore keeps one map for the whole process (a static field); leave it empty for other tests.
        val field = HeadersStore::class.java.getDeclaredField("headers").apply { isAccessible = true }
        (field.get(null) as MutableMap<*, *>).clear()
    }

    /** Sends one request through the interceptor and returns the request as it left it (no network). */
    private fun sent(interceptor: RetailApiInterceptor): Request {
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url("http://retail.example/sollatra/v2/listing").build()).execute().close()
        return seen!!
    }

    @Test
    fun sharedAndOwnHeadersGoOutTheMerlinOnesOnlyForMerlin() {
        HeadersStore().putHeader(HeadersType.COOKIE, "session=1")
        HeadersStore().putHeader(HeadersType.ADAPTIVE_BREAKPOINT, "md")

        val retail = RetailApiInterceptor(isMerlin = false).apply { addHeader("user-agent", "Phone") }
        val plain = sent(retail)
        assertEquals("session=1", plain.header("Cookie"))
        assertEquals("Phone", plain.header("user-agent"))
        assertNull(plain.header("adaptive-breakpoint"))

        val merlin = sent(RetailApiInterceptor(isMerlin = true))
        assertEquals("md", merlin.header("adaptive-breakpoint"))
        assertEquals("session=1", merlin.header("Cookie"))
    }

    @Test
    fun theModulesOwnHeaderWinsOverASharedOneOfTheSameName() {
        HeadersStore().putHeader(HeadersType.USER_AGENT, "shared")
        val request = sent(RetailApiInterceptor().apply { addHeader("user-agent", "module") })
        assertEquals("module", request.header("user-agent"))
    }
}
