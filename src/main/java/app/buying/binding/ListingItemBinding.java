/*
 * Fills one listing card from a ListingVehicleItem and a separate selected flag. The setters
 * record bits in mDirtyFlags (0x1 item, 0x2 selected; invalidateAll uses 0x4) and request a
 * rebind; executeBindings takes the bits, reads every item field at once, turns null or empty
 * values into GONE visibilities, picks drawables, and writes the card views only when the item or
 * a full refresh is pending, and the selection overlay only when the selection or a full refresh
 * is pending. No observables are registered, so changes inside the item appear only after the item
 * is set again or invalidateAll runs.
 */
package app.buying.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.buying.BindingVariables;
import app.buying.DrawableRes;
import app.buying.ViewIds;
import app.listing.hero.action.model.HeroDetails;
import app.listing.sections.mapper.item.badge.model.BadgeItem;

import au.com.sollatra.buyingmodule.ui.stock.listing.card.RetailLogoImageUtilsKt;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingBadgeInfo;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingVehicleItem;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class ListingItemBinding extends ViewItemBuyResultStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.carResultItemCardView, 24);
        sViewsWithIds.put(ViewIds.itemResultContainer2, 25);
        sViewsWithIds.put(ViewIds.photoCar, 26);
        sViewsWithIds.put(ViewIds.itemResultgradient, 27);
        sViewsWithIds.put(ViewIds.informationContainer, 28);
        sViewsWithIds.put(ViewIds.manufacterCertifiedImageView, 29);
        sViewsWithIds.put(ViewIds.constraintLayout, 30);
        sViewsWithIds.put(ViewIds.pricesAndBadgesContainer, 31);
        sViewsWithIds.put(ViewIds.fromPrice, 32);
        sViewsWithIds.put(ViewIds.ico, 33);
        sViewsWithIds.put(ViewIds.separatorPriceAndInfo, 34);
        sViewsWithIds.put(ViewIds.buyResultKeyFeaturesContainer, 35);
        sViewsWithIds.put(ViewIds.guideline_vertical, 36);
        sViewsWithIds.put(ViewIds.guideline_horizontal, 37);
        sViewsWithIds.put(ViewIds.keySpect1, 38);
        sViewsWithIds.put(ViewIds.keySpect2, 39);
        sViewsWithIds.put(ViewIds.keySpect3, 40);
        sViewsWithIds.put(ViewIds.keySpect4, 41);
        sViewsWithIds.put(ViewIds.bottomDivider, 42);
        sViewsWithIds.put(ViewIds.ratingIndicatorView, 43);
        sViewsWithIds.put(ViewIds.carFactsReportIcon, 44);
        sViewsWithIds.put(ViewIds.carFactsReportLabel, 45);
        sViewsWithIds.put(ViewIds.enquiryLabel, 46);
        sViewsWithIds.put(ViewIds.externalLinkText, 47);
        sViewsWithIds.put(ViewIds.externalLinkLinkText, 48);
        sViewsWithIds.put(ViewIds.gcBottomDivider, 49);
        sViewsWithIds.put(ViewIds.counterAndOtherContainer, 50);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the first pass; the
     * constructor then narrows it to the 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the highest slot used, 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ListingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding watches no observables, which is why onFieldChange
        // always returns false. The views are passed in the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent.RatingIndicatorView) bindings[43]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.photoImage.setTag(null);
        this.sellerContainer.setTag(null);
        this.selectionTick.setTag(null);
        this.badgeText.setTag(null);
        this.selectionOverlay.setTag(null);
        this.titleText.setTag(null);
        this.saveButton.setTag(null);
        this.photoGradient.setTag(null);
        this.actionButton.setTag(null);
        this.secondaryText.setTag(null);
        this.statusText.setTag(null);
        this.sellerInfoContainer.setTag(null);
        this.heroView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediaView.setTag(null);
        this.locationText.setTag(null);
        this.subtitleText.setTag(null);
        this.arrowImage.setTag(null);
        this.sellerLabel.setTag(null);
        this.subSellerLabel.setTag(null);
        this.tagsContainer.setTag(null);
        this.detailText.setTag(null);
        this.contactText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which lies in both write masks 0x5 and 0x6, so the next pass rewrites
            // every card view and the overlay.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids handled here; any other id stores nothing.
        if (BindingVariables.stockItem == variableId) {
            setStockItem((ListingVehicleItem) variable);
        } else if (BindingVariables.selected == variableId) {
            // For the selected id the value must be a non-null Boolean, since the cast unboxes it.
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStockItem(@Nullable ListingVehicleItem StockItem) {
        this.mStockItem = StockItem;
        synchronized(this) {
            // 0x1 lies only in mask 0x5, so a new item, even null, rewrites every card view but
            // leaves the overlay alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.stockItem);
        // requestRebind schedules a pass; bits from several setter calls accumulate in mDirtyFlags
        // until it runs.
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x2 lies only in mask 0x6, so changing the selection touches just the overlay and
            // keeps the card contents as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered through updateRegistration here, so there are no field
        // callbacks to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes made while views are being written set bits
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a single pass works from one item and one selection
        // value even if the setters run again meanwhile.
        ListingVehicleItem stockItem = this.mStockItem;
        boolean isSelected = this.mSelected;
        long stockItemDirtyFlags = dirtyFlags & 0x5L;
        // stays true only while the item has neither a hero nor hero media
        boolean arrowImageShown = true;
        int saveButtonVisibility;
        Drawable selectionTickDrawable;
        boolean stockItemHeroMissing;
        int photoImageVisibility;
        Drawable saveButtonDrawable;
        int sellerLabelVisibility;
        String stockItemTitle;
        String stockItemSubtitle;
        int tagsContainerVisibility;
        int statusTextVisibility;
        String stockItemLocation;
        String stockItemSellerName;
        String stockItemStatus;
        String stockItemDetail;
        String stockItemLogoUrl;
        String stockItemAction;
        int sellerContainerVisibility;
        String stockItemSecondary;
        String stockItemFooter;
        String stockItemContact;
        int detailTextVisibility;
        int actionButtonVisibility;
        int sellerInfoContainerVisibility;
        int secondaryTextVisibility;
        int contactTextVisibility;
        String stockItemSellerBadgeText;
        String stockItemSellerSubSellerName;
        int heroViewVisibility;
        int mediaViewVisibility;

        // Every item-derived value is computed only when 0x1 or 0x4 is pending; otherwise the else
        // branch fills placeholders that are never written, because the same mask gates the view
        // writes further down.
        if (stockItemDirtyFlags != 0L) {
            boolean stockItemSaveable;
            List<BadgeItem> stockItemBadges;
            ListingBadgeInfo stockItemSeller;
            Boolean stockItemFavourite;
            boolean stockItemChecked;
            boolean stockItemSellerVisible;
            HeroDetails stockItemHero;
            // A null item behaves like one with every string and object null and every boolean
            // false: status, detail, logo, action, secondary and contact views, tags and the save
            // button are hidden, the media view is shown instead of the hero, and the arrow image
            // is shown.
            if (stockItem != null) {
                // read stockItem.title
                stockItemTitle = stockItem.getTitle();
                // read stockItem.subtitle
                stockItemSubtitle = stockItem.getSubtitle();
                // read stockItem.saveable
                stockItemSaveable = stockItem.isSaveable();
                // read stockItem.badges
                stockItemBadges = stockItem.getBadges();
                // read stockItem.location
                stockItemLocation = stockItem.getLocation();
                // read stockItem.seller
                stockItemSeller = stockItem.getSeller();
                // read stockItem.status
                stockItemStatus = stockItem.getStatus();
                // read stockItem.detail
                stockItemDetail = stockItem.getDetail();
                // read stockItem.favourite
                stockItemFavourite = stockItem.getFavourite();
                // read stockItem.checked
                stockItemChecked = stockItem.isChecked();
                // read stockItem.logoUrl
                stockItemLogoUrl = stockItem.getLogoUrl();
                // read stockItem.action
                stockItemAction = stockItem.getAction();
                // read stockItem.sellerVisible
                stockItemSellerVisible = stockItem.isSellerVisible();
                // read stockItem.secondary
                stockItemSecondary = stockItem.getSecondary();
                // read stockItem.footer
                stockItemFooter = stockItem.getFooter();
                // read stockItem.contact
                stockItemContact = stockItem.getContact();
                // read stockItem.hero
                stockItemHero = stockItem.getHero();
            } else {
                stockItemTitle = null;
                stockItemSubtitle = null;
                stockItemSaveable = false;
                stockItemBadges = null;
                stockItemLocation = null;
                stockItemSeller = null;
                stockItemStatus = null;
                stockItemDetail = null;
                stockItemFavourite = null;
                stockItemChecked = false;
                stockItemLogoUrl = null;
                stockItemAction = null;
                stockItemSellerVisible = false;
                stockItemSecondary = null;
                stockItemFooter = null;
                stockItemContact = null;
                stockItemHero = null;
            }
            if (stockItemDirtyFlags != 0L) {
                // Bits set from here on record which side of each choice was taken; of these, only
                // 0x400, set when the hero is missing, is read again below, by the arrow logic.
                dirtyFlags |= stockItemSaveable ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemChecked ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemSellerVisible ? (0x10L | 0x40000L) : (0x8L | 0x20000L);
            }
            // Saveable decides whether the save button is shown at all; favourite, further down,
            // only picks its icon.
            saveButtonVisibility = stockItemSaveable ? View.VISIBLE : View.GONE;
            // CollectionUtils.isEmpty treats a null badge list as empty, so tags are hidden for a
            // null list or no badges.
            boolean stockItemBadgesEmpty = CollectionUtils.isEmpty(stockItemBadges);
            boolean stockItemStatusEmpty = TextUtils.isEmpty(stockItemStatus);
            // Detail is hidden only when null; an empty string still leaves detailText VISIBLE,
            // unlike status, logo, action, secondary and contact, which use TextUtils.isEmpty and
            // hide on both null and empty.
            boolean stockItemDetailMissing = stockItemDetail == null;
            // safeUnbox turns a null favourite into false, so a missing value shows the plain save
            // icon.
            boolean stockItemFavouriteBoolean = ViewDataBinding.safeUnbox(stockItemFavourite);
            // read stockItem.checked ? ic_checkable_tick_selected_green : ic_checkable_tick_unselected_green
            selectionTickDrawable = AppCompatResources.getDrawable(selectionTick.getContext(),
                    stockItemChecked ? DrawableRes.ic_checkable_tick_selected_green : DrawableRes.ic_checkable_tick_unselected_green);
            boolean stockItemLogoUrlEmpty = TextUtils.isEmpty(stockItemLogoUrl);
            boolean stockItemActionEmpty = TextUtils.isEmpty(stockItemAction);
            // The two seller views swap: with seller info visible the info container is VISIBLE
            // and the seller container INVISIBLE, which still keeps its space in the layout;
            // otherwise the info container is GONE and the seller container VISIBLE.
            sellerInfoContainerVisibility = stockItemSellerVisible ? View.VISIBLE : View.GONE;
            sellerContainerVisibility = stockItemSellerVisible ? View.INVISIBLE : View.VISIBLE;
            boolean stockItemSecondaryEmpty = TextUtils.isEmpty(stockItemSecondary);
            boolean stockItemContactEmpty = TextUtils.isEmpty(stockItemContact);
            // The hero picks between two components: a non-null hero shows heroView and hides
            // mediaView, a null hero does the reverse and also sets 0x400 for the arrow check.
            stockItemHeroMissing = stockItemHero == null;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemStatusEmpty ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemDetailMissing ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemLogoUrlEmpty ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemActionEmpty ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemSecondaryEmpty ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemContactEmpty ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemHeroMissing ? (0x400L | 0x1000000L | 0x40000000L) : (0x200L | 0x800000L | 0x20000000L);
            }
            // A null seller leaves name, badge text and sub-seller name null; a null or empty name
            // then hides sellerLabel.
            if (stockItemSeller != null) {
                // read stockItem.seller.badgeText
                stockItemSellerBadgeText = stockItemSeller.getBadgeText();
                // read stockItem.seller.subSellerName
                stockItemSellerSubSellerName = stockItemSeller.getSubSellerName();
                // read stockItem.seller.sellerName
                stockItemSellerName = stockItemSeller.getSellerName();
            } else {
                stockItemSellerName = null;
                stockItemSellerBadgeText = null;
                stockItemSellerSubSellerName = null;
            }
            boolean stockItemHasBadges = !stockItemBadgesEmpty;
            // VISIBLE is 0 and GONE is 8 in View, so the 0 placeholders in the else branches equal
            // VISIBLE but are never applied.
            statusTextVisibility = stockItemStatusEmpty ? View.GONE : View.VISIBLE;
            detailTextVisibility = stockItemDetailMissing ? View.GONE : View.VISIBLE;
            photoImageVisibility = stockItemLogoUrlEmpty ? View.GONE : View.VISIBLE;
            actionButtonVisibility = stockItemActionEmpty ? View.GONE : View.VISIBLE;
            secondaryTextVisibility = stockItemSecondaryEmpty ? View.GONE : View.VISIBLE;
            contactTextVisibility = stockItemContactEmpty ? View.GONE : View.VISIBLE;
            heroViewVisibility = stockItemHeroMissing ? View.GONE : View.VISIBLE;
            mediaViewVisibility = stockItemHeroMissing ? View.VISIBLE : View.GONE;
            boolean stockItemSellerNameEmpty = TextUtils.isEmpty(stockItemSellerName);
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemHasBadges ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemFavouriteBoolean ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= stockItemSellerNameEmpty ? 0x100L : 0x80L;
            }
            // Tags show only when at least one badge exists; the badge items themselves are not
            // bound here.
            tagsContainerVisibility = stockItemHasBadges ? View.VISIBLE : View.GONE;
            // read safeUnbox(stockItem.favourite) ? ic_save_item_listing_highlighted : ic_save_item_listing
            saveButtonDrawable = stockItemFavouriteBoolean
                    ? AppCompatResources.getDrawable(saveButton.getContext(), DrawableRes.ic_save_item_listing_highlighted)
                    : AppCompatResources.getDrawable(saveButton.getContext(), DrawableRes.ic_save_item_listing);
            // The seller name is still written to sellerLabel further down even when the label is
            // hidden.
            sellerLabelVisibility = stockItemSellerNameEmpty ? View.GONE : View.VISIBLE;
        } else {
            saveButtonDrawable = null;
            sellerLabelVisibility = 0;
            saveButtonVisibility = 0;
            stockItemTitle = null;
            selectionTickDrawable = null;
            photoImageVisibility = 0;
            stockItemHeroMissing = false;
            stockItemSubtitle = null;
            tagsContainerVisibility = 0;
            statusTextVisibility = 0;
            stockItemLocation = null;
            stockItemSellerName = null;
            stockItemStatus = null;
            stockItemDetail = null;
            stockItemLogoUrl = null;
            stockItemAction = null;
            sellerContainerVisibility = 0;
            stockItemSecondary = null;
            stockItemFooter = null;
            stockItemContact = null;
            detailTextVisibility = 0;
            actionButtonVisibility = 0;
            sellerInfoContainerVisibility = 0;
            secondaryTextVisibility = 0;
            contactTextVisibility = 0;
            stockItemSellerBadgeText = null;
            stockItemSellerSubSellerName = null;
            heroViewVisibility = 0;
            mediaViewVisibility = 0;
        }
        // The overlay follows the separate selected flag, not stockItem.checked, which only picks
        // the tick icon; selected true gives VISIBLE, false gives GONE.
        long selectedDirtyFlags = dirtyFlags & 0x6L;
        int selectionOverlayVisibility;
        if (selectedDirtyFlags != 0L) {
            if (selectedDirtyFlags != 0L) {
                dirtyFlags |= isSelected ? 0x1000000000L : 0x800000000L;
            }
            // read isSelected ? 0 : 8
            selectionOverlayVisibility = isSelected ? View.VISIBLE : View.GONE;
        } else {
            selectionOverlayVisibility = 0;
        }
        // Arrow rule, traced from arrowImageShown = true: if 0x400 is clear (hero present, or the
        // item was not re-read) it becomes false; if set, a non-null heroMedia makes it false.
        // Example: null hero and null heroMedia keep it true, so the arrow is VISIBLE; null hero
        // with heroMedia present gives GONE.
        if ((dirtyFlags & 0x400L) != 0L) {
            // read stockItem.heroMedia != null
            if ((stockItem != null ? stockItem.getHeroMedia() : null) != null) {
                arrowImageShown = false;
            }
        } else {
            arrowImageShown = false;
        }
        long stockItemDirtyFlagsAfterHero = dirtyFlags & 0x5L;
        int arrowImageVisibility;
        if (stockItemDirtyFlagsAfterHero != 0L) {
            // With item bits pending, a present hero hides the arrow.
            if (!stockItemHeroMissing) {
                arrowImageShown = false;
            }
            if (stockItemDirtyFlagsAfterHero != 0L) {
                dirtyFlags |= arrowImageShown ? 0x100000L : 0x80000L;
            }
            arrowImageVisibility = arrowImageShown ? View.VISIBLE : View.GONE;
        } else {
            arrowImageVisibility = 0;
        }
        // All card views are written together, including texts with no visibility rule (title,
        // subtitle, location, sub-seller name, badge text, footer), so null values reach those
        // TextViews as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            photoImage.setVisibility(photoImageVisibility);
            // The same logo value goes to both photoImage and photoGradient; photoImage is hidden
            // when it is null or empty, but loadImageWithRetailLogo is still called with it.
            RetailLogoImageUtilsKt.loadImageWithRetailLogo(photoImage, stockItemLogoUrl);
            sellerContainer.setVisibility(sellerContainerVisibility);
            // selectionTick shows the selected or unselected green tick chosen from
            // stockItem.checked; it has no visibility rule of its own.
            ImageViewBindingAdapter.setImageDrawable(selectionTick, selectionTickDrawable);
            TextViewBindingAdapter.setText(badgeText, stockItemSellerBadgeText);
            TextViewBindingAdapter.setText(titleText, stockItemTitle);
            ImageViewBindingAdapter.setImageDrawable(saveButton, saveButtonDrawable);
            saveButton.setVisibility(saveButtonVisibility);
            RetailLogoImageUtilsKt.loadImageWithRetailLogo(photoGradient, stockItemLogoUrl);
            TextViewBindingAdapter.setText(actionButton, stockItemAction);
            actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(secondaryText, stockItemSecondary);
            secondaryText.setVisibility(secondaryTextVisibility);
            TextViewBindingAdapter.setText(statusText, stockItemStatus);
            statusText.setVisibility(statusTextVisibility);
            sellerInfoContainer.setVisibility(sellerInfoContainerVisibility);
            heroView.setVisibility(heroViewVisibility);
            mediaView.setVisibility(mediaViewVisibility);
            TextViewBindingAdapter.setText(locationText, stockItemLocation);
            TextViewBindingAdapter.setText(subtitleText, stockItemSubtitle);
            arrowImage.setVisibility(arrowImageVisibility);
            TextViewBindingAdapter.setText(sellerLabel, stockItemSellerName);
            sellerLabel.setVisibility(sellerLabelVisibility);
            TextViewBindingAdapter.setText(subSellerLabel, stockItemSellerSubSellerName);
            tagsContainer.setVisibility(tagsContainerVisibility);
            TextViewBindingAdapter.setText(detailText, stockItemDetail);
            detailText.setVisibility(detailTextVisibility);
            TextViewBindingAdapter.setText(contactText, stockItemContact);
            contactText.setVisibility(contactTextVisibility);
            TextViewBindingAdapter.setText(footerText, stockItemFooter);
        }
        // Runs for a selection change or a full refresh, independently of the card block above.
        if ((dirtyFlags & 0x6L) != 0) {
            selectionOverlay.setVisibility(selectionOverlayVisibility);
        }
    }
}
