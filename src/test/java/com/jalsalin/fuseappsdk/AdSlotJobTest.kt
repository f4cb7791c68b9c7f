package com.jalsalin.fuseappsdk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.sollatra.torq_android_shared.widget.ads.AdsType
import com.sollatra.torq_android_shared.widget.ads.TQAdsComponent
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * Job 46: the app's start starts the ad SDK with the app's zone config (assets/fuseConfig.json); an in-feed ad slot of
 * the Merlin screens (provider "fuse") loads its zone's ad through the SDK, and the SDK's ad debug menu lists the slot.
 */
@RunWith(RobolectricTestRunner::class)
class AdSlotJobTest {

    /** Runs the main looper (its clock too) until [done], while the SDK's background work runs. */
    private fun settle(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The view and every view under it. */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private inline fun <reified T : View> View.find(): T? = all().filterIsInstance<T>().firstOrNull()

    @Test
    fun adSlotShowsItsZonesAdAndTheDebugMenuListsIt() {
        ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
        assertTrue(FuseSDK.isInitialised())

        // An in-feed slot as a Merlin page's GamAd item maps it: the SDK's provider and the zone's code.
        val slot = TQAdsViewData(adsType = AdsType.IN_FEED, gamId = "results-infeed", provider = "fuse")
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { TQAdsComponent(slot) }
        val root = screen.window.decorView
        settle { root.find<AdManagerAdView>()?.childCount == 1 && slot.isAdsLoaded }

        val adView = root.find<FuseAdView>()!!
        assertEquals("results-infeed", adView.code)
        // The zone's GAM path and size; the stand-in answers its placeholder ad.
        val banner = adView.find<AdManagerAdView>()!!
        assertEquals("/0/sollatra/app/results_infeed", banner.adUnitId)
        assertEquals("300x250_as", banner.adSize.toString())
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)
        assertTrue(slot.isAdsLoaded)

        // The ad debug menu lists the slot's instance, then the SDK's logs.
        FuseSDK.warmUpAdCache(screen)
        shadowOf(Looper.getMainLooper()).idle()
        val items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() }
        assertTrue("$items", items.any { it.startsWith("results-infeed#") })
        assertEquals(listOf("Fuse log", "Prebid log", "GAM debug menu"), items.takeLast(3))
    }
}
