/*
 * Turns a listing item and a selected flag into the contents of one stock result card. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, derives texts, drawables and visibilities from a
 * snapshot of the item, and writes only the groups whose bits were set. Bit 0x1 marks the item,
 * 0x2 the selected flag and 0x4 a full invalidation, so the item group runs on mask 0x5 and the
 * overlay on 0x6. Visibility integers are Android's View constants: 0 VISIBLE, 4 INVISIBLE, 8
 * GONE.
 */
package app.buying.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.buying.BindingVariables;
import app.buying.DrawableRes;
import app.buying.ViewIds;
import app.listing.hero.action.HeroDetails;
import app.listing.sections.mapper.BadgeItem;
import au.com.sollatra.buyingmodule.ui.stock.listing.card.RetailLogoImageUtilsKt;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingVehicleItem;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SellerInfo;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent.RatingIndicatorView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class ViewItemBuyResultStockBindingImpl extends ViewItemBuyResultStockBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives slots 24 to 48 of the bindings array for views found by id. Slots 0 to 23 hold the
     * views this class writes to; the constructor reads all of them and clears each one's tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root RelativeLayout from slot 0. It is kept only so its tag can be cleared, and
     * executeBindings never writes to it.
     */
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
     * with 4, so the first pass runs both the item group and the overlay group.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(ViewIds.gcBottomDivider, 47);
        sViewsWithIds.put(ViewIds.counterAndOtherContainer, 48);
    }

    public ViewItemBuyResultStockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 49 slots cover every index from 0 to 48 used by the id table and by the
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ViewItemBuyResultStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments fill the previousBodyStyle and followPrice parameters, so
        // extraTextOne and extraTextTwo stay null in this binding.
        super(bindingComponent, root, 0, (View)bindings[42], (ImageView)bindings[15], (ConstraintLayout)bindings[11],
                (ConstraintLayout)bindings[35], (ImageView)bindings[44], (TextView)bindings[45],
                (MaterialCardView)bindings[24], (ImageView)bindings[23], (TextView)bindings[10],
                (RelativeLayout)bindings[30], (RelativeLayout)bindings[22], (LinearLayout)bindings[48],
                (TextView)bindings[14], (TextView)bindings[46], null, null, (ImageButton)bindings[6],
                (TextView)bindings[32], (View)bindings[47], (ImageView)bindings[17], (Button)bindings[20],
                (TextView)bindings[19], (TextView)bindings[18], (ConstraintLayout)bindings[16],
                (Guideline)bindings[37], (Guideline)bindings[36], (HeroViewComponent)bindings[3],
                (ImageView)bindings[33], (ConstraintLayout)bindings[28], (ConstraintLayout)bindings[25],
                (ImageView)bindings[27], (TextView)bindings[38], (TextView)bindings[39], (TextView)bindings[40],
                (TextView)bindings[41], (ImageView)bindings[29], (MediaViewComponent)bindings[2],
                (TextView)bindings[13], (TextView)bindings[5], (ImageView)bindings[26], (ImageView)bindings[1],
                (TextView)bindings[7], (TextView)bindings[8], (RelativeLayout)bindings[31],
                (RatingIndicatorView)bindings[43], (LinearLayout)bindings[9], (View)bindings[34],
                (TextView)bindings[4], (TextView)bindings[21], (TextView)bindings[12]);
        // Clears the layout tag on each of the 24 views from slots 0 to 23 before setRootTag tags
        // the root with this binding.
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
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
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
        // Requests the first pass. hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use, so a bit set
     * on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both the 0x5 and 0x6 masks, so one invalidation refreshes the item
            // views and the overlay together. Assigning instead of ORing drops any earlier bits,
            // which 4 already covers.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than stockItem and isSelected. The isSelected value is
        // unboxed, so it must be a non-null Boolean or a NullPointerException is thrown; a null
        // stockItem is accepted.
        if (BindingVariables.stockItem == variableId) {
            setStockItem((ListingVehicleItem)variable);
        } else {
            if (BindingVariables.isSelected != variableId) {
                return false;
            }
            setIsSelected((Boolean)variable);
        }
        return true;
    }

    @Override
    public void setStockItem(ListingVehicleItem stockItem) {
        // The field is written before the lock is taken. notifyPropertyChanged informs observers
        // of this binding, and requestRebind schedules a pass of executeBindings.
        this.stockItem = stockItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.stockItem);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        // Only bit 0x2 is set, so the next pass updates the selection overlay and leaves every
        // item-driven view untouched. Example: mDirtyFlags 0 becomes 2; 2 & 0x5 is 0, while 2 &
        // 0x6 is 2.
        this.mIsSelected = isSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.isSelected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags in one locked step. A setter called while the views are
        // being written sets fresh bits, and the next pass picks them up instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both inputs are read once into locals, so every value in this pass comes from the same
        // item and flag.
        ListingVehicleItem stockItem = this.stockItem;
        boolean isSelected = this.mIsSelected;
        // Nonzero when the item changed or everything was invalidated. Only then are item values
        // read and the item views written.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        // Starts true, and any of the arrow checks below can turn it off. It ends true only when
        // the item lacks both hero details and media.
        boolean showArrow = true;
        int saveButtonVisibility;
        Drawable tickDrawable;
        boolean heroMissing;
        int logoVisibility;
        Drawable saveDrawable;
        int badgeVisibility;
        int sellerLabelVisibility;
        String title;
        String subtitle;
        int tagsVisibility;
        int statusVisibility;
        String location;
        String sellerName;
        String status;
        String detail;
        String actionLabel;
        int sellerContainerVisibility;
        String secondary;
        String footer;
        String contact;
        int detailVisibility;
        int actionVisibility;
        int sellerInfoVisibility;
        int secondaryVisibility;
        int contactVisibility;
        String badge;
        String sellerSubLabel;
        int heroVisibility;
        int mediaVisibility;
        String logoUrl;
        if (itemDirtyFlags != 0L) {
            boolean saveButtonShown;
            List<BadgeItem> badges;
            SellerInfo sellerInfo;
            Boolean saved;
            boolean checked;
            boolean sellerInfoShown;
            HeroDetails hero;
            if (stockItem != null) {
                title = stockItem.getTitle();
                subtitle = stockItem.getSubtitle();
                saveButtonShown = stockItem.isSaveButtonVisible();
                badges = stockItem.getBadges();
                location = stockItem.getLocation();
                sellerInfo = stockItem.getSellerInfo();
                status = stockItem.getStatus();
                detail = stockItem.getDetail();
                saved = stockItem.isSaved();
                checked = stockItem.isChecked();
                logoUrl = stockItem.getLogoUrl();
                actionLabel = stockItem.getActionLabel();
                sellerInfoShown = stockItem.isSellerInfoVisible();
                secondary = stockItem.getSecondaryText();
                footer = stockItem.getFooter();
                contact = stockItem.getContact();
                hero = stockItem.getHero();
            } else {
                title = null;
                subtitle = null;
                saveButtonShown = false;
                badges = null;
                location = null;
                sellerInfo = null;
                status = null;
                detail = null;
                saved = null;
                checked = false;
                logoUrl = null;
                actionLabel = null;
                sellerInfoShown = false;
                secondary = null;
                footer = null;
                contact = null;
                hero = null;
            }
            // Each ternary of this kind ORs one of two high bits into the local flags to record
            // which branch a condition took. Of these bits, only 0x400 is read again, by the arrow
            // check.
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= saveButtonShown ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= checked ? 64L : 32L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= sellerInfoShown ? 0x10L | 262144L : 0x8L | 131072L;
            }
            // Example: isSaveButtonVisible() returning true gives 0, VISIBLE; returning false
            // gives 8, GONE.
            saveButtonVisibility = saveButtonShown ? 0 : 8;
            // CollectionUtils.isEmpty and TextUtils.isEmpty treat null the same as empty, so a
            // missing list or string hides its view.
            boolean badgesEmpty = CollectionUtils.isEmpty(badges);
            boolean statusEmpty = TextUtils.isEmpty(status);
            // detail is tested only for null, unlike the other texts, so an empty detail string
            // keeps detailText VISIBLE with no text.
            boolean detailMissing = detail == null;
            // safeUnbox turns a null Boolean into false, so an item with no saved value gets the
            // plain save icon below rather than the highlighted one.
            boolean savedValue = ViewDataBinding.safeUnbox(saved);
            // The drawable is resolved through the tick view's own context on every item pass. It
            // is the selected green tick when isChecked() is true and the unselected one
            // otherwise.
            tickDrawable = AppCompatResources.getDrawable(this.selectionTick.getContext(),
                    checked ? DrawableRes.ic_checkable_tick_selected_green : DrawableRes.ic_checkable_tick_unselected_green);
            boolean logoEmpty = TextUtils.isEmpty(logoUrl);
            boolean actionEmpty = TextUtils.isEmpty(actionLabel);
            sellerInfoVisibility = sellerInfoShown ? 0 : 8;
            // When seller info is shown this becomes 4, INVISIBLE, while sellerInfoContainer gets
            // 0. Without seller info the values are 0 and 8.
            sellerContainerVisibility = sellerInfoShown ? 4 : 0;
            boolean secondaryEmpty = TextUtils.isEmpty(secondary);
            boolean contactEmpty = TextUtils.isEmpty(contact);
            heroMissing = hero == null;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= statusEmpty ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= detailMissing ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= logoEmpty ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= actionEmpty ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= secondaryEmpty ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= contactEmpty ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                // bit 0x400 marks an item without hero details
                dirtyFlags |= heroMissing ? 0x400L | 0x1000000L | 1073741824L : 0x200L | 0x800000L | 536870912L;
            }
            // Without seller info, the name, badge and sub label are all null, which hides
            // badgeText and sellerLabel below.
            if (sellerInfo != null) {
                badge = sellerInfo.getBadge();
                sellerSubLabel = sellerInfo.getSubLabel();
                sellerName = sellerInfo.getName();
            } else {
                sellerName = null;
                badge = null;
                sellerSubLabel = null;
            }
            boolean hasBadges = !badgesEmpty;
            statusVisibility = statusEmpty ? 8 : 0;
            detailVisibility = detailMissing ? 8 : 0;
            logoVisibility = logoEmpty ? 8 : 0;
            actionVisibility = actionEmpty ? 8 : 0;
            secondaryVisibility = secondaryEmpty ? 8 : 0;
            contactVisibility = contactEmpty ? 8 : 0;
            heroVisibility = heroMissing ? 8 : 0;
            // heroView and mediaView always get opposite values, so exactly one of them is VISIBLE
            // after an item pass.
            mediaVisibility = heroMissing ? 0 : 8;
            boolean badgeEmpty = TextUtils.isEmpty(badge);
            boolean sellerNameEmpty = TextUtils.isEmpty(sellerName);
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasBadges ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= savedValue ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= badgeEmpty ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= sellerNameEmpty ? 256L : 128L;
            }
            // tagsContainer is VISIBLE only when the badge list has at least one entry.
            tagsVisibility = hasBadges ? 0 : 8;
            saveDrawable = savedValue
                    ? AppCompatResources.getDrawable(this.saveButton.getContext(), DrawableRes.ic_save_item_listing_highlighted)
                    : AppCompatResources.getDrawable(this.saveButton.getContext(), DrawableRes.ic_save_item_listing);
            badgeVisibility = badgeEmpty ? 8 : 0;
            sellerLabelVisibility = sellerNameEmpty ? 8 : 0;
        } else {
            saveDrawable = null;
            badgeVisibility = 0;
            saveButtonVisibility = 0;
            sellerLabelVisibility = 0;
            tickDrawable = null;
            logoVisibility = 0;
            heroMissing = false;
            title = null;
            subtitle = null;
            tagsVisibility = 0;
            statusVisibility = 0;
            location = null;
            sellerName = null;
            status = null;
            detail = null;
            logoUrl = null;
            actionLabel = null;
            sellerContainerVisibility = 0;
            secondary = null;
            footer = null;
            contact = null;
            detailVisibility = 0;
            actionVisibility = 0;
            sellerInfoVisibility = 0;
            secondaryVisibility = 0;
            contactVisibility = 0;
            badge = null;
            sellerSubLabel = null;
            heroVisibility = 0;
            mediaVisibility = 0;
        }
        // Nonzero when the selected flag changed or everything was invalidated. Example:
        // isSelected true gives 0, a VISIBLE overlay; false gives 8, GONE.
        long selectedDirtyFlags = dirtyFlags & 0x6L;
        int overlayVisibility;
        if (selectedDirtyFlags != 0L) {
            if (selectedDirtyFlags != 0L) {
                dirtyFlags |= isSelected ? 68719476736L : 34359738368L;
            }
            overlayVisibility = isSelected ? 0 : 8;
        } else {
            overlayVisibility = 0;
        }
        // the arrow shows only when there is no hero and getMedia() is null
        if ((0x400L & dirtyFlags) != 0L) {
            // Media is read straight from the item here because this branch depends only on bit
            // 0x400, which is set only in a pass that read an item with no hero.
            if ((stockItem != null ? stockItem.getMedia() : null) != null) {
                showArrow = false;
            }
        } else {
            // Outside that case the arrow is already off before the hero check below runs.
            showArrow = false;
        }
        long arrowDirtyFlags = dirtyFlags & 0x5L;
        int arrowVisibility;
        if (arrowDirtyFlags != 0L) {
            // Example: an item with hero details sets 0x200 instead of 0x400, so the arrow is
            // already off, this check keeps it off, and it gets 8. An item with no hero and a null
            // getMedia() keeps showArrow true and gets 0.
            if (!heroMissing) {
                showArrow = false;
            }
            if (arrowDirtyFlags != 0L) {
                dirtyFlags |= showArrow ? 1048576L : 524288L;
            }
            arrowVisibility = showArrow ? 0 : 8;
        } else {
            arrowVisibility = 0;
        }
        // All item-driven views are written together, whether the item changed or a full
        // invalidation was requested. A change to the selected flag alone skips this block.
        if ((0x5L & dirtyFlags) != 0L) {
            this.photoImage.setVisibility(logoVisibility);
            // photoImage and photoGradient both receive the logo URL, which may be null. Only
            // photoImage is hidden when the URL is empty.
            RetailLogoImageUtilsKt.loadRetailLogo(this.photoImage, logoUrl);
            this.sellerContainer.setVisibility(sellerContainerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.selectionTick, tickDrawable);
            this.badgeText.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.badgeText, badge);
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageViewBindingAdapter.setImageDrawable(this.saveButton, saveDrawable);
            this.saveButton.setVisibility(saveButtonVisibility);
            RetailLogoImageUtilsKt.loadRetailLogo(this.photoGradient, logoUrl);
            TextViewBindingAdapter.setText(this.actionButton, actionLabel);
            this.actionButton.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.secondaryText, secondary);
            this.secondaryText.setVisibility(secondaryVisibility);
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(statusVisibility);
            this.sellerInfoContainer.setVisibility(sellerInfoVisibility);
            this.heroView.setVisibility(heroVisibility);
            this.mediaView.setVisibility(mediaVisibility);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.arrowImage.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.sellerLabel, sellerName);
            this.sellerLabel.setVisibility(sellerLabelVisibility);
            // subSellerLabel gets its text but no visibility change, and footerText below
            // likewise, so each keeps its current visibility.
            TextViewBindingAdapter.setText(this.subSellerLabel, sellerSubLabel);
            this.tagsContainer.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.detailText, detail);
            this.detailText.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.contactText, contact);
            this.contactText.setVisibility(contactVisibility);
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
        // The overlay is written separately, so a change to isSelected alone never reloads the
        // logo or the item texts.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.selectionOverlay.setVisibility(overlayVisibility);
        }
    }
}
