/*
 * Shows a badge of an icon and a text label over a rounded background, all inflated from one
 * layout whose background view gets a default rounded drawable at construction. Callers set the
 * icon, text and font directly, while setBadgeColors recolours the badge by editing the layers of
 * that background drawable in place, taking hex colours without a leading hash.
 */
package au.com.sollatra.sellmodule.cscommon.view.custom.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.di.DimenRes;
import app.di.DrawableIds;
import app.di.LayoutRes;
import app.di.ViewIds;

public class BadgeView extends ConstraintLayout {

	public BadgeView(Context context) {
		this(context, null);
	}

	public BadgeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		inflate(context, LayoutRes.sell_module_badge_layout, this);
        View badgeBackground = findViewById(ViewIds.badge_background);
        // Every constructor ends here, so the background view always starts with this drawable,
        // and setBadgeColors later edits whatever drawable it holds.
        badgeBackground.setBackgroundResource(DrawableIds.button_rounded_default);
	}
	/**
	 * Acts only on a LayerDrawable: layer 0, if a GradientDrawable, gets the corner radius, and
	 * layer 1, if a StateListDrawable, has its first child state filled, rounded and stroked. Any
	 * other drawable is left untouched.
	 */
	private void applyBackgroundStyle(Drawable background, int backgroundColor, int strokeColor, float badgeRadius) {
		// The dimension comes back in pixels and the cast truncates, so 2.6 px becomes 2.
		final int strokeWidth = (int) getContext().getResources().getDimension(DimenRes.button_stroke_width);
		Drawable middleLayerDrawable = null;
		if (background instanceof LayerDrawable) {
			// mutate() gives this view its own drawable state, so the edits below need not reach
			// other views built from the same resource.
			LayerDrawable layerDrawable = (LayerDrawable) background.mutate();
			Drawable bottomLayerDrawable = layerDrawable.getDrawable(0);
			if (bottomLayerDrawable != null) {
				if (bottomLayerDrawable instanceof GradientDrawable) {
					((GradientDrawable) bottomLayerDrawable).setCornerRadius(badgeRadius);
				}
			}
			middleLayerDrawable = layerDrawable.getDrawable(1);
		}
		if (middleLayerDrawable != null) {
			if (middleLayerDrawable instanceof StateListDrawable) {
				StateListDrawable backgroundStateDrawable = (StateListDrawable) middleLayerDrawable;

				Drawable.ConstantState drawableState = backgroundStateDrawable.getConstantState();

				DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) drawableState;

				Drawable[] drawables = containerState.getChildren();

				if (drawables.length > 0) {
					Drawable state = drawables[0];
					if (state instanceof GradientDrawable) {
						GradientDrawable backgroundDrawable = (GradientDrawable) state;
						backgroundDrawable.setColor(backgroundColor);
						// A negative radius keeps the radius the state already has; layer 0 above
						// is set without this check.
						if (badgeRadius >= 0) {
							backgroundDrawable.setCornerRadius(badgeRadius);
						}
						backgroundDrawable.setStroke(strokeWidth, strokeColor);

					}
				}
			}
		}
	}

	private void applyBackgroundColors(Drawable background, String backgroundColorHex, String borderColorHex, float badgeRadius) {
		if (background == null) return;
		// A null or unparseable background hex yields white, since "#null" also fails to parse.
		int backgroundColor = Color.WHITE;
		try {
			backgroundColor = Color.parseColor("#" + backgroundColorHex);
		} catch (Exception e) {}

		// The border defaults to fully transparent, so a null or bad border hex draws an invisible
		// stroke; "FF0000" becomes "#FF0000", opaque red.
		int borderColor = 0x00000000;
		if (borderColorHex != null) {
			try {
				borderColor = Color.parseColor("#" + borderColorHex);
			} catch (Exception e) {}
		}
		applyBackgroundStyle(background, backgroundColor, borderColor, badgeRadius);
	}

	public void setIconDrawable(int resId) {
		ImageView badgeIcon = findViewById(ViewIds.badge_icon);
		badgeIcon.setImageResource(resId);
	}

	public void setText(String text) {
		TextView badgeText = findViewById(ViewIds.badge_text);
		badgeText.setText(text);
	}

	public void setTextFont(int resId) {
		// A failed font load is swallowed and the label keeps its current typeface.
		try {
			Typeface typeface = ResourcesCompat.getFont(getContext(), resId);
			TextView badgeText = findViewById(ViewIds.badge_text);
			badgeText.setTypeface(typeface);
		} catch (Exception ignored) {}
	}

	public void setBadgeColors(String backgroundColorHex, String borderColorHex, String textColorHex, float badgeRadius) {
		View badgeBackground = findViewById(ViewIds.badge_background);
		Drawable background = badgeBackground.getBackground();
		applyBackgroundColors(background, backgroundColorHex, borderColorHex, badgeRadius);
		// Text color
		try {
			int color = Color.parseColor("#" + textColorHex);
			TextView badgeText = findViewById(ViewIds.badge_text);
			badgeText.setTextColor(color);
		} catch (Exception ignored) {}
	}
}
