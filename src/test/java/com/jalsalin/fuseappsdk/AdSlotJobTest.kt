package com.jalsalin.fuseappsdk

import android.app.Activity
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalsalin.fuseappsdk.ads.AdContainerView
import com.jalsalin.fuseappsdk.ads.FuseAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.util.Base64

/**
 * The app's start starts the ad SDK with the app's zone config (assets/fuseConfig.json); the Merlin results
 * screen, opened in the main shell by its route, draws the back-end's in-feed slot (provider "fuse") among the cars and
 * loads its zone's ad through the SDK, and the SDK's ad debug menu lists the slot. A tall screen, so that the lazy list
 * draws the slot after the third card; native graphics, as the results are a Compose screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
class AdSlotJobTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true)
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    /** The view and every view under it. */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private inline fun <reified T : View> View.find(): T? = all().filterIsInstance<T>().firstOrNull()

    private fun texts(activity: Activity): List<String> = ComposeNodes.texts(activity)

    /** The Merlin results for Toyotas, opened in the main shell by its route, once it lists the cars and its ad slot shows the stand-in's ad. */
    private fun resultsWithTheAdSlot(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val predicate = Base64.getUrlEncoder().encodeToString("q=(And.Service.Sollatra._.Make.Toyota.)".toByteArray())
        val route = "listingMerlin/stock/$predicate/Listed/false/false/false/true/false"
        assertTrue((app as GlobalRetailApplication).getRouteHandler().handle(main, route, null))
        t.settle { main.window.decorView.find<AdManagerAdView>()?.childCount == 1 && texts(main).any { it.endsWith("cars for sale") } }
        return main
    }

    @Test
    fun resultsScreenShowsItsAdSlotAndTheDebugMenuListsIt() {
        assertTrue(FuseSDK.isInitialised())
        val main = resultsWithTheAdSlot()
        val root = main.window.decorView

        assertTrue("${texts(main)}", texts(main).any { it.endsWith("cars for sale") })
        val adView = root.find<FuseAdView>() ?: throw AssertionError("no ad slot: ${texts(main)} ${backend.requests()}")
        assertEquals("results-infeed", adView.code)
        // The zone's GAM path and size; the stand-in answers its placeholder ad.
        val banner = adView.find<AdManagerAdView>()!!
        assertEquals("/0/sollatra/app/results_infeed", banner.adUnitId)
        assertEquals("300x250_as", banner.adSize.toString())
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)

        // The ad debug menu lists the slot's instance, then the SDK's logs.
        FuseSDK.warmUpAdCache(main)
        shadowOf(Looper.getMainLooper()).idle()
        val items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() }
        assertTrue("$items", items.any { it.startsWith("results-infeed#") })
        assertEquals(listOf("Fuse log", "Prebid log", "GAM debug menu"), items.takeLast(3))
    }

    @Test
    fun onATestDeviceTheAdShowsTheSdksSquareOverlayOverIt() {
        // An emulator's build counts as a test device.
        val fingerprint = Build.FINGERPRINT
        ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", "generic/sdk/generic:15")
        try {
            val main = resultsWithTheAdSlot()
            val container = main.window.decorView.find<AdContainerView>() ?: throw AssertionError("no ad: ${texts(main)} ${backend.requests()}")
            val overlay = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<ImageView>().single()
            val side = main.resources.getDimensionPixelSize(R.dimen.fuse_ad_view_overlay_size)
            assertEquals(side, overlay.layoutParams.width)
            assertEquals(side, overlay.layoutParams.height)
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", fingerprint)
        }
    }
}
