/*
 * Binds a stock listing card. The constructor caches its text, image, card and pager views, and
 * the getters expose most of them so the adapter can fill in the text. bind stores the click
 * listener and the item, then shows exactly one of three displays: the hero pager when the item
 * has an image gallery, the media pager when it has image URLs and actions, and the placeholder
 * image otherwise. setPosition and the observer setters must run before bind, because bind passes
 * their current values into the pagers. onHeroAction forwards zoom requests to the stored
 * listener.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.card;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.buying.ViewIds;
import app.media.video.player.adapter.cycle.VideoCycleAdapter;
import app.sectionview.SectionAdapterListener;
import app.hero.action.HeroAction;
import app.retail.sectionview.hero.HeroActionListener;
import app.retail.sectionview.hero.viewmodel.HeroViewModel;
import app.retail.sectionview.media.MediaAction;
import app.retail.sectionview.media.viewmodel.DetailMediaViewModel;

import au.com.sollatra.basemodule.event.EventObserver;
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData;
import au.com.sollatra.basemodule.util.StringUtils;
import extensions.ViewExtensionsKt;
import au.com.sollatra.buyingmodule.ui.editorial.listing.StockListingItem;
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent;
import au.com.sollatra.ugvmodule.util.VolumeStateListener;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.StringCompanionObject;

public final class ListingItemViewHolder extends BuyResultAdapter.LifecycleViewHolder
        implements VolumeStateListener, HeroActionListener {

    /**
     * bind reads these observers and hands them to the pager view models, so they must be set
     * before bind.
     */
    private EventObserver<MediaAction> mediaEventObserver;
    private EventObserver<HeroAction> heroEventObserver;
    /**
     * Both are kept from the last bind so that onHeroAction can report a click. item stays null
     * until bind runs.
     */
    private BuyResultAdapter.OnItemClickListener listener;
    private StockListingItem item;
    /**
     * Passed to the pagers in bind. onHeroAction does not read this private field; it uses the
     * inherited getPosition() instead.
     */
    private int position;
    private TextView editorialHeading;
    private TextView editorialSubHeading;
    private TextView editorialCategory;
    private TextView editorialDate;
    private TextView carListingTotalTextView;
    private MaterialCardView carResultItemCardView;
    private MediaViewComponent mediaPagerView;
    private HeroViewComponent heroPagerView;
    private ImageView photoCar;
    private ImageView placeholderImage;
    private ImageView itemResultGradient;
    private TextView itemResultBadge;

    /**
     * Each view is looked up once here and reused across rebinds. A cast fails at construction if
     * the layout holds a different view type under one of these ids.
     */
    public ListingItemViewHolder(View itemView) {
        super(itemView);
        editorialHeading = (TextView) itemView.findViewById(ViewIds.editorialHeading);
        editorialSubHeading = (TextView) itemView.findViewById(ViewIds.editorialSubHeading);
        editorialCategory = (TextView) itemView.findViewById(ViewIds.editorialCategory);
        editorialDate = (TextView) itemView.findViewById(ViewIds.editorialDate);
        carListingTotalTextView = (TextView) itemView.findViewById(ViewIds.carListingTotalTextView);
        carResultItemCardView = (MaterialCardView) itemView.findViewById(ViewIds.carResultItemCardView);
        mediaPagerView = (MediaViewComponent) itemView.findViewById(ViewIds.mediaPagerView);
        heroPagerView = (HeroViewComponent) itemView.findViewById(ViewIds.heroPagerView);
        photoCar = (ImageView) itemView.findViewById(ViewIds.photoCar);
        placeholderImage = (ImageView) itemView.findViewById(ViewIds.placeholderImage);
        itemResultGradient = (ImageView) itemView.findViewById(ViewIds.itemResultgradient);
        itemResultBadge = (TextView) itemView.findViewById(ViewIds.itemResultBadge);
    }

    @Override
    public void onHeroAction(HeroAction heroEvent) {
        // Only zoom requests are handled here; every other hero action is ignored.
        if (heroEvent instanceof HeroAction.OpenMediaZoomAction) {
            BuyResultAdapter.OnItemClickListener listener = this.listener;
            if (listener != null) {
                StockListingItem item = this.item;
                // If a zoom arrives before any bind, there is no item, and this throws instead of
                // reporting a click.
                if (item == null) {
                    throw new NullPointerException();
                }
                // The default-argument helper's mask 4 marks the third parameter as defaulted, so
                // the listener's default value is used and the false given here is ignored.
                BuyResultAdapter.OnItemClickListener.DefaultImpls.onItemClickPressed$default(listener, item,
                        getPosition(), false, 4, null);
            }
        }
    }

    /**
     * result must not be null, because its getters are called without a check. Every branch sets
     * the visibility of all three displays, so a recycled holder never keeps showing the pager of
     * its previous item.
     */
    public final void bind(StockListingItem result,
            BuyResultAdapter.OnItemClickListener listener, Activity activity, Lifecycle lifecycle,
            LifecycleOwner lifecycleOwner, LifecycleEventLiveData<Lifecycle.a> lifeCycleLiveData,
            String networkId, VideoCycleAdapter cycleAdapterVideo, MutableLiveData<Boolean> volumeState) {
        this.listener = listener;
        item = result;
        if (result.getId() == null) {
            StringUtils.empty(StringCompanionObject.INSTANCE);
        }

        // The gallery takes priority, so an item that has both a gallery and URLs gets the hero
        // pager.
        if (result.getImageGallery() != null) {
            ViewExtensionsKt.hide(placeholderImage);
            ViewExtensionsKt.hide(mediaPagerView);
            ViewExtensionsKt.show(heroPagerView);
            // The position given to the pager is the value from the last setPosition call, which
            // is 0 if it was never set.
            HeroViewComponent.displayHeroSection$default(heroPagerView, result.getImageGallery(), false, 0, position,
                    getLifecycle(), 0, false, false, false, false, false, false, lifeCycleLiveData, lifecycleOwner,
                    false, networkId, cycleAdapterVideo, this, activity, 0, volumeState, false, null, 4212448, null);
            // A null view model means no observer is attached for this bind.
            HeroViewModel heroViewModel = heroPagerView.getHeroViewModel();
            if (heroViewModel != null) {
                heroViewModel.setEventObserver(heroEventObserver);
            }
            heroPagerView.setShowTypeListener(this);
        } else if (result.getImageUrls() != null && result.getActions() != null) {
            ViewExtensionsKt.hide(placeholderImage);
            ViewExtensionsKt.hide(heroPagerView);
            ViewExtensionsKt.show(mediaPagerView);
            MediaViewComponent.displayMediaSection$default(mediaPagerView, result.getActions(), false, 0, position, 0,
                    false, true, lifecycleOwner, activity, false, false, false, true, false, null, networkId, null,
                    90672, null);
            DetailMediaViewModel detailMediaViewModel = mediaPagerView.getDetailMediaViewModel();
            if (detailMediaViewModel != null) {
                detailMediaViewModel.setEventObserver(mediaEventObserver);
            }
        } else {
            ViewExtensionsKt.hide(heroPagerView);
            ViewExtensionsKt.hide(mediaPagerView);
            ViewExtensionsKt.show(placeholderImage);
        }
    }

    public final TextView getCarListingTotalTextView() {
        return carListingTotalTextView;
    }

    public final MaterialCardView getCarResultItemCardView() {
        return carResultItemCardView;
    }

    public final TextView getEditorialCategory() {
        return editorialCategory;
    }

    public final TextView getEditorialDate() {
        return editorialDate;
    }

    public final TextView getEditorialHeading() {
        return editorialHeading;
    }

    public final TextView getEditorialSubHeading() {
        return editorialSubHeading;
    }

    public final TextView getItemResultBadge() {
        return itemResultBadge;
    }

    public final ImageView getPhotoCar() {
        return photoCar;
    }

    /**
     * Releases the hero pager even when the last bind showed the media pager or the placeholder.
     */
    public final void releaseHeroView() {
        heroPagerView.release();
    }

    /**
     * Must be called before bind for the pagers to get this index.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setHeroEventObserver(EventObserver<HeroAction> heroEventObserver) {
        this.heroEventObserver = heroEventObserver;
    }

    public final void setMediaEventObserver(EventObserver<MediaAction> mediaEventObserver) {
        this.mediaEventObserver = mediaEventObserver;
    }

    @Override
    public void onStateChanged(boolean mute) {
    }

    public final void setSectionAdapterListener(SectionAdapterListener sectionAdapterListener) {
    }
}
