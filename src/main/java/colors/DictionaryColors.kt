package colors

import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken

/** A design-token colour name (e.g. "branddefault") as drawn on the given background; unknown tokens are unspecified. */
fun String.toBackgroundColor(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color = getColorByToken(backgrounds)

/** The dictionary colour as drawn on the canvas background. */
fun ColorDictionary.toColor(): Color = getColor()
