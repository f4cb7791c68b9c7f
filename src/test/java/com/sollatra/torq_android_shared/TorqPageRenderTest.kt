/*
 * Parses a Torq listing page from the back-end, maps its heading text with the app's text mapper,
 * and checks that the listing detail draws it. The detail is reached the way the app reaches it:
 * the main shell routes to the stock detail, and the intent it starts is used to build the detail
 * activity. Every controller built goes into screens so tearDown can take it down. tearDown also
 * turns the Merlin stock details toggle off again.
 */
package com.sollatra.torq_android_shared

import actionmodel.BaseAction
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import app.navigation3.Route2
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.getText
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sollatra.torq_android_shared.api.deserializer.TQActionTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQValidationDeserializer
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQHeadingData
import com.sollatra.torq_android_shared.api.model.TQStackData
import com.sollatra.torq_android_shared.api.model.TQTextData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import deeplink.DeepLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import storage.EnvironmentStore
import java.time.Duration
import text.mapper.TextMapper

/**
 * A Torq page from the stand-in back-end is parsed, its heading text is mapped to view data
 * by the app's text mapper and drawn on the Merlin listing detail, opened on its route from the main shell.
 */
@RunWith(RobolectricTestRunner::class)
class TorqPageRenderTest {
    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    /**
     * Getters rather than stored values, so each read gets the rule's current test state.
     */
    private val t get() = rule.t
    private val backend get() = t.backend
    /**
     * Every controller built in a test, kept so tearDown can pause, stop and destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Registers the deserializers for actions, child nodes and validations, so the polymorphic
     * "type" JSON parses into the Torq model subclasses.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(BaseAction::class.java, TQActionTypeDeserializer())
        .registerTypeAdapter(TQChildData::class.java, TQTypeDeserializer())
        .registerTypeAdapter(TQValidationData::class.java, TQValidationDeserializer())
        .create()

    @After
    fun tearDown() {
        // Turns the toggle off so a later test does not start with the Merlin stock details on.
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        // The detail's Compose content asks for no more frames once its activity is gone; the last frame runs here.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun listingTitleFromThePageIsDrawnByTheTextWidget() {
        // The page's text is fetched from the back-end by path and parsed into a JSON object
        // holding "root".
        val page = JsonParser.parseString(backend.getText("merlin/details/SSE-AD-100100")).asJsonObject
        val root = gson.fromJson(page["root"], TQChildData::class.java) as TQStackData
        val heading = root.childrenList.orEmpty().filterIsInstance<TQHeadingData>().first()
        val textData = heading.childrenList!!.single() as TQTextData

        // The mapped text view data must carry the same value as the parsed model.
        val viewData = TextMapper(null).map(textData)!!
        assertEquals(textData.value, viewData.value)

        val drawn = ComposeNodes.texts(listingDetail(textData.value!!))
        assertTrue("drawn: $drawn", drawn.contains(textData.value))
    }

    /** The listing's detail route from the main shell, with the Merlin stock details toggle on, once it shows [title]. */
    private fun listingDetail(title: String): MainDetailActivity {
        // The toggle has to be on before the main activity is built, so routing picks the Merlin
        // detail.
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)
        // The main activity is only created, not fully set up, because it serves just as the
        // activity the route starts from.
        val main = Robolectric.buildActivity(MainActivity::class.java, DeepLinkRouter.createIntent(t.app, "app://globalapp/MainActivity", null, null))
            .also { screens += it }.create().get()
        // Robolectric does not launch the routed activity; it records the intent, which
        // nextStartedActivity then returns.
        t.app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
            putExtra("mainActionType", MainDetailsModel(productUniqueID = "SSE-AD-100100", productType = "stock"))
        }
        val activity = Robolectric.buildActivity(MainDetailActivity::class.java, shadowOf(main).nextStartedActivity).also { screens += it }.setup().get()
        // Steps the app until the detail draws the title, so callers can read its nodes straight
        // away.
        t.settle { title in ComposeNodes.texts(activity) }
        return activity
    }

    @Test
    fun listingTitleIsDrawnWithItsTypographysLetterSpacing() {
        val page = JsonParser.parseString(backend.getText("merlin/details/SSE-AD-100100")).asJsonObject
        val root = gson.fromJson(page["root"], TQChildData::class.java) as TQStackData
        val title = (root.childrenList.orEmpty().filterIsInstance<TQHeadingData>().first().childrenList!!.single() as TQTextData).value!!
        val activity = listingDetail(title)

        // The title's text has no typography token, so it takes body-default, whose letter spacing is 0.
        val spacings = ComposeNodes.nodes(activity.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            .flatMap { n -> mutableListOf<TextLayoutResult>().also { n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) } }
            .map { it.layoutInput.style.letterSpacing }
        // At least one node showing the title must lay out with the body-default letter spacing of
        // 0 sp.
        assertTrue("letter spacings: $spacings", spacings.contains(0.sp))
    }
}
