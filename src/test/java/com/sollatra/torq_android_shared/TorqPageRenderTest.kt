package com.sollatra.torq_android_shared

import actionmodel.BaseAction
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.ComposeNodes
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
import com.sollatra.torq_android_shared.widget.text.TextWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import text.mapper.TextMapper

/**
 * Job 49: a Torq page from the stand-in back-end is parsed, its heading text is mapped to view data
 * by the app's text mapper and drawn by the Compose text widget.
 */
@RunWith(RobolectricTestRunner::class)
class TorqPageRenderTest {
    private lateinit var backend: StubBackend

    private val gson = GsonBuilder()
        .registerTypeAdapter(BaseAction::class.java, TQActionTypeDeserializer())
        .registerTypeAdapter(TQChildData::class.java, TQTypeDeserializer())
        .registerTypeAdapter(TQValidationData::class.java, TQValidationDeserializer())
        .create()

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun listingTitleFromThePageIsDrawnByTheTextWidget() {
        val page = JsonParser.parseString(backend.getText("merlin/details/SSE-AD-100100")).asJsonObject
        val root = gson.fromJson(page["root"], TQChildData::class.java) as TQStackData
        val heading = root.childrenList.orEmpty().filterIsInstance<TQHeadingData>().first()
        val textData = heading.childrenList!!.single() as TQTextData

        val viewData = TextMapper(null).map(textData)!!
        assertEquals(textData.value, viewData.value)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TextWidget(viewData = viewData) }
        shadowOf(Looper.getMainLooper()).idle()

        val drawn = ComposeNodes.texts(activity)
        assertTrue("drawn: $drawn", drawn.contains(textData.value))
    }
}
