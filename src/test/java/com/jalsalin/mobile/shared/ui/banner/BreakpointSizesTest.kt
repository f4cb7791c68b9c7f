package com.jalsalin.mobile.shared.ui.banner

import androidx.test.core.app.ApplicationProvider
import app.config6.AdSize2
import app.config6.BreakpointArray
import app.config6.BreakpointMap
import com.jalsalin.fuseappsdk.ads.platform.ReconfigurableAdPlatform
import com.jalsalin.mobile.shared.ui.WindowDimensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A banner asks only for the sizes of the window's breakpoint that fit the space its view offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BreakpointSizesTest {

    private val breakpoints = BreakpointMap(
        xs = BreakpointArray(0u, listOf(AdSize2.Fixed(320u, 50u), AdSize2.Fixed(300u, 250u), AdSize2.Fixed(728u, 90u))),
        m = BreakpointArray(600u, listOf(AdSize2.Fixed(728u, 90u))),
    )

    private fun transformer(window: WindowDimensions, width: FuseAdViewDimension?, height: FuseAdViewDimension?) =
        BreakpointMapTransformer(ReconfigurableAdPlatform(ApplicationProvider.getApplicationContext()), window, width, height)

    @Test
    fun sizesOfTheWindowBreakpointThatFitTheView() {
        val phone = WindowDimensions(360u, 800u)

        val fitting = transformer(phone, FuseAdViewDimension.Limited(360u), FuseAdViewDimension.Limited(100u))
            .filterSizes(breakpoints)!!
        // 728x90 is too wide for the view, 300x250 too high.
        assertEquals(listOf(320u to 50u), fitting.map { it.width to it.height })

        val unrestricted = transformer(phone, FuseAdViewDimension.Limited(360u), FuseAdViewDimension.Unrestricted)
            .filterSizes(breakpoints)!!
        assertEquals(listOf(320u to 50u, 300u to 250u), unrestricted.map { it.width to it.height })

        // A tablet-wide window takes the m breakpoint.
        val tablet = transformer(WindowDimensions(800u, 1280u), FuseAdViewDimension.Unrestricted, FuseAdViewDimension.Unrestricted)
            .filterSizes(breakpoints)!!
        assertEquals(listOf(728u to 90u), tablet.map { it.width to it.height })

        // Before the view is laid out nothing is asked for.
        assertNull(transformer(phone, null, FuseAdViewDimension.Unrestricted).filterSizes(breakpoints))
    }
}
