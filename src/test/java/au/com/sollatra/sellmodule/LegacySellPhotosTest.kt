package au.com.sollatra.sellmodule

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import api.AdvertApi
import app.di.ComponentHolder
import app.di.ViewIds
import app.membership.MembershipApi
import app.services.locator.ServiceLocator
import au.com.sollatra.R
import au.com.sollatra.basemodule.util.dialog.TagDialogFragment
import au.com.sollatra.sellmodule.sollatra.createad.CommentsSectionFragment
import au.com.sollatra.sellmodule.sollatra.createad.PhotoGalleryActivity
import au.com.sollatra.sellmodule.sollatra.createad.SellContentMediaFragment
import au.com.sollatra.sellmodule.sollatra.createad.SollatraCreateAdActivity
import au.com.sollatra.sellmodule.sollatra.manageads.SollatraManageAdsActivity
import au.com.sollatra.sellmodule.sollatra.photosync.SellPhotoSyncService
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.getText
import au.com.sollatra.ugvmodule.mediaselector.MediaSelectionActivity
import au.com.sollatra.ugvmodule.mediaselector.data.SelectionConfig
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType
import deeplink.DeepLinkRouter
import org.junit.After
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The legacy sell's photos, from the route app://sell/sellLandingFragment for a signed-in member: manage ads opens her advert in
 * create ad; its photos section's add slot asks for the upload address and offers the gallery, whose picks (the media
 * selector, answered with photo files) join the grid; leaving the section syncs the photos (SellPhotoSyncService),
 * which uploads each photo and attaches it to the advert, and create ad then holds the advert with them. A photo tapped in
 * the grid opens the section's gallery, whose delete removes it from the advert and, back in the section, from the grid.
 * Removing an advert asks where the car sold, from the exit survey.
 */
@RunWith(RobolectricTestRunner::class)
class LegacySellPhotosTest {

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

