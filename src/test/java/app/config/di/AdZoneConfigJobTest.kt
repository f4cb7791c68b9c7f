package app.config.di

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.config6.AdSize2
import com.jalsalin.mobile.shared.DeviceInfo
import consentstore.ConsentStore
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Ads in screens: the ad SDK's config, as the app wires it (ConfigComponent), turns the
 * Fuse config cached for this tenant and tag into the zones the ad views request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdZoneConfigJobTest {

    private val deviceInfo = object : DeviceInfo {
        override val appVersion = "1.0"
        override fun platform() = "android"
        override fun platformVersion() = "15"
        override fun tagId() = "42"
        override fun gamId() = "ca-app-pub-0000000000000000~0000000000"
        override fun gamSdkVersion() = "0"
        override fun fuseSdkVersion() = "0"
        override fun prebidVersion() = "0"
        override fun screenWidth() = 360
        override fun screenHeight() = 800
        override fun tenantCode() = "sollatra"
        override fun appId() = "au.com.sollatra"
        override fun isTestMode() = false
    }

    private val cachedConfig = """
        {"fusegen": {
          "version": 7, "configVersion": 2,
          "generation": {"tenantCode": "sollatra", "tagId": 42},
          "breakpoints": {"xs": {"enabled": true, "minWidth": 0}, "m": {"enabled": true, "minWidth": 600}},
          "zones": [
            {"code": "home_banner_1", "gamPath": "/123/app/home", "sizeMap": {"xs": ["320x50", "adaptive"], "m": ["728x90"]}},
            {"code": "no_path_zone", "sizeMap": {"xs": ["320x50"]}}
          ]
        }}
    """.trimIndent()

    private fun component(dir: File): ConfigComponent {
        val dispatchers = DefaultCoroutineDispatchers()
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        return ConfigComponent(dir.path, deviceInfo, ConsentStore(prefs, true, dispatchers), dispatchers)
    }

    @Test
    fun cachedConfigResolvesZonesBySizeBreakpoint() = runBlocking {
        val dir = Files.createTempDirectory("fuse").toFile()
        File(dir, "fuseConfig.json").writeText(cachedConfig)
        val resolver = component(dir).configResolver

        val config = resolver.resolveConfig()!!
        val zone = config.findZone("home_banner_1")!!
        assertEquals("/123/app/home", zone.gamPath)
        // A phone-wide window takes the xs sizes, a tablet-wide one the m sizes.
        assertEquals(listOf(AdSize2.Fixed(320u, 50u), AdSize2.GamAdaptiveInline()), zone.breakpoints.findBreakpoint(360u)!!.sizes)
        assertEquals(listOf(AdSize2.Fixed(728u, 90u)), zone.breakpoints.findBreakpoint(800u)!!.sizes)
        // A zone without a GAM path cannot be requested and is left out.
        assertNull(config.findZone("no_path_zone"))
        assertNull(config.findZone("example_appopen"))

        // Test mode adds the SDK's example zones beside the configured ones.
        resolver.setTestMode(true)
        val testConfig = resolver.getCurrentConfig()!!
        assertNotNull(testConfig.findZone("example_appopen"))
        assertNotNull(testConfig.findZone("home_banner_1"))
    }
}
