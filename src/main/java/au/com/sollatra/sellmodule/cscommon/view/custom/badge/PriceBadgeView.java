/*
 * Shows a price as badge text with an icon picked by rating, and styles the badge from an optional
 * ButtonStyle.
 */
package au.com.sollatra.sellmodule.cscommon.view.custom.badge;

import android.content.Context;

import au.com.sollatra.basemodule.util.DeviceUtils;

import app.model.content.ButtonStyle;
import app.di.DrawableIds;

public class PriceBadgeView extends BadgeView {

	public PriceBadgeView(Context context) {
		super(context);
	}

	public void setPrice(String priceTxt, String priceRating, ButtonStyle buttonStyle) {
		// The default corner radius is 9 dp, turned into pixels by DeviceUtils.
		int badgeRadius = DeviceUtils.dpToPx(9);
		setPriceData(priceTxt, priceRating, buttonStyle, badgeRadius);
	}
	public void setPriceData(String priceTxt, String priceRating, ButtonStyle buttonStyle, int badgeRadius) {
		setPriceRating(priceTxt, priceRating);
		// Text and icon are always updated, but with a null style the colours stay as they were.
		if (buttonStyle != null) setBadgeColors(buttonStyle.backgroundColour, buttonStyle.borderColour, buttonStyle.textColour, badgeRadius);
	}

	public void setPriceRating(String priceTxt, String priceRating) {
		setText(priceTxt);
		// The comparison ignores case and tolerates a null rating; an unmatched rating keeps
		// whatever icon was shown before.
		if ("great".equalsIgnoreCase(priceRating)) {
			setIconDrawable(DrawableIds.ic_great_price);
		} else if ("good".equalsIgnoreCase(priceRating)) {
			setIconDrawable(DrawableIds.ic_good_price);
		} else if ("optionsFitted".equalsIgnoreCase(priceRating)) {
			setIconDrawable(DrawableIds.ic_options);
		}
	}
}
