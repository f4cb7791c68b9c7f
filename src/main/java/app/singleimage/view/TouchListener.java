/*
 * Touch listener for the zoomable image that, on each motion event, tells SingleImageView's
 * current hero action listener whether the image can still scroll both left and right, then
 * performs a click on that layout.
 */
package app.singleimage.view;

import android.view.MotionEvent;
import android.view.View;

import app.hero.action.HeroActionListener;
import app.hero.HeroActions;

import au.com.sollatra.ugvmodule.util.image.TouchImageView;

final class TouchListener implements View.OnTouchListener {
    final TouchImageView imageView;
    final SingleImageView singleImageView;

    TouchListener(TouchImageView touchImageView, SingleImageView singleImageView) {
        this.imageView = touchImageView;
        this.singleImageView = singleImageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Example: when zoomed into the middle of the image, both directions are true and
        // touch(true) is sent; at the left edge canScrollLeft is false, so touch(false) is sent.
        boolean canScrollLeft = this.imageView.canScrollHorizontally(TouchImageView.Companion.getDirectionLeft());
        boolean canScrollRight = this.imageView.canScrollHorizontally(TouchImageView.Companion.getDirectionRight());
        HeroActionListener listenerHeroAction = this.singleImageView.getListenerHeroAction();
        if (listenerHeroAction != null) {
            HeroActions.Companion companion = HeroActions.Companion;
            listenerHeroAction.onHeroAction(companion.touch(canScrollRight && canScrollLeft));
        }
        // Runs on every event, moves included. performClick returns true only when a click
        // listener is set on the SingleImageView itself, and a true result consumes the event, so
        // the touch view's own onTouchEvent does not receive it.
        return this.singleImageView.performClick();
    }
}
