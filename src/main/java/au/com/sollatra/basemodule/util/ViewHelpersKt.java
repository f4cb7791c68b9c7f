/*
 * View helpers: a null check over varargs, opening the app's settings page, a count badge on
 * bottom-navigation items with bounce animations, an error dialog launcher, pager indicator
 * syncing and a gradient background. The badge functions share one rule: when present, the badge
 * is the item view's child at index 2. Both showBadge and removeBadge rely on that rule.
 */
package au.com.sollatra.basemodule.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import au.com.sollatra.basemodule.AnimIds;
import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import app.errordialog.ErrorDialogFragment;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;
import errorview.ApiErrorClickListener;
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewHelpersKt {
	/**
	 * Stops at the first null; an empty argument list gives true, and allNotNull(a, null) gives
	 * false.
	 */
	public static final <T> boolean allNotNull(T... elements) {
		T[] ts = elements;
		int length = elements.length;

		for (int i = 0; i < length; ++i) {
			Object it = ts[i];
			if (it == null) {
				return false;
			}
		}

		return true;
	}

	public static final void openAppSettings(final Activity activity) {
		Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		// Targets this app's own details screen through a package:<name> uri with no fragment.
		intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
		activity.startActivity(intent);
	}

	public static final void removeBadge(BottomNavigationItemView itemView) {
		// Anything past the first two children is taken to be the badge; with two or fewer
		// children this does nothing.
		if (itemView.getChildCount() > 2) {
			itemView.removeViewAt(2);
		}

	}

	public static final void showBadge(final BottomNavigationItemView itemView, int count) {
		View iconView;
		final TextView text;
		if (itemView.getChildCount() <= 2) {
			// Two or fewer children means no badge yet, so one is inflated; with attachToRoot
			// true, inflate returns itemView, so the lookup searches the whole item.
			iconView = LayoutInflater.from(itemView.getContext()).inflate(LayoutIds.notification_badge, itemView, true);
			text = (TextView) iconView.findViewById(ViewIds.notificationsBadge);
			if (text != null) {
				text.setText((CharSequence) String.valueOf(count));
				// Example: showBadge(item, 3) on a fresh item inflates the badge, shows "3" and
				// bounces it in; a count of 0 inflates the badge only to remove it again.
				if (count > 0) {
					animateVisibleBounce((View) text);
				} else {
					removeBadge(itemView);
				}
			}
		} else {
			// An existing badge is updated in place with the update bounce; a count of zero or
			// less removes it, as does a missing badge text view.
			if (count > 0) {
				text = (TextView) itemView.findViewById(ViewIds.notificationsBadge);
				if (text != null) {
					text.setText((CharSequence) String.valueOf(count));
					animateUpdateBounce((View) text);
				} else {
					removeBadge(itemView);
				}
			} else {
				removeBadge(itemView);
			}

		}
	}

	/**
	 * Showing is deferred through DeviceUtils.executeSafely. The data travels in the Bundle, while
	 * the click listener is set directly on the instance.
	 */
	public static final void showErrorDialog(final FragmentManager fragmentManager, final APIErrorViewData errorViewData, final ErrorClickHandler clickHandler, final Boolean isCancelable) {
		DeviceUtils.executeSafely(fragmentManager, new Function0<Unit>() {
			public final void showDialog() {
				ErrorDialogFragment dialog = new ErrorDialogFragment();
				Bundle bundle = new Bundle();
				bundle.putSerializable(ErrorDialogFragment.Companion.getViewDataKey(), errorViewData);
				bundle.putSerializable(ErrorDialogFragment.Companion.getCancelableKey(), isCancelable);
				dialog.setArguments(bundle);
				// The dialog's retry and close buttons reach the screen's error handler.
				dialog.setErrorListener(clickHandler == null ? null : new ApiErrorClickListener() {
					@Override
					public void onRetryClick(View view, APIErrorViewData error) {
						clickHandler.onRetryClick(view, error);
					}

					@Override
					public void onCloseClick(View view, APIErrorViewData error) {
						// The dialog's close action maps to the handler's left-button action.
						clickHandler.onLeftClick(view, error);
					}
				});
				dialog.show(fragmentManager, ErrorDialogFragment.class.getSimpleName());
			}

			@Override
			public Unit invoke() {
				// Runs showDialog and returns Unit, as a Kotlin Function0 must.
				this.showDialog();
				return Unit.INSTANCE;
			}
		});
	}

	public static void showErrorDialogWithDefaults(FragmentManager fragmentManager, APIErrorViewData errorViewData, ErrorClickHandler clickHandler, Boolean isCancelable, int mask, Object marker) {
		// Bit 2 of mask drops the click handler so the dialog gets no listener, bit 4 makes it
		// cancelable; e.g. mask 6 shows a cancelable dialog with no click handling.
		if ((mask & 2) != 0) {
			clickHandler = (ErrorClickHandler) null;
		}

		if ((mask & 4) != 0) {
			isCancelable = true;
		}

		showErrorDialog(fragmentManager, errorViewData, clickHandler, isCancelable);
	}

	public static final void animateUpdateBounce(final View view) {
		Animation anim = AnimationUtils.loadAnimation(view.getContext(), AnimIds.bounce_update);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// The view is shown as the animation starts, so a hidden badge appears for the
				// bounce; nothing hides it again afterwards since onAnimationEnd is empty.
				ViewVisibility.show(view);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		view.startAnimation(anim);
	}

	public static final void animateVisibleBounce(final View view) {
		// Same flow as animateUpdateBounce but with the bounce_in animation, which showBadge uses
		// when a badge first appears.
		Animation anim = AnimationUtils.loadAnimation(view.getContext(), AnimIds.bounce_in);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				ViewVisibility.show(view);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		view.startAnimation(anim);
	}

	/** The indicator shows the page the pager is on (after a bind that restored the pager's position). */
	public static final void setRecyclerViewPagerIndicator(au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator indicator, au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager pager) {
		indicator.onPageSelected(pager.getSelectedItemPosition());
	}

	/**
	 * Gives the view a left-to-right gradient background from startColor to endColor with corners of cornerRadius pixels;
	 * a missing colour takes the other one (both missing: the background is left as it is).
	 */
	public static final void setGradientBackground(View view, Integer startColor, Integer endColor, int cornerRadius) {
		if (startColor == null && endColor == null) {
			return;
		}
		// These are colour values, not resource ids. Example: startColor null and endColor blue
		// gives the pair {blue, blue}, a solid blue rounded background.
		int start = startColor != null ? startColor : endColor;
		int end = endColor != null ? endColor : startColor;
		android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable(
				android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, new int[]{start, end});
		// The radius is in pixels and applies to all four corners.
		gradient.setCornerRadius(cornerRadius);
		view.setBackground(gradient);
	}
}
