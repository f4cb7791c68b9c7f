/*
 * Sets a view's enabled state together with matching visual cues: full or 70% opacity, elevation,
 * a text or tint colour chosen by view type, and foreground. The WithDefaults variant substitutes
 * the theme colours chosen by a bit mask.
 */
package au.com.sollatra.basemodule.util;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.com.sollatra.basemodule.ColorIds;

public final class ViewEnablingKt {
	public static final void applyEnabledState(View view, boolean enabled, Integer enabledColor, Integer disabledColor) {
		view.setEnabled(enabled);
		view.setAlpha(enabled ? 1.0F : 0.7F);
		view.setElevation(enabled ? view.getElevation() : 0.0F);
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			// The colour arguments are colour resource ids resolved through ContextCompat, not
			// colour values; a null one falls back to primaryColor or dark_gray.
			textView.setTextColor(ContextCompat.getColor(textView.getContext(),
					enabled ? (enabledColor != null ? enabledColor.intValue() : ColorIds.primaryColor)
							: (disabledColor != null ? disabledColor.intValue() : ColorIds.dark_gray)));
		} else if (view instanceof Button) {
			Button button = (Button) view;
			button.setTextColor(ContextCompat.getColor(button.getContext(),
					enabled ? (enabledColor != null ? enabledColor.intValue() : ColorIds.primaryColor)
							: (disabledColor != null ? disabledColor.intValue() : ColorIds.dark_gray)));
		} else if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			// Image views are tinted primaryDarkColor when enabled whatever enabledColor is; only
			// the disabled tint follows the argument.
			imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(),
					enabled ? ColorIds.primaryDarkColor
							: (disabledColor != null ? disabledColor.intValue() : ColorIds.dark_gray)));
		}

		// View.setForeground exists only from API 23, so older devices keep their foreground when
		// disabled.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			view.setForeground(enabled ? view.getForeground() : null);
		}
	}

	/**
	 * Bit 2 of mask resets enabledColor and bit 4 resets disabledColor to the theme defaults
	 * before delegating; e.g. mask 6 ignores both passed colours.
	 */
	public static void applyEnabledStateWithDefaults(View view, boolean enabled, Integer enabledColor, Integer disabledColor, int mask, Object marker) {
		if ((mask & 2) != 0) {
			enabledColor = ColorIds.primaryColor;
		}

		if ((mask & 4) != 0) {
			disabledColor = ColorIds.dark_gray;
		}

		applyEnabledState(view, enabled, enabledColor, disabledColor);
	}
}
