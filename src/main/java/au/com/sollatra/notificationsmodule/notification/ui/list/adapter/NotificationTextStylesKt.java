/*
 * Static helpers that style a notification row's TextView. setStyleView takes text, fill and
 * border colors from a ButtonColors, and setFont picks a typeface from the item's read flag.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import au.com.sollatra.basemodule.text.StringUtils;
import au.com.sollatra.notificationsmodule.R;
import au.com.sollatra.notificationsmodule.notification.ui.list.viewdata.NotificationItemSectionViewData;

import design.system.ui.components.style.theme.button.ButtonColors;
import app.ui.common.ViewHelpersKt;

public final class NotificationTextStylesKt {

  public static final void setStyleView(TextView view, ButtonColors buttonColors){
    try {
      // A null ButtonColors leaves the view unchanged.
      if(buttonColors == null) return;

      String textColor = buttonColors.getTextColor();
      // A missing color sends null to Color.parseColor, which throws and lands in the catch, as
      // does any string it cannot parse.
      view.setTextColor(Color.parseColor(textColor != null ? StringUtils.normalizeColor(textColor) : null));
      String backgroundColor = buttonColors.getBackgroundColor();
      Integer fillColor = Color.parseColor(backgroundColor != null ? StringUtils.normalizeColor(backgroundColor) : null);
      String borderColor = buttonColors.getBorderColor();
      Integer strokeColor = Color.parseColor(borderColor != null ? StringUtils.normalizeColor(borderColor) : null);

      // Both background colors must parse before this runs, but the text color is already applied
      // if a later color fails.
      ViewHelpersKt.setSquareShapeBackground(view, fillColor, strokeColor, 8f, false, null, 24, null);

    } catch(IllegalArgumentException | NullPointerException ex) {
      // Unparseable colors fall back to white
      view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
      ViewHelpersKt.setSquareShapeBackground(view, Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), 8f, false, null, 24, null);
    }
  }

  public static final void setFont(TextView view, NotificationItemSectionViewData notificationItem){

    // Both fonts are loaded on every call, though only one is applied.
    Typeface fontBold = ResourcesCompat.getFont(view.getContext(), R.font.opensans_bold);
    Typeface fontNormal = ResourcesCompat.getFont(view.getContext(), R.font.opensans_regular);
    // Unread items get the bold font and read items the regular one; isRead must return non-null
    // here.
    view.setTypeface(notificationItem.isRead().get() ? fontNormal : fontBold );
  }
}
