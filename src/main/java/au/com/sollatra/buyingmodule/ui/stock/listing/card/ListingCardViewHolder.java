/*
 * Binds one stock listing to a card in a list. bind shows either a hero media pager or a
 * placeholder image, then fills up to four key spec rows and three price rows from the same item.
 * The constructor looks up every child view once and keeps it in a field, so each bind only
 * toggles visibility and sets text. setPosition and setHeroEventCallback store values that bind
 * later hands to the hero component, so call them before bind for them to apply to that item. When
 * the hero pager reports a media zoom action, onHeroAction passes the bound item to the click
 * listener that bind saved.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.card;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.R;
import app.hero.action.HeroAction;
import app.hero.action.HeroActionListener;
import app.core.module.retail.section.hero.model.HeroDetails;
import app.core.module.retail.section.hero.viewmodel.HeroViewModel;

import au.com.sollatra.basemodule.api.data.commons.ListingFeature;
import au.com.sollatra.basemodule.event.EventObserver;
import au.com.sollatra.basemodule.extensions.StringUtils;
import extensions.ViewExtensionsKt;
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData;
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.LifecycleViewHolder;
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.OnItemClickListener;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItem;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Implements HeroActionListener so that bind can pass the holder itself into the hero component;
 * hero events come back through onHeroAction.
 */
public final class ListingCardViewHolder extends LifecycleViewHolder implements HeroActionListener {
    /**
     * Item from the latest bind. onHeroAction reads it and throws if it is still null.
     */
    private ListingItem listingItem;
    private CardView cardView;
    private TextView nameModelText;
    private ImageView placeholderImage;
    private ImageView photoImage;

    /**
     * Set by bind and null until then. onHeroAction does nothing while it is null.
     */
    private OnItemClickListener listener;
    /**
     * Set through setPosition and passed to the hero component by bind. onHeroAction reports
     * getPosition() instead of this field.
     */
    private int position;

    private HeroViewComponent heroPagerView;
    private MediaViewComponent mediaPagerView;

    private LinearLayout keySpecContainer1;
    private LinearLayout keySpecContainer2;
    private LinearLayout keySpecContainer3;
    private LinearLayout keySpecContainer4;

    private TextView keySpec1Text;
    private TextView keySpec2Text;
    private TextView keySpec3Text;
    private TextView keySpec4Text;

    /**
     * Assigned only in the constructor; bindPrices overwrites their text on every bind.
     */
    private final TextView privatePriceLabel;
    private final TextView privatePriceValue;

    private final TextView tradeInPriceLabel;
    private final TextView tradeInPriceValue;

    private final TextView priceWhenNewLabel;
    private final TextView priceWhenNewValue;

    /**
     * Kept until the next bind, which attaches it to the hero view model. It is null until
     * setHeroEventCallback is called.
     */
    private EventObserver<HeroAction> heroEventCallback;

    /**
     * Each lookup is cast straight to the expected widget type. A layout whose id points at
     * another view type fails here with a ClassCastException. A missing id leaves the field null,
     * so the failure comes later, at first use.
     */
    public ListingCardViewHolder(View itemView) {
        super(itemView);

        View photoCar = itemView.findViewById(R.id.photoCar);
        photoImage = (ImageView)photoCar;

        View placeholderImage = itemView.findViewById(R.id.placeholderImage);
        this.placeholderImage = (ImageView)placeholderImage;

        View carResultItemCardView = itemView.findViewById(R.id.carResultItemCardView);
        cardView = (CardView)carResultItemCardView;

        View nameModelCar = itemView.findViewById(R.id.nameModelCar);
        nameModelText = (TextView)nameModelCar;

        View heroPagerView = itemView.findViewById(R.id.heroPagerView);
        this.heroPagerView = (HeroViewComponent)heroPagerView;

        View mediaPagerView = itemView.findViewById(R.id.mediaPagerView);
        this.mediaPagerView = (MediaViewComponent) mediaPagerView;

        View keySpectContainer1 = itemView.findViewById(R.id.keySpectContainer1);
        this.keySpecContainer1 = (LinearLayout)keySpectContainer1;

        View keySpectContainer2 = itemView.findViewById(R.id.keySpectContainer2);
        this.keySpecContainer2 = (LinearLayout)keySpectContainer2;

        View keySpectContainer3 = itemView.findViewById(R.id.keySpectContainer3);
        this.keySpecContainer3 = (LinearLayout)keySpectContainer3;

        View keySpectContainer4 = itemView.findViewById(R.id.keySpectContainer4);
        this.keySpecContainer4 = (LinearLayout)keySpectContainer4;

        View keySpect1 = itemView.findViewById(R.id.keySpect1);
        this.keySpec1Text = (TextView)keySpect1;

        View keySpect2 = itemView.findViewById(R.id.keySpect2);
        this.keySpec2Text = (TextView)keySpect2;

        View keySpect3 = itemView.findViewById(R.id.keySpect3);
        this.keySpec3Text = (TextView)keySpect3;

        View keySpect4 = itemView.findViewById(R.id.keySpect4);
        this.keySpec4Text = (TextView)keySpect4;

        View privatePriceTextView = itemView.findViewById(R.id.privatePriceTextView);
        privatePriceLabel = (TextView)privatePriceTextView;

        View privatePriceValueTextView = itemView.findViewById(R.id.privatePriceValueTextView);
        privatePriceValue = (TextView)privatePriceValueTextView;

        View tradeInPriceTextView = itemView.findViewById(R.id.tradeInPriceTextView);
        tradeInPriceLabel = (TextView)tradeInPriceTextView;

        View tradeInPriceValueTextView = itemView.findViewById(R.id.tradeInPriceValueTextView);
        tradeInPriceValue = (TextView)tradeInPriceValueTextView;

        View priceWhenNewTextView = itemView.findViewById(R.id.priceWhenNewTextView);
        priceWhenNewLabel = (TextView)priceWhenNewTextView;

        View priceWhenNewValueTextView = itemView.findViewById(R.id.priceWhenNewValueTextView);
        priceWhenNewValue = (TextView)priceWhenNewValueTextView;
    }

