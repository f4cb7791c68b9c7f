/*
 * Draws a small badge from a BadgeComponentVD: a box with rounded corners in the brand-tag colour,
 * holding the badge text in the matching on-brand-tag colour.
 */
package badge2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeColors
import au.com.sollatra.basemodule.compose.domain.model.components.BadgeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty

@Composable
fun BadgeComponent(componentVD: BadgeComponentVD) {

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = if(componentVD.stylingId == "badgeNew") 0.dp else 10.dp, vertical = 0.dp)
            .background(ComposeColors.toColor(ColorUtils.tqBrandTag), shape = RoundedCornerShape(4.dp))
    ) {
        // Null or empty text adds no child to the Box.
        componentVD.text?.let { btnText ->
            if(btnText.isNotNullOrEmpty()) {
                Text(
                    text = btnText,
                    modifier = Modifier.padding(horizontal = 3.dp, vertical = 4.dp),
                    color = ComposeColors.toColor(ColorUtils.tqOnBrandTag)
                )
            }
        }
    }
}
