/*
 * Implements CardViewDelegate by splitting card state between two places. The host's background
 * drawable, installed by initialize, holds the color, the radius and the max elevation, which it
 * stores as its padding. The host view holds the current elevation and clips to its outline. The
 * getters and setters cast the host background to RoundRectDrawable, so initialize must run before
 * them. Changes to max elevation, compat padding or corner overlap all go through setMaxElevation,
 * which updates the drawable and then recomputes the host's shadow padding.
 */
package au.com.sollatra.basemodule.widget.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
class CardViewDelegateImpl implements CardViewDelegate {

    /**
     * The cast throws ClassCastException if the host background is not a RoundRectDrawable.
     */
    private RoundRectDrawable getRoundRectDrawable(CardViewHost host) {
        return ((RoundRectDrawable) host.getCardBackground());
    }

    @Override
    public void initStatic() {
        // There is nothing to do
    }

    @Override
    public void initialize(CardViewHost host, Context context, ColorStateList backgroundColor,
                           float radius, float elevation, float maxElevation, int innerPadding) {
        host.setCardBackground(new CardBackgroundDrawable(backgroundColor, radius, innerPadding));
        View view = host.getCardView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Goes through setMaxElevation so that the drawable padding and the host's shadow padding
        // are both set up during initialization.
        setMaxElevation(host, maxElevation);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHost host) {
        return getRoundRectDrawable(host).getColor();
    }

    @Override
    public void setBackgroundColor(CardViewHost host, ColorStateList color) {
        getRoundRectDrawable(host).setColor(color);
    }

    @Override
    public float getRadius(CardViewHost host) {
        return getRoundRectDrawable(host).getRadius();
    }

    @Override
    public void setRadius(CardViewHost host, float radius) {
        getRoundRectDrawable(host).setRadius(radius);
    }

    @Override
    public float getElevation2(CardViewHost host) {
        return host.getCardView().getElevation();
    }

    @Override
    public void setElevation2(CardViewHost host, float elevation) {
        host.getCardView().setElevation(elevation);
    }

    @Override
    public float getMaxElevation(CardViewHost host) {
        // Max elevation is not stored separately; it is read back as the padding that
        // setMaxElevation gave the drawable.
        return getRoundRectDrawable(host).getPadding();
    }

    @Override
    public float getMinWidth(CardViewHost host) {
        // Two radii cover the left and right corners, so a radius of 8 gives a minimum width of
        // 16.
        return getRadius(host) * 2;
    }

    @Override
    public float getMinHeight(CardViewHost host) {
        return getRadius(host) * 2;
    }

    /**
     * Without compat padding, all shadow insets are zero. Otherwise the shadow drawable's helpers
     * compute the insets, which are rounded up with ceil, so 3.2 becomes 4. The horizontal inset
     * is used for left and right, and the vertical inset for top and bottom.
     */
    public void updatePadding(CardViewHost host) {
        if (!host.getUseCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        final float radius = getRadius(host);
        final float maxElevation = getMaxElevation(host);
        final int hPadding = (int) Math.ceil(RoundRectDrawableWithShadow
                .calculateHorizontalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
        final int vPadding = (int) Math.ceil(RoundRectDrawableWithShadow
                .calculateVerticalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
        host.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }


    @Override
    public void onCompatPaddingChanged(CardViewHost host) {
        // Re-applies the current max elevation so the drawable and the shadow padding pick up the
        // new compat-padding setting.
        setMaxElevation(host, getMaxElevation(host));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewHost host) {
        // Same re-application as above, so the padding reflects the new corner-overlap setting.
        setMaxElevation(host, getMaxElevation(host));
    }

    @Override
    public void setMaxElevation(CardViewHost host, float maxElevation) {
        // The drawable is updated first because updatePadding reads the value back through
        // getMaxElevation.
        getRoundRectDrawable(host).setPadding(maxElevation, host.getUseCompatPadding(),
                host.getPreventCornerOverlap());
        updatePadding(host);
    }
}
