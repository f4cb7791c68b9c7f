/*
 * Checks that the app's own Torq deserializers turn a listing details page from the back-end into
 * the expected page models. A fresh back-end is started before each test and stopped after it.
 * Unknown node types and validations without a type fall back to their base model classes instead
 * of failing.
 */
package com.sollatra.torq_android_shared

import actionmodel.BaseAction
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.getText
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sollatra.torq_android_shared.api.deserializer.TQActionTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQValidationDeserializer
import com.sollatra.torq_android_shared.api.model.TQButtonData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQHeadingData
import com.sollatra.torq_android_shared.api.model.TQImageData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.TQRegexValidationData
import com.sollatra.torq_android_shared.api.model.TQStackData
import com.sollatra.torq_android_shared.api.model.TQTextData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * A Torq page from the stand-in back-end is parsed into the page models by the app's own
 * deserializers, registered as the app registers them (GsonHolder).
 */
class TorqPageTest {
    /**
     * lateinit because a new back-end is started in setUp for each test.
     */
    private lateinit var backend: StubBackend

    private val gson: Gson = GsonBuilder()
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
    fun listingDetailsPageParsesIntoTheTorqModels() {
        // The page JSON holds the node tree under "root" and its navigation under "nav".
        val page = JsonParser.parseString(backend.getText("merlin/details/SSE-AD-100100")).asJsonObject
        val root = gson.fromJson(page["root"], TQChildData::class.java)

        assertTrue(root is TQStackData)
        val children = (root as TQStackData).childrenList.orEmpty()
        // The first child is the photo gallery: a horizontal stack of three images, each with a
        // URL.
        val gallery = children.first() as TQStackData
        assertEquals("horizontal", gallery.direction)
        val photos = gallery.childrenList.orEmpty()
        assertEquals(3, photos.size)
        assertTrue(photos.all { it is TQImageData && !it.url.isNullOrEmpty() })

        val heading = children.filterIsInstance<TQHeadingData>().first()
        val title = (heading.childrenList!!.single() as TQTextData).value
        // Each photo's alt text is the listing title followed by " photo 1", " photo 2" and so on,
        // so the first must match the heading.
        assertEquals("$title photo 1", (photos.first() as TQImageData).alt)

        val enquire = children.filterIsInstance<TQButtonData>().single { it.label == "Enquire" }
        assertTrue(enquire.action!!.data!!.url!!.endsWith("merlin/enquiry/SSE-AD-100100"))

        // The first element of the "nav" array parses as a navigation bar.
        val nav = gson.fromJson(page["nav"].asJsonArray[0], TQChildData::class.java)
        assertTrue(nav is TQNavigationBarData)
    }

    @Test
    fun unknownNodesAndValidationsFallBackToTheirBaseModels() {
        val node = gson.fromJson("""{"type":"NotAWidget","value":"x"}""", TQChildData::class.java)
        // Checks the exact class: an unknown type gives the base TQChildData, not some subclass,
        // and keeps its type string.
        assertEquals(TQChildData::class.java, node.javaClass)
        assertEquals("NotAWidget", node.type)

        // In the raw string the JSON escape "\\d" reads as \d, so the parsed pattern is ^\d{4}$,
        // the same value as the ordinary Kotlin literal below.
        val regex = gson.fromJson("""{"type":"RegexValidation","regex":"^\\d{4}$","errorMessage":"4 digits"}""", TQValidationData::class.java)
        assertTrue(regex is TQRegexValidationData)
        assertEquals("^\\d{4}$", (regex as TQRegexValidationData).regex)

        val other = gson.fromJson("""{"errorMessage":"Required","validationType":"onSubmit"}""", TQValidationData::class.java)
        // With no "type" field the validation still parses, as the base class with an empty type.
        assertEquals("", other.type)
        assertEquals("Required", other.errorMessage)
    }
}
