package app.buying

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import app.databinding2.LayoutIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The numbers that the constant classes hold (ViewIds, LayoutRes, LayoutIds) are the ids the
 * inflated layouts carry, so code that looks views up by those constants finds them.
 */
@RunWith(RobolectricTestRunner::class)
class BuyingLayoutIdsTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun dealerCallSheetFindsItsViewsByTheirPinnedIds() {
        val root = inflater.inflate(LayoutRes.view_action_dealer_call, null)
        // The constants are the numbers written in ViewIds (for example 2131362429), not ids that
        // aapt happened to give.
        assertEquals(2131362429, ViewIds.dealerCallTitle)
        assertTrue(root.findViewById<TextView>(ViewIds.dealerCallTitle) is TextView)
        assertTrue(root.findViewById<ConstraintLayout>(ViewIds.dealerCallButton) is ConstraintLayout)
        assertNotNull(root.findViewById<TextView>(ViewIds.dealerCallNumberDisplay))
    }

    @Test
    fun bindingLayoutRootCarriesTheDataBindingTag() {
        // DataBinderMapper implementations pick the binding class by this tag.
        val root = inflater.inflate(LayoutIds.view_component_section_header, null)
        assertEquals("layout/view_component_section_header_0", root.tag)
        // A bound view without an id is found by its index tag.
        assertNotNull(root.findViewWithTag<TextView>("binding_2"))
    }
}
