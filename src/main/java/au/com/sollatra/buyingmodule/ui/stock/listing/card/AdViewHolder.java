/*
 * Shows the ad carried by a listing item inside a container that is looked up lazily, and ties
 * that ad to the view holder lifecycle. setAdView clears the container, gives the item's ad
 * full-width, wrap-content, centred layout params, and adds it. resumeLifecycle and
 * detachLifecycle then resume or pause whichever ad was set last. They do nothing when no ad is
 * held.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.buying.ViewIds;

import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdViewHolder extends BuyResultAdapter.LifecycleViewHolder {

    private AdManagerAdView adView;
    /**
     * The container is found on first use, not in the constructor, and the lazy holder keeps the
     * result for later calls.
     */
    private final Lazy<RelativeLayout> adSectionContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
        adSectionContainer = LazyKt.lazy(() -> (RelativeLayout) itemView.findViewById(ViewIds.adSectionContainer));
    }

    @Override
    public void resumeLifecycle() {
        AdManagerAdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void detachLifecycle() {
        AdManagerAdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    public final void setAdView(ListingItem item) {
        // Clearing first removes any ad that this recycled holder showed for an earlier item.
        getAdSectionContainer().removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (item != null) {
            AdManagerAdView nativeAd = item.getNativeAd();
            if (nativeAd != null) {
                nativeAd.setLayoutParams(params);
            }
        }
        // A null item, or an item without an ad, leaves adView null. The container then stays
        // empty and the lifecycle calls have no effect.
        adView = item != null ? item.getNativeAd() : null;

        if (adView != null) {
            getAdSectionContainer().addView(adView);
        }
    }

    private RelativeLayout getAdSectionContainer() {
        return adSectionContainer.getValue();
    }
}
