/*
 * Resolves two colour tokens against a plain AppCompat light theme and checks the packed ARGB ints
 * returned.
 */
package app.compose.helpers

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeColorsTest {

    /**
     * The application context wrapped in a theme, so theme attribute lookups have a theme to
     * search.
     */
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        androidx.appcompat.R.style.Theme_AppCompat_Light,
    )

    @Test
    fun tokenTheThemeDoesNotDefineFallsBackToItsPreviewColour() {
        // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as a Long; toInt() gives the
        // signed Int that ARGB colours use.
        assertEquals(0xFF0A5AD2.toInt(), ComposeColors.resolveArgb(context, ColorUtils.tqBrand))
        assertEquals(0x00000000, ComposeColors.resolveArgb(context, ColorUtils.tqTransparent))
    }
}