    /** Manage ads, as the signed-in member's sell landing (its route) opens it, once it lists her adverts. */
    private fun manageAds(): ActivityController<SollatraManageAdsActivity> {
        t.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }
        val landing = DeepLinkRouter.getFragment("app://sell/sellLandingFragment") as SellLandingFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, landing).commitNow()
        t.await(host.get()) { "Manage my ads" in t.texts(host.get().window.decorView) }
        t.tap(host.get(), "Manage my ads")
        val manage = Robolectric.buildActivity(SollatraManageAdsActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().also { screens += it }
        t.await(manage.get()) { t.texts(manage.get().window.decorView).any { "2017 Volkswagen Golf" in it } }
        return manage
    }

    @Test
    fun theRemovalAsksWhereTheCarSoldFromTheExitSurvey() {
        val screen = manageAds().get()
        var row: View = t.find(screen.window.decorView) { it is TextView && "Volkswagen Golf" in it.text }!!
        while (row.findViewById<View>(ViewIds.advert_remove) == null) row = row.parent as View
        row.findViewById<View>(ViewIds.advert_remove).performClick()
        t.settle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("remove_ad") as DialogFragment
        // The survey's places come from the stand-in (GET v{N}/{account}/exitSurvey/{id}), in place of the bundled ones.
        val whereSold = dialog.dialog!!.findViewById<Spinner>(R.id.surveyOption_wheresell)
        t.await(screen) { whereSold.adapter.getItem(0) == "Sold privately" }
        assertEquals(5, whereSold.adapter.count)
        assertTrue(t.backend.requests().any { it.startsWith("GET /") && "/exitSurvey/SSE-AD-100559" in it })
        dialog.dismiss()
    }

    /** The member's Golf in create ad, as manage ads opens it for editing, on its photos section. */
    private fun photosSection(): SollatraCreateAdActivity = golf().also { ad ->
        t.tap(ad, "Photos and video")
        t.await(ad) { ad.supportFragmentManager.findFragmentByTag("current_sns") as? SellContentMediaFragment }
    }

    /** The member's Golf in create ad, as manage ads opens it for editing. */
    private fun golf(): SollatraCreateAdActivity {
        val manage = manageAds()
        val list = manage.get().findViewById<AdapterView<*>>(ViewIds.adverts_list)
        val row = (0 until list.adapter.count).first { "Golf" in (list.adapter.getItem(it) as api.model.Listing).title }
        list.performItemClick(list.adapter.getView(row, null, list), row, list.adapter.getItemId(row))
        val edit = shadowOf(manage.get()).nextStartedActivity
        assertEquals(SollatraCreateAdActivity::class.java.name, edit.component?.className)
        val ad = Robolectric.buildActivity(SollatraCreateAdActivity::class.java, edit).setup().also { screens += it }.get()
        t.await(ad) { ad.advert }
        return ad
    }

    /** Comments edited in create ad and kept by Back's "Yes" are saved to the advert, once. */
    @Test
    fun commentsKeptOnLeavingCreateAdAreSavedToTheAdvert() {
        val ad = golf()
        val saves = { t.backend.requests().count { it.startsWith("POST /") && "/save/${ad.advertId}" in it } }
        t.tap(ad, "Comments")
        val section = t.await(ad) { ad.supportFragmentManager.findFragmentByTag("current_sns") as? CommentsSectionFragment }!!.requireView()
        section.findViewById<View>(ViewIds.edit_comments).performClick()
        section.findViewById<EditText>(ViewIds.comments).setText("Garaged, new tyres in March.")
        t.settle()
        val before = saves()
        ad.onBackPressed()
        t.settle()
        val quit = ad.supportFragmentManager.findFragmentByTag("dialog_quit") as DialogFragment
        t.clickable(quit.dialog!!.window!!.decorView, "Yes")!!.performClick()
        t.await(ad) { saves() > before }
        t.settle()
        assertEquals(before + 1, saves())
        assertTrue("Garaged, new tyres in March." in t.backend.getText("sollatra/v1/stock/details/${ad.advertId}"))
    }

    @Test
    fun photosPickedInCreateAdsPhotosSectionAreUploadedToTheAdvert() {
        shadowOf(t.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ad = photosSection()
        val before = ad.advert!!.media.size
        // The section's header: the advert's media limits and count (media-content).
        t.await(ad) { "6 of 20 photos added" in t.texts(ad.window.decorView) }

        // The add slot fetches the upload address, then offers camera or gallery.
        t.await(ad) { t.clickable(ad.window.decorView, "Add photo") }!!.performClick()
        val source = t.await(ad) { (t.fragment(ad.supportFragmentManager, TagDialogFragment::class.java, true) as? DialogFragment)?.dialog as? AlertDialog }!!
        t.await(ad) { t.backend.requests().any { "/media/upload-url" in it } }
        val options = source.listView
        val gallery = (0 until options.adapter.count).first { options.adapter.getItem(it) == "Choose photos from the gallery" }
        options.performItemClick(options.adapter.getView(gallery, null, options), gallery, gallery.toLong())
        t.settle()

        // The media selector, answered by the system picker with two photo files.
        val pick = t.await(ad) { shadowOf(ad).nextStartedActivityForResult?.takeIf { it.intent.component?.className == MediaSelectionActivity::class.java.name } }!!
        // The selection may add the photos the package has room for (20 less the 6 it holds).
        assertEquals(14, SelectionConfig.obtain().maxImages)
        val selector = Robolectric.buildActivity(MediaSelectionActivity::class.java, pick.intent).setup().also { screens += it }
        val system = shadowOf(selector.get()).nextStartedActivityForResult!!
        val photos = listOf("front.jpg", "interior.jpg").map { Uri.fromFile(File(t.app.cacheDir, it).apply { writeBytes(ByteArray(64) { b -> b.toByte() }) }) }
        val picked = Intent().apply { clipData = ClipData.newRawUri("photos", photos[0]).apply { addItem(ClipData.Item(photos[1])) } }
        shadowOf(selector.get()).receiveResult(system.intent, Activity.RESULT_OK, picked)
        assertTrue(selector.get().isFinishing)
        shadowOf(ad).receiveResult(pick.intent, shadowOf(selector.get()).resultCode, shadowOf(selector.get()).resultIntent)
        t.settle()

        // Leaving the section syncs its photos: the service uploads each picked photo (to the one upload address) and
        // attaches each to the advert under the name its upload answers.
        t.tap(ad, "Details")
        val sync = shadowOf(t.app).nextStartedService
        assertEquals(SellPhotoSyncService::class.java.name, sync.component?.className)
        Robolectric.buildService(SellPhotoSyncService::class.java, sync).create().startCommand(0, 1)
        t.await(ad) { t.backend.requests().any { it.startsWith("POST /") && "/media/save" in it && "advertId=${ad.advertId}" in it } }
        // Create ad holds the advert with both photos the sync attached.
        t.await(ad) { ad.advert!!.media.size == before + 2 }
        assertTrue(ad.advert!!.media.last { it.mediaType == "Photo" }.url.endsWith(".png"))
    }

    @Test
    fun aPhotoDeletedInTheGalleryLeavesTheAdvertAndTheGrid() {
        val ad = photosSection()
        val grid = ad.findViewById<RecyclerView>(ViewIds.galleryPhotoRecyclerView)
        t.await(ad) { grid.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        // The gallery of the section's media, opened on the tapped photo; its delete removes the photo from the advert.
        val open = t.await(ad) { shadowOf(ad).nextStartedActivityForResult?.takeIf { it.intent.component?.className == PhotoGalleryActivity::class.java.name } }!!
        val gallery = Robolectric.buildActivity(PhotoGalleryActivity::class.java, open.intent).setup().also { screens += it }.get()
        gallery.onOptionsItemSelected(RoboMenuItem(R.id.menu_media_delete))
        t.await(gallery) { t.backend.requests().any { it.startsWith("POST /") && "/media/delete" in it && "advertId=${ad.advertId}" in it } }
        t.settle()
        gallery.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        // The section takes the gallery's list: the grid holds one photo less.
        val section = ad.supportFragmentManager.findFragmentByTag("current_sns") as SellContentMediaFragment
        val photos = { SellContentMediaFragment.getShowPhotoViewModel(section).getPhotoItems()!!.count { it.itemType == PhotoItemType.PHOTO_NOT_EMPTY } }
        val shown = photos()
        shadowOf(ad).receiveResult(open.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        t.settle()
        assertEquals(shown - 1, photos())
    }
}