    // Fills up to four key spec rows; a row without text is hidden.
    private final void bindKeySpecs(ListingItem result) {
        List<String> keySpecs = result.getKeySpecs();
        // All four rows are hidden first because bind can run again on this holder for a different
        // item. Without this, rows from the earlier item would stay visible when the new list is
        // shorter.
        ViewExtensionsKt.gone(this.keySpecContainer1);
        ViewExtensionsKt.gone(this.keySpecContainer2);
        ViewExtensionsKt.gone(this.keySpecContainer3);
        ViewExtensionsKt.gone(this.keySpecContainer4);
        // A null spec list leaves all four rows hidden.
        if (keySpecs != null) {
            // For specs ["2.0L", "", "Auto"], row 1 shows 2.0L and row 2 stays hidden because its
            // text is empty. Row 3 shows Auto, and row 4 stays hidden from the reset above.
            int index = 0;
            // Specs past the fourth fall to the default branch and are ignored. Rows beyond the
            // end of a shorter list stay hidden.
            for (Object item : keySpecs) {
                int nextIndex = index + 1;
                // Guards the int counter against wrapping past Integer.MAX_VALUE to a negative
                // value. The helper throws, so the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The cast means the list must hold strings. A null entry counts as empty and
                // keeps its row hidden.
                String spec = (String) item;
                switch (index) {
                    case 0:
                        if (spec == null || spec.length() == 0) {
                            ViewExtensionsKt.gone(this.keySpecContainer1);
                        } else {
                            ViewExtensionsKt.visible(this.keySpecContainer1);
                            this.keySpec1Text.setText(spec);
                        }
                        break;
                    case 1:
                        if (spec == null || spec.length() == 0) {
                            ViewExtensionsKt.gone(this.keySpecContainer2);
                        } else {
                            ViewExtensionsKt.visible(this.keySpecContainer2);
                            this.keySpec2Text.setText(spec);
                        }
                        break;
                    case 2:
                        if (spec == null || spec.length() == 0) {
                            ViewExtensionsKt.gone(this.keySpecContainer3);
                        } else {
                            ViewExtensionsKt.visible(this.keySpecContainer3);
                            this.keySpec3Text.setText(spec);
                        }
                        break;
                    case 3:
                        if (spec == null || spec.length() == 0) {
                            ViewExtensionsKt.gone(this.keySpecContainer4);
                        } else {
                            ViewExtensionsKt.visible(this.keySpecContainer4);
                            this.keySpec4Text.setText(spec);
                        }
                        break;
                    default:
                        break;
                }
                index = nextIndex;
            }
        }
    }

