/*
 * Loads the app config from a per-test StubBackend through ConfigRepositoryImpl and maps it with
 * AppConfigMapper. It then checks the feature toggles and the forced-upgrade flag. One test
 * changes the back-end's config through its test endpoint between two loads. Another checks that
 * versions compare segment by segment as numbers.
 */
package au.com.sollatra.retailbasemodule.config

import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.repository.ConfigRepositoryImpl
import au.com.sollatra.stub.backend.StubBackend
import android.content.Context
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app config as the app reads it from the back-end: the toggles it enables, and the forced
 * upgrade the back-end can demand (the config fetch of the start-up path).
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigRepositoryTest {

    private lateinit var backend: StubBackend
    /**
     * One client serves both the repository and the test's own PUT to the back-end.
     */
    private val client = OkHttpClient()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        backend = StubBackend.start(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Every call fetches again, so a change made on the back-end in between shows up in the next
     * result.
     */
    private fun load() = runBlocking {
        AppConfigMapper.map(ConfigRepositoryImpl(backend.baseUrl(), client).getAppConfig("sollatra", "release"), context)
    }

    @Test
    fun configEnablesItsTogglesAndForcesAnUpgradeWhenTheBackEndSaysSo() {
        val config = load()
        assertTrue(config.isFeatureEnabled("MerlinHome"))
        assertFalse(config.isFeatureEnabled("VoiceSearch"))
        assertFalse(config.requireForceUpdate())

        val body = """{"forceUpgrade": true}""".toRequestBody("application/json".toMediaType())
        // The response is closed straight away because only its side effect on the back-end
        // matters.
        client.newCall(Request.Builder().url(backend.baseUrl().trimEnd('/') + "/__test/config").put(body).build())
            .execute().close()

        val forced = load()
        assertTrue(forced.requireForceUpdate())
        assertTrue(forced.upgradePromptScreenSettingData!!.contains("storeUrl"))
    }

    @Test
    fun versionsCompareByNumberNotText() {
        // As numbers, segment 10 is greater than 9, so the result is positive, even though the
        // text "1.1" sorts before "1.9".
        assertTrue(AppConfigMapper.compareVersions("1.10.0", "1.9.9") > 0)
        // A missing trailing segment counts as equal: "2.0" matches "2.0.0".
        assertEquals(0, AppConfigMapper.compareVersions("2.0", "2.0.0"))
        // A suffix on the third segment still ranks below a higher patch number.
        assertTrue(AppConfigMapper.compareVersions("1.0.0-1", "1.0.1") < 0)
    }
}
