package bottomsheet

import app.theme4.TypographyScaleOverline
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary

/**
 *  Collection of bottom sheet styles to be used in code
 */
object BottomSheetStyle {


    /**
     * Shared constants; changing one affects every caller that reads these properties.
     */
    val borderColor = ColorDictionary.BORDER_DEFAULT
    val backgroundColor = CustomColorDictionary.BACKGROUND_INVERTED
    val tokens = TypographyScaleOverline.typography

}
