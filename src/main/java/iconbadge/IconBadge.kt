package iconbadge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

/**
 * A round badge holding one icon of the design set ([iconId] as IconDirectory names it): a circle
 * filled with the colour token [color] (as it reads on [backgroundColor], the surface the badge sits
 * on), the icon in the reversed foreground; [size] sets the icon's size, the circle is twice as
 * wide. An unknown icon id draws nothing.
 */
@Composable
fun IconBadge(
    backgroundColor: ColorBackgrounds,
    iconId: String,
    size: SizeTranslate,
    color: String,
) {
    val icon = IconDirectory.fromName(iconId) ?: return
    val iconSize = when (size) {
        SizeTranslate.THREE_EXTRA_LARGE -> 40.dp
        SizeTranslate.EXTRA_LARGE -> 32.dp
        SizeTranslate.LARGE -> 24.dp
        SizeTranslate.MEDIUM -> 20.dp
        else -> 16.dp
    }
    Box(
        modifier = Modifier
            .size(iconSize * 2)
            .background(color.getColorByToken(backgroundColor), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = icon.drawableId),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = ColorDictionary.FOREGROUND_REVERSED.getColor(backgroundColor),
        )
    }
}