    // Fills the private, trade-in and price-when-new rows in list order.
    private final void bindPrices(List<ListingFeature> priceList) {

// Every price view is blanked first, so a shorter or null list does not leave prices from an
// earlier bind on screen.
this.privatePriceLabel.setText("");
this.privatePriceValue.setText("");
this.tradeInPriceLabel.setText("");
this.tradeInPriceValue.setText("");
this.priceWhenNewLabel.setText("");
this.priceWhenNewValue.setText("");

// A null list leaves the price rows empty. The row is chosen only by position, not by the
// feature's label, so the caller decides which price lands where.
if (priceList != null) {
    // For features [A, B], A fills the private price row and B fills the trade-in row. The
    // price-when-new pair keeps the empty text set above, and any fourth feature onward is
    // skipped.
    int index = 0;

    for (Object item : priceList) {
        int nextIndex = index + 1;
        // Same index overflow guard as in bindKeySpecs.
        if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
        }

        // Only the label and value are read. A null entry in the list throws a
        // NullPointerException when its label is read.
        ListingFeature feature = (ListingFeature) item;
        switch (index) {
            case 0:
                this.privatePriceLabel.setText(feature.getLabel());
                this.privatePriceValue.setText(feature.getValue());
                break;
            case 1:
                this.tradeInPriceLabel.setText(feature.getLabel());
                this.tradeInPriceValue.setText(feature.getValue());
                break;
            case 2:
                this.priceWhenNewLabel.setText(feature.getLabel());
                this.priceWhenNewValue.setText(feature.getValue());
                break;
            default:
                break;
        }
        index = nextIndex;
    }
}
}

    public final CardView getCardView() {
        return cardView;
    }

    public final TextView getNameModelText() {
        return nameModelText;
    }

    public final ImageView getPhotoImage() {
        return photoImage;
    }

    /**
     * Call before bind: the stored number is read only when bind passes it to the hero component.
     * It stays 0 if never set.
     */
    public final void setPosition(int number) {
        position = number;
    }

    @Override
    public void onHeroAction(HeroAction heroEvent) {
        if (heroEvent instanceof HeroAction.OpenMediaZoomAction && listener != null) {
            OnItemClickListener onItemClickListener = listener;
            ListingItem listingItem = this.listingItem;
            // bind stores the listener and the item together, so when a listener is present the
            // item is normally set. If it is not, this throws a NullPointerException.
            if (listingItem == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            OnItemClickListener.DefaultImpls.onItemClickPressed$default(onItemClickListener, listingItem, getPosition(), false, 4, null);
        }
    }

    /**
     * Must be set before bind for the current item, because bind copies it into the hero view
     * model only at bind time.
     */
    public final void setHeroEventCallback(EventObserver<HeroAction> eventCallback) {
        this.heroEventCallback = eventCallback;
    }

    /**
     * Saves the listener and the item for onHeroAction, then picks the media area by whether the
     * item has a media gallery, and finally fills specs and prices from the same item. The media
     * pager view is hidden in both branches, so either the hero pager or the placeholder is shown.
     */
    public final void bind(ListingItem result, OnItemClickListener listener, Activity activity, Lifecycle myLifecycle, LifecycleOwner lifecycleOwner, LifecycleEventLiveData<Lifecycle.a> lifeCycleLiveData, MutableLiveData<Boolean> tabSelected) {
        this.listener = listener;
        this.listingItem = result;
        if (result.getMediaGallery() != null) {
            ViewExtensionsKt.gone(this.placeholderImage);
            ViewExtensionsKt.gone(this.mediaPagerView);
            ViewExtensionsKt.visible(this.heroPagerView);
            // The bind call below passes this holder as the HeroActionListener, which is how zoom
            // actions reach onHeroAction.
            HeroViewComponent heroViewComponent = this.heroPagerView;
            HeroDetails mediaGallery = result.getMediaGallery();
            int i = this.position;
            Lifecycle lifecycle = getLifecycle();
            String title = result.getTitle();
            // A null title is replaced by the StringUtils.empty value before being passed on.
            if (title == null) {
                title = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
            // 7161824 is the default-argument mask: the flagged arguments take the component's defaults.
            HeroViewComponent.bindHeroData$default(heroViewComponent, mediaGallery, false, 0, i, lifecycle, 0, false, false, false, false, false, false, lifeCycleLiveData, lifecycleOwner, false, title, null, this, null, 0, tabSelected, false, null, 7161824, null);
            // The view model is read after binding and may be null. In that case the stored hero
            // callback is not attached for this item.
            HeroViewModel heroViewModel = this.heroPagerView.getHeroViewModel();
            if (heroViewModel != null) {
                heroViewModel.setHeroEventObserver(this.heroEventCallback);
            }
        } else {
            // Without a gallery only the placeholder image is shown, and no hero observer is
            // attached.
            ViewExtensionsKt.gone(this.heroPagerView);
            ViewExtensionsKt.gone(this.mediaPagerView);
            ViewExtensionsKt.visible(this.placeholderImage);
        }
        // Specs and prices are filled in both branches, after the media area is set.
        bindKeySpecs(result);
        bindPrices(result.getFeatures());
    }
}
