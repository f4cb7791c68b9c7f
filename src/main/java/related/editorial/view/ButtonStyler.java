/*
 * Colors a button from a remote content item's button colors and passes a fixed 50 dp size. A null
 * content item leaves the button untouched.
 */
package related.editorial.view;

import android.graphics.Color;
import android.widget.Button;

import au.com.sollatra.basemodule.util.ViewHelpersKt;
import app.client.mobile.feature.remote.content.item.ContentItem;
import app.client.mobile.feature.remote.content.style.ButtonColors;
import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.util.DeviceUtils;

public final class ButtonStyler {

  public static final void applyRelatedStyle(Button button, ContentItem details) {
    if (details != null) {
      ButtonColors colors = details.getButtonColors();
      Integer textColor = null;
      String color;
      String hexColor;
      Integer backgroundColor;
      // If the colors object, the color string or the hex conversion is null, the background stays
      // null and parseColor is never called. parseColor throws IllegalArgumentException for a
      // string it cannot parse.
      if (colors != null && (color = colors.getColor()) != null && (hexColor = StringUtils.toColorHex(color)) != null) {
        backgroundColor = Color.parseColor(hexColor);
      } else {
        backgroundColor = null;
      }

      // The text color goes through the same getColor() lookup as the background, so both are
      // resolved from one string.
      ButtonColors textColors = details.getButtonColors();
      if (textColors != null) {
        String textColorValue = textColors.getColor();
        if (textColorValue != null) {
          String textHexColor = StringUtils.toColorHex(textColorValue);
          if (textHexColor != null) {
            textColor = Color.parseColor(textHexColor);
          }
        }
      }

      ViewHelpersKt.applyButtonColors(button, backgroundColor, textColor, DeviceUtils.dpToPx(50), false, null, 16, null);
    }
  }
}
