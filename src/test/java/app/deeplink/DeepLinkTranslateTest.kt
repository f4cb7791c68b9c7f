package app.deeplink

import app.deeplink.api.DeepLinkApiService
import app.deeplink.api.remote.DeepLinkRemoteDataSource
import app.deeplink.model.request.DeepLinkRequestData
import au.com.sollatra.stub.backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Job 4: a marketplace link is translated into the app's route by the translate call, the way the
 * deep-link module builds it (Gson converter, RxJava Single), against the stand-in back-end.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTranslateTest {

    private lateinit var backend: StubBackend
    private lateinit var source: DeepLinkRemoteDataSource

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.baseUrl().trimEnd('/') + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        source = DeepLinkRemoteDataSource(retrofit.create(DeepLinkApiService::class.java))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun sellLinkTranslatesToTheSellTab() {
        val response = source.translate("v1", DeepLinkRequestData("https://www.example.com/sell", null, "web"))
            .blockingGet()

        assertEquals("app://globalapp/MainActivity?tab=sell", response.action?.url)
    }

    @Test
    fun linkTheAppCannotOpenFailsTheCall() {
        val error = source.translate("v1", DeepLinkRequestData("https://www.example.com/no-such-page", null, null))
            .test()
            .awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
            .errors()
            .single()

        assertTrue(error is HttpException && error.code() == 404)
    }
}
