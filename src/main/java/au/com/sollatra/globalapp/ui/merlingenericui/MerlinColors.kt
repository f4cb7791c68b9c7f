/*
 * Exposes the Merlin UI color palette as Compose colors, each read from an entry of the shared
 * color dictionaries. Every accessor is @Composable, so it can only be called from composable
 * code.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getCustomColor
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MerlinColors {
    @Composable
    fun backgroundColor(): Color {
        return ColorDictionary.BACKGROUND_CANVAS.getColor()
    }

    /**
     * This is the only accessor that reads from CustomColorDictionary through getCustomColor; the
     * others use ColorDictionary through getColor.
     */
    @Composable
    fun backgroundInverted(): Color {
        return CustomColorDictionary.BACKGROUND_INVERTED.getCustomColor()
    }

    @Composable
    fun brandDefault(): Color {
        return ColorDictionary.BRAND_DEFAULT.getColor()
    }

    @Composable
    fun foregroundDefault(): Color {
        return ColorDictionary.FOREGROUND_DEFAULT.getColor()
    }
}
