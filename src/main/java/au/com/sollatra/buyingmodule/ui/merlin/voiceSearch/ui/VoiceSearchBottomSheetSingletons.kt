/*
 * Holds one reusable composable that draws a small rounded bar. It is a Surface in the default
 * border colour, padded by the XS2 space and rounded by the XS size. The Surface wraps a spacer
 * sized XL4 wide by SM high, and that spacer alone gives the bar its dimensions.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getSizeByToken
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import ui.shape.corner.roundedDp

/**
 * Keeping the lambdas in an object means every composition reuses the same instances.
 */
internal object VoiceSearchBottomSheetSingletons {
    val surfaceContent: @Composable () -> Unit = @Composable {
        Surface(
            modifier = Modifier.padding(SpaceDictionary.XS2.getSpace()),
            shape = roundedDp(SizeDictionary.XS.token.getSizeByToken()),
            color = ColorDictionary.BORDER_DEFAULT.getColor(),
            content = spacerContent,
        )
    }

    /**
     * It is declared after surfaceContent but read only when that lambda runs, which is after the
     * object has finished initialising, so it is never null at call time.
     */
    private val spacerContent: @Composable () -> Unit = @Composable {
        Spacer(
            modifier = Modifier.size(
                width = SizeDictionary.XL4.token.getSizeByToken(),
                height = SizeDictionary.SM.token.getSizeByToken()
            )
        )
    }
}
