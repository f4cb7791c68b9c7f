/*
 * Checks that a Torq page parsed by the app's Gson is turned into view data by the ChildDataMapper
 * from the torq mapper registry. The mapper is resolved from a Koin application that holds only
 * that registry, so nothing else in the app can supply it.
 */
package com.sollatra.torq_android_shared

import app.torq.gson.GsonHolder
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.domain.mapper.injectTorqMappers
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * A page JSON parsed by the app's Gson (GsonHolder) is mapped to view data by the
 * ChildDataMapper that the torq mapper registry (injectTorqMappers) builds.
 */
@RunWith(RobolectricTestRunner::class)
class TorqMappersTest {

    @Test
    fun pageIsMappedThroughTheRegisteredMappers() {
        // The third child has a type no mapper knows, so it should not appear in the mapped stack.
        val page = """{"type":"Stack","id":"page","direction":"vertical","children":[
            {"type":"Heading","children":[{"type":"Text","value":"Used cars"}]},
            {"type":"Button","label":"Enquire","action":{"type":"Navigate","key":"navigate","data":{"url":"https://example.com/enquiry/1"}}},
            {"type":"NotAWidget"}]}"""
        val data = GsonHolder.gsonBuilder.create().fromJson(page, TQChildData::class.java)
        val mapper = koinApplication { modules(module { injectTorqMappers() }) }.koin.get<ChildDataMapper>()

        val stack = mapper.mapChild(data) as TQStackViewData
        assertEquals("page", stack.id)
        // Three children in the JSON give two mapped children: the unknown "NotAWidget" node is
        // dropped.
        assertEquals(2, stack.childrenList.size)
        val heading = stack.childrenList[0] as TQHeadingViewData
        assertEquals("Used cars", (heading.childrenList!!.single() as TQTextViewData).value)
        val button = stack.childrenList[1] as TQButtonViewData
        assertEquals("Enquire", button.text)
        // The Navigate action's data reaches the button, so its URL survives the mapping.
        assertEquals("https://example.com/enquiry/1", button.action?.data?.url)
    }
}
