package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * A text with an icon beside it: the text values, the icon (its url, or a named icon type such as
 * "bulb") and the side it sits on ("left"/"right", IconPositionType), the card's background colour
 * as a hex string, the layout variant the API names (e.g. "hmcInfoIcon"), the image height in dp,
 * and the font colour and text styling the style helper applies.
 */
@Instrumented
data class TextIconComponentVD(
    var text: List<TextValueComponentVD>? = null,
    var iconUrl: String? = null,
    var iconType: String? = null,
    var iconPosition: String? = null,
    var backgroundColor: String? = null,
    var variant: String? = null,
    var imageHeight: Int? = null,
    var fontColor: ColorUtils? = null,
    var textStyling: TextStyling? = null,
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
) : ComposeComponentVD()
