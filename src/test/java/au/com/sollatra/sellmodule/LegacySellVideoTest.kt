package au.com.sollatra.sellmodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import api.AdvertApi
import api.model.Advert
import app.di.ComponentHolder
import app.di.ViewIds
import app.membership.MembershipApi
import app.network.callback.ResponseCallback
import app.services.locator.ServiceLocator
import au.com.sollatra.basemodule.util.dialog.TagDialogFragment
import au.com.sollatra.sellmodule.sollatra.createad.SellContentMediaFragment
import au.com.sollatra.sellmodule.sollatra.createad.SollatraCreateAdActivity
import au.com.sollatra.sellmodule.sollatra.manageads.SollatraManageAdsActivity
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.ugvmodule.mediaselector.MediaSelectionActivity
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType
import au.com.sollatra.ugvmodule.util.file.VideoSplitter
import au.com.sollatra.ugvmodule.util.videoUtil.service.SplitVideoService
import com.android.volley.VolleyError
import deeplink.DeepLinkRouter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The legacy sell's video, from the route app://sell/sellLandingFragment for a signed-in member: manage ads opens her advert in
 * create ad; its media section's video slot offers the gallery, whose pick (the media selector, answered with a video
 * file) starts SplitVideoService; the split's parts come back through the section's broadcast receiver and are uploaded
 * one by one, combined and polled for encoding on the video host, and the video is saved on the advert.
 */
@RunWith(RobolectricTestRunner::class)
class LegacySellVideoTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun forgetEarlierApps() {
        // The legacy clients the app keeps from an earlier test's app (on that test's back-end): this app makes its own.
        ReflectionHelpers.setStaticField(AdvertApi::class.java, "instance", null)
        ComponentHolder.receivedService = null
        ComponentHolder.helpMeChooseApi = null
        ReflectionHelpers.setStaticField(MembershipApi::class.java, "instance", null)
        ReflectionHelpers.setStaticField(ServiceLocator::class.java, "membershipService", null)
    }

    /** The member's Golf in create ad, as her manage ads (from the sell landing's route) opens it, on its media section. */
    private fun mediaSection(): SollatraCreateAdActivity {
        t.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }
        val landing = DeepLinkRouter.getFragment("app://sell/sellLandingFragment") as SellLandingFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, landing).commitNow()
        t.await(host.get()) { "Manage my ads" in t.texts(host.get().window.decorView) }
        t.tap(host.get(), "Manage my ads")
        val manage = Robolectric.buildActivity(SollatraManageAdsActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().also { screens += it }
        val list = manage.get().findViewById<AdapterView<*>>(ViewIds.adverts_list)
        t.await(manage.get()) { list.adapter?.let { a -> (0 until a.count).firstOrNull { "Golf" in (a.getItem(it) as api.model.Listing).title } } }
        val row = (0 until list.adapter.count).first { "Golf" in (list.adapter.getItem(it) as api.model.Listing).title }
        list.performItemClick(list.adapter.getView(row, null, list), row, list.adapter.getItemId(row))
        val ad = Robolectric.buildActivity(SollatraCreateAdActivity::class.java, shadowOf(manage.get()).nextStartedActivity).setup().also { screens += it }.get()
        t.await(ad) { ad.advert }
        t.tap(ad, "Photos and video")
        t.await(ad) { ad.supportFragmentManager.findFragmentByTag("current_sns") as? SellContentMediaFragment }
        return ad
    }

    /** The video split reports each part's progress on the main thread. */
    @Test
    fun theVideoSplitReportsItsProgressOnTheMainThread() {
        val video = File(t.app.cacheDir, "split.mp4").apply { writeBytes(ByteArray(6 * 1024 * 1024)) }
        val onMain = mutableListOf<Boolean>()
        var parts: List<File>? = null
        VideoSplitter.SplitTask(t.app, { _, _ -> onMain += Looper.myLooper() == Looper.getMainLooper() }, { parts = it.first })
            .execute(video.path, t.app.cacheDir.path, "", "")
        t.settle { parts != null }
        assertEquals(2, parts!!.size)
        assertEquals(listOf(true, true), onMain)
    }

    @Test
    fun aVideoPickedInTheMediaSectionIsSplitUploadedAndSavedOnTheAdvert() {
        shadowOf(t.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ad = mediaSection()

        // The advert's video slot offers the video choices at once.
        t.await(ad) { t.clickable(ad.window.decorView, "Add video") }!!.performClick()
        val source = t.await(ad) { (t.fragment(ad.supportFragmentManager, TagDialogFragment::class.java, true) as? DialogFragment)?.dialog as? AlertDialog }!!
        val options = source.listView
        val gallery = (0 until options.adapter.count).first { options.adapter.getItem(it) == "Choose a video from the gallery" }
        options.performItemClick(options.adapter.getView(gallery, null, options), gallery, gallery.toLong())
        t.settle()

        // The media selector, answered by the system picker with a video file of 6 MB: two of the section's 5 MB parts.
        val pick = t.await(ad) { shadowOf(ad).nextStartedActivityForResult?.takeIf { it.intent.component?.className == MediaSelectionActivity::class.java.name } }!!
        val selector = Robolectric.buildActivity(MediaSelectionActivity::class.java, pick.intent).setup().also { screens += it }
        val system = shadowOf(selector.get()).nextStartedActivityForResult!!
        val video = File(t.app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(6 * 1024 * 1024) { (it % 251).toByte() }) }
        // Robolectric has no native media layer: its MediaMetadataRetriever answers what is registered for the file.
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1280", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "720",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "12000", MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(video.path, key, value) }
        shadowOf(selector.get()).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        shadowOf(ad).receiveResult(pick.intent, shadowOf(selector.get()).resultCode, shadowOf(selector.get()).resultIntent)
        t.settle()

        // The section splits the video in SplitVideoService; its parts come back through the section's receiver, are
        // uploaded to the advert's upload address, combined, polled for encoding, and the video is saved on the advert.
        val split = shadowOf(t.app).nextStartedService
        assertEquals(SplitVideoService::class.java.name, split.component?.className)
        Robolectric.buildService(SplitVideoService::class.java, split).create().startCommand(0, 1)
        t.await(ad) { t.backend.requests().any { it.startsWith("POST /") && "/media/save" in it && "fileName=VID-" in it } }
        t.settle()
        // Two parts and the combine list posted to the upload addresses; the combined video polled on the video host.
        assertEquals(3, t.backend.requests().count { it.startsWith("POST /uploads/") })
        assertTrue(t.backend.requests().any { it.startsWith("DELETE /au/cars/private/VID-") })

        // The stand-in's advert holds the video: the parts joined again, byte for byte.
        var saved: Advert? = null
        AdvertApi.getInstance().getAdvertAction(ad.advertId, object : ResponseCallback<Advert> {
            override fun onResponse(response: Advert?) { saved = response }
            override fun onErrorResponse(error: VolleyError?) { throw AssertionError(error) }
        }, "t")
        val media = t.await(ad) { saved }!!.media.single { it.mediaType == "Video" }
        val bytes = OkHttpClient().newCall(Request.Builder().url(media.url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(video.readBytes(), bytes)
        // The section's grid shows the video in its slot.
        val section = ad.supportFragmentManager.findFragmentByTag("current_sns") as SellContentMediaFragment
        assertEquals(1, SellContentMediaFragment.getShowPhotoViewModel(section).getPhotoItems()!!.count { it.itemType == PhotoItemType.VIDEO_NOT_EMPTY })
    }
}
