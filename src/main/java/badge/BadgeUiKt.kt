/*
 * Draws a small error-coloured badge with white text, inset 6dp from the top and end. A null text
 * draws nothing, and an empty text draws the badge with no content slot.
 */
package badge

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.colors.getColor

import au.com.sollatra.core.ui.utils.ColorsEnum

@Composable
fun BadgeUi(text: String?) {
  text?.let {
    Badge(
      modifier = Modifier.padding(
        top = 6.dp,
        end = 6.dp,
      ),
      containerColor = ColorsEnum.STATE_ERROR.getColor(),
      contentColor = ColorsEnum.WHITE.getColor(),
      content = if (text.isNotEmpty()) {
        {
          Text(text)
        }
      } else {
        null
      },
    )
  }
}
