/*
 * Exposes the views of one stock result card as typed fields, along with its two bound inputs, a
 * listing item and a selected flag. The static inflate methods load the view_item_buy_result_stock
 * layout through ViewDataBinding.inflateInternal. The concrete binding picks the views out of that
 * layout and passes them to the constructor, which stores each one under a field name that often
 * differs from its parameter name. Callers supply data through setStockItem and setIsSelected, and
 * the subclass turns it into text, drawables and visibility on the fields declared here.
 */
package app.buying.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.buying.LayoutRes;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingVehicleItem;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent.RatingIndicatorView;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewItemBuyResultStockBinding extends ViewDataBinding {
    public final View bottomDivider;

    /**
     * Set to INVISIBLE when the item shows seller info and to VISIBLE otherwise, the reverse of
     * sellerInfoContainer, so it keeps its space in the layout either way.
     */
    public final ConstraintLayout sellerContainer;

    public final ConstraintLayout keyFeaturesContainer;

    public final ImageView carFactsReportIcon;

    public final TextView carFactsReportLabel;

    public final MaterialCardView carResultCard;

    public final ImageView selectionTick;

    public final TextView badgeText;

    public final RelativeLayout topRowContainer;

    public final RelativeLayout selectionOverlay;

    public final LinearLayout counterAndOtherContainer;

    public final TextView titleText;

    public final TextView enquiryLabel;

    /**
     * Filled from the previousBodyStyle parameter. The concrete binding passes null here and for
     * extraTextTwo, so both fields can be null and need a check before use.
     */
    public final TextView extraTextOne;

    public final TextView extraTextTwo;

    public final ImageButton saveButton;

    public final TextView fromPriceText;

    public final View gcBottomDivider;

    /**
     * Receives the same logo URL as photoImage on each item pass, but its visibility is never
     * changed by it.
     */
    public final ImageView photoGradient;

    public final Button actionButton;

    public final TextView secondaryText;

    public final TextView statusText;

    /**
     * Becomes VISIBLE when the item's seller info flag is true and GONE when it is false.
     */
    public final ConstraintLayout sellerInfoContainer;

    public final Guideline horizontalGuideline;

    public final Guideline verticalGuideline;

    /**
     * Shown when the item has hero details. mediaView takes its place otherwise, so after a stock
     * item pass exactly one of the two is visible.
     */
    public final HeroViewComponent heroView;

    public final ImageView icon;

    public final ConstraintLayout informationContainer;

    public final ConstraintLayout itemResultContainer;

    public final ImageView resultGradient;

    public final TextView keySpec1Text;

    public final TextView keySpec2Text;

    public final TextView keySpec3Text;

    public final TextView keySpec4Text;

    public final ImageView certifiedImage;

    public final MediaViewComponent mediaView;

    public final TextView locationText;

    public final TextView subtitleText;

    public final ImageView photoCar;

    /**
     * Filled from the imageView3 parameter. It is visible only when the item has neither hero
     * details nor media.
     */
    public final ImageView arrowImage;

    public final TextView sellerLabel;

    /**
     * Receives the seller sub label text, but its visibility is never changed by a binding pass.
     */
    public final TextView subSellerLabel;

    public final RelativeLayout pricesAndBadgesContainer;

    public final RatingIndicatorView ratingView;

    public final LinearLayout tagsContainer;

    public final View separatorView;

    public final TextView detailText;

    public final TextView contactText;

    public final TextView footerText;

    /**
     * The listing currently bound. A null value is allowed; it makes the binding clear the texts
     * and hide most optional views. Set it through setStockItem so that a rebind is requested.
     */
    protected ListingVehicleItem stockItem;

    /**
     * Drives only the selection overlay's visibility.
     */
    protected boolean mIsSelected;

    /**
     * Shows the logo loaded from the item's logo URL and becomes GONE when that URL is null or
     * empty.
     */
    public final ImageView photoImage;

    /**
     * Parameters and fields do not line up by name. For example, descriptionMainLabel becomes
     * secondaryText, descriptionExtraLabel becomes statusText, sellerContainer2 becomes
     * sellerInfoContainer and summaryLabel becomes subtitleText. Many parameters share a type, so
     * a reordered argument list still compiles; the concrete binding's call must change in step
     * with it.
     */
    protected ViewItemBuyResultStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivider, ImageView photoImage, ConstraintLayout sellerContainer,
            ConstraintLayout buyResultKeyFeaturesContainer, ImageView carFactsReportIcon, TextView carFactsReportLabel,
            MaterialCardView carResultItemCardView, ImageView selectionTickIcon, TextView badgeText,
            RelativeLayout constraintLayout, RelativeLayout selectionOverlay, LinearLayout counterAndOtherContainer,
            TextView titleText, TextView enquiryLabel, TextView previousBodyStyle, TextView followPrice,
            ImageButton saveButton, TextView fromPrice, View gcBottomDivider, ImageView imageView, Button actionButton,
            TextView descriptionMainLabel, TextView descriptionExtraLabel, ConstraintLayout sellerContainer2,
            Guideline guidelineHorizontal, Guideline guidelineVertical, HeroViewComponent heroView, ImageView ico,
            ConstraintLayout informationContainer, ConstraintLayout itemResultContainer, ImageView imageView2,
            TextView keySpect1, TextView keySpect2, TextView keySpect3, TextView keySpect4,
            ImageView manufacterCertifiedImageView, MediaViewComponent mediaView, TextView locationText,
            TextView summaryLabel, ImageView photoCar, ImageView imageView3, TextView sellerLabel,
            TextView sellerLabel2, RelativeLayout pricesAndBadgesContainer, RatingIndicatorView ratingIndicatorView,
            LinearLayout tagsContainer, View separatorPriceAndInfo, TextView detailText, TextView contactText,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.photoImage = photoImage;
        this.sellerContainer = sellerContainer;
        this.keyFeaturesContainer = buyResultKeyFeaturesContainer;
        this.carFactsReportIcon = carFactsReportIcon;
        this.carFactsReportLabel = carFactsReportLabel;
        this.carResultCard = carResultItemCardView;
        this.selectionTick = selectionTickIcon;
        this.badgeText = badgeText;
        this.topRowContainer = constraintLayout;
        this.selectionOverlay = selectionOverlay;
        this.counterAndOtherContainer = counterAndOtherContainer;
        this.titleText = titleText;
        this.enquiryLabel = enquiryLabel;
        this.extraTextOne = previousBodyStyle;
        this.extraTextTwo = followPrice;
        this.saveButton = saveButton;
        this.fromPriceText = fromPrice;
        this.gcBottomDivider = gcBottomDivider;
        this.photoGradient = imageView;
        this.actionButton = actionButton;
        this.secondaryText = descriptionMainLabel;
        this.statusText = descriptionExtraLabel;
        this.sellerInfoContainer = sellerContainer2;
        this.horizontalGuideline = guidelineHorizontal;
        this.verticalGuideline = guidelineVertical;
        this.heroView = heroView;
        this.icon = ico;
        this.informationContainer = informationContainer;
        this.itemResultContainer = itemResultContainer;
        this.resultGradient = imageView2;
        this.keySpec1Text = keySpect1;
        this.keySpec2Text = keySpect2;
        this.keySpec3Text = keySpect3;
        this.keySpec4Text = keySpect4;
        this.certifiedImage = manufacterCertifiedImageView;
        this.mediaView = mediaView;
        this.locationText = locationText;
        this.subtitleText = summaryLabel;
        this.photoCar = photoCar;
        this.arrowImage = imageView3;
        this.sellerLabel = sellerLabel;
        this.subSellerLabel = sellerLabel2;
        this.pricesAndBadgesContainer = pricesAndBadgesContainer;
        this.ratingView = ratingIndicatorView;
        this.tagsContainer = tagsContainer;
        this.separatorView = separatorPriceAndInfo;
        this.detailText = detailText;
        this.contactText = contactText;
        this.footerText = footerText;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, then defers to the
     * four-argument overload.
     */
    public static ViewItemBuyResultStockBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBuyResultStockBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns the binding built for it, typed
        // by the return type of this method.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.view_item_buy_result_stock, root, attachToRoot, component);
    }

    /**
     * The implementation stores the item, marks the item views dirty and requests a rebind.
     */
    public abstract void setStockItem(ListingVehicleItem paramListingVehicleItem);

    /**
     * The implementation stores the flag and rebinds only the selection overlay.
     */
    public abstract void setIsSelected(boolean paramBoolean);
}
