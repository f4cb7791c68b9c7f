package com.sollatra.helpmechoose.ui.scan

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import api.AdvertApi
import app.membership.MembershipApi
import app.resources.drawable.ResourceIds
import app.services.locator.ServiceLocator
import au.com.sollatra.testing.TestAppRule
import deeplink.DeepLinkRouter
import org.junit.Rule
import org.robolectric.util.ReflectionHelpers
import api.model.Advert
import app.di.ComponentHolder
import app.network.callback.ResponseCallback
import au.com.sollatra.sellmodule.sollatra.createad.SollatraCreateAdActivity
import au.com.sollatra.sellmodule.sollatra.sellflowwizard.SollatraSellFlowWizardActivity
import com.android.volley.VolleyError
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import ext.tools.helpmechoose.HelpMeChooseActivity
import ext.tools.helpmechoose.result.HelpMeChooseResult
import hmc.sdk.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/**
 * The camera text scan, reached by help-me-choose: the legacy sell wizard (opened from the landing's route by
 * "Create an ad") launches the help-me-choose
 * SDK's flow, which hosts the scan screen; a capture of a VIN label is read by the stand-in, the vehicle goes back to
 * the wizard, and the wizard creates the draft advert for it and opens the create-ad screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CameraTextScanTest.VinLabelCamera::class])
class CameraTextScanTest {

    /** The camera pointed at a VIN label: a capture is a JPEG picture of the label's code. */
    @Implements(Camera::class)
    class VinLabelCamera : ShadowCamera() {
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            jpeg?.onPictureTaken(picture, null)
        }

        companion object {
            var picture = ByteArray(0)
        }
    }

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t

    @Before
    fun forgetEarlierApps() {
        // The legacy clients an earlier test's app made (on that test's back-end); this app makes its own.
        ReflectionHelpers.setStaticField(AdvertApi::class.java, "instance", null)
        ComponentHolder.receivedService = null
        ComponentHolder.helpMeChooseApi = null
        ReflectionHelpers.setStaticField(MembershipApi::class.java, "instance", null)
        ReflectionHelpers.setStaticField(ServiceLocator::class.java, "membershipService", null)
    }

    @After
    fun tearDown() {
        ComponentHolder.helpMeChooseApi = null
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) {
            what()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return what()!!
    }

    private fun label(text: String): ByteArray {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160)
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.WHITE)
        for (x in 0 until code.width) for (y in 0 until code.height) {
            if (code.get(x, y)) picture.setPixel(240 + x, 160 + y, Color.BLACK)
        }
        return ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    }

    @Test
    fun aCapturedVinLabelGivesTheWizardItsVehicle() {
        val app = t.app
        // The signed-in member's legacy sell landing, from its route; its "Create an ad" opens the sell flow wizard.
        t.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, DeepLinkRouter.getFragment("app://sell/sellLandingFragment")!!).commitNow()
        t.await(host.get()) { "Create an ad" in t.texts(host.get().window.decorView) }
        t.tap(host.get(), "Create an ad")
        val wizard = Robolectric.buildActivity(SollatraSellFlowWizardActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        // The package picked on the wizard's price brackets and packages pages; the wizard first asks for her security answer.
        t.await(wizard.get()) { t.clickable(wizard.get().window.decorView, "\$15,000 to \$50,000") }
        t.tap(wizard.get(), "\$15,000 to \$50,000")
        t.await(wizard.get()) { t.clickable(wizard.get().window.decorView, "Start selling Standard") }
        t.tap(wizard.get(), "Start selling Standard")
        val profile = t.await(wizard.get()) { (wizard.get().supportFragmentManager.findFragmentByTag("ProfileEditDialog") as? DialogFragment)?.dialog as? AlertDialog }!!
        t.await(wizard.get()) { profile.findViewById<EditText>(ResourceIds.profile_edit_secret_answer)?.isShown }
        profile.findViewById<EditText>(ResourceIds.profile_edit_secret_answer)!!.setText("Sydney")
        profile.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        t.await(wizard.get()) { !profile.isShowing }
        t.tap(wizard.get(), "Start selling Standard")
        // Once her advert allowance lets it go on, the wizard's help-me-choose step launches the flow.
        val launched = t.await(wizard.get()) { shadowOf(wizard.get()).nextStartedActivityForResult?.takeIf { it.intent.component?.className == HelpMeChooseActivity::class.java.name } }!!

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        VinLabelCamera.picture = label("JTNKU3JE0K1234567")
        val flow = Robolectric.buildActivity(HelpMeChooseActivity::class.java, launched.intent).setup()
        val scan = waitFor { flow.get().supportFragmentManager.fragments.firstOrNull() as? CyclopsScanFragment }
        waitFor { scan.view?.takeIf { it.isLaidOut } }
        val preview = scan.requireView().findViewById<SurfaceView>(R.id.camera_preview)
        val surface = shadowOf(preview).fakeSurfaceHolder
        surface.callbacks.forEach {
            it.surfaceCreated(surface)
            it.surfaceChanged(surface, 0, preview.width, preview.height)
        }
        scan.requireView().findViewById<View>(R.id.capture_button).performClick()

        waitFor { flow.get().isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(flow.get()).resultCode)
        val answer = shadowOf(flow.get()).resultIntent
        val vehicle = answer.getParcelableExtra<HelpMeChooseResult>("hmc_result")!!
        assertEquals("JTNKU3JE0K1234567", vehicle.attributes["vin"])
        assertEquals("2019", vehicle.attributes["year"])
        assertEquals("HiLux", vehicle.tags["model"])

        shadowOf(wizard.get()).receiveResult(launched.intent, Activity.RESULT_OK, answer)
        // the started activities also hold the flow's launch
        val createAd = waitFor { shadowOf(wizard.get()).nextStartedActivity?.takeIf { it.component?.className != launched.intent.component?.className } }
        assertEquals(SollatraCreateAdActivity::class.java.name, createAd.component?.className)
        var advert: Advert? = null
        AdvertApi.getInstance().getAdvertAction(createAd.getStringExtra("advertId"), object : ResponseCallback<Advert> {
            override fun onResponse(response: Advert) { advert = response }
            override fun onErrorResponse(e: VolleyError) = throw e
        }, "t")
        waitFor { advert }
        assertEquals(vehicle.attributes["spotId"], advert!!.data.redBookSpotId)
        assertEquals(2019, advert!!.data.buildYear)

        flow.destroy()
        wizard.destroy()
        host.destroy()
    }
}
