/*
 * Binds the views of a contact-seller section layout into one object, with one field per child
 * view, so callers can reach them without repeated lookups. inflate builds the layout from
 * LayoutRes.view_component_stock_details_section2 and passes its root to bind. bind looks up
 * twenty-three child views by id in a fixed order and stops at the first one that is absent. Only
 * when every lookup succeeds does bind call the private constructor, which stores the views in
 * fields that never change afterwards, and getRoot returns the root LinearLayout they were found
 * under.
 */
package app.buying.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent;

import com.google.android.material.card.MaterialCardView;

import app.buying.LayoutRes;
import app.buying.ViewIds;

/**
 * Instances exist only through bind, so every field refers to a view that was found under the same
 * root.
 */
public final class ContactSellerSectionBinding {
    /**
     * Kept private and reached through getRoot. bind casts the view it is given to LinearLayout
     * before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonContactSeller;

    @NonNull
    public final TextView callConnectCode;

    @NonNull
    public final TextView callConnectText;

    @NonNull
    public final RelativeLayout contactSellerDealerContainer;

    @NonNull
    public final ImageView contactSellerImage;

    @NonNull
    public final MaterialCardView contactSellerPrivacy;

    @NonNull
    public final LinearLayout containerCarCode;

    @NonNull
    public final RelativeLayout containerContactSeller;

    @NonNull
    public final LinearLayout containerFooter;

    @NonNull
    public final LinearLayout containerNumberDisplay;

    /**
     * Views from other modules are looked up the same way as platform widgets: bind only requires
     * a view with the matching id that can be assigned to this type.
     */
    @NonNull
    public final DealerCellViewComponent dealerCellEnquire;

    @NonNull
    public final MaterialCardView dealerCellEnquireContainer;

    @NonNull
    public final EnquiryFormViewComponent enquiryFormViewComponent;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageButton infoCallToolTip;

    @NonNull
    public final MaterialCardView location;

    @NonNull
    public final TextView numberForDisplay;

    @NonNull
    public final ImageView sellerLocationImageUrl;

    @NonNull
    public final ConstraintLayout sellerLocationInfoContainer;

    @NonNull
    public final TextView sellerLocationInfoTitle;

    @NonNull
    public final TextView sellerLocationSubtitle;

    @NonNull
    public final TextView subtitleContactSeller;

    @NonNull
    public final TextView titleContactSeller;

    /**
     * Stores each argument unchanged. The parameter order matches the order in which bind passes
     * the views, so swapping two parameters of the same type, such as two of the many TextViews,
     * would silently put views in the wrong fields.
     */
    private ContactSellerSectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonContactSeller, @NonNull TextView callConnectCode,
            @NonNull TextView callConnectText, @NonNull RelativeLayout contactSellerDealerContainer,
            @NonNull ImageView contactSellerImage,
            @NonNull MaterialCardView contactSellerPrivacy,
            @NonNull LinearLayout containerCarCode,
            @NonNull RelativeLayout containerContactSeller, @NonNull LinearLayout containerFooter,
            @NonNull LinearLayout containerNumberDisplay,
            @NonNull DealerCellViewComponent dealerCellEnquire,
            @NonNull MaterialCardView dealerCellEnquireContainer,
            @NonNull EnquiryFormViewComponent enquiryFormViewComponent,
            @NonNull TextView footerText, @NonNull ImageButton infoCallToolTip,
            @NonNull MaterialCardView location, @NonNull TextView numberForDisplay,
            @NonNull ImageView sellerLocationImageUrl,
            @NonNull ConstraintLayout sellerLocationInfoContainer,
            @NonNull TextView sellerLocationInfoTitle,
            @NonNull TextView sellerLocationSubtitle, @NonNull TextView subtitleContactSeller,
            @NonNull TextView titleContactSeller) {
        this.rootView = rootView;
        this.buttonContactSeller = buttonContactSeller;
        this.callConnectCode = callConnectCode;
        this.callConnectText = callConnectText;
        this.contactSellerDealerContainer = contactSellerDealerContainer;
        this.contactSellerImage = contactSellerImage;
        this.contactSellerPrivacy = contactSellerPrivacy;
        this.containerCarCode = containerCarCode;
        this.containerContactSeller = containerContactSeller;
        this.containerFooter = containerFooter;
        this.containerNumberDisplay = containerNumberDisplay;
        this.dealerCellEnquire = dealerCellEnquire;
        this.dealerCellEnquireContainer = dealerCellEnquireContainer;
        this.enquiryFormViewComponent = enquiryFormViewComponent;
        this.footerText = footerText;
        this.infoCallToolTip = infoCallToolTip;
        this.location = location;
        this.numberForDisplay = numberForDisplay;
        this.sellerLocationImageUrl = sellerLocationImageUrl;
        this.sellerLocationInfoContainer = sellerLocationInfoContainer;
        this.sellerLocationInfoTitle = sellerLocationInfoTitle;
        this.sellerLocationSubtitle = sellerLocationSubtitle;
        this.subtitleContactSeller = subtitleContactSeller;
        this.titleContactSeller = titleContactSeller;
    }

    /**
     * Returns the view bind was given, which is the inflated layout's top element when the binding
     * came from inflate.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the section, optionally attaches it to parent, and returns the binding for the new
     * root.
     */
    @NonNull
    public static ContactSellerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's LayoutParams
        // for parent without adding it yet. The explicit addView below then does the attach, so
        // bind always receives the inflated root rather than parent.
        View root = inflater.inflate(LayoutRes.view_component_stock_details_section2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child view under rootView and builds the binding, or throws
     * NullPointerException naming the first id that findViewById did not find.
     */
    @NonNull
    public static ContactSellerSectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup skip the return and reach the error path with a
        // single break. Leaving the block is only possible through a break, so reaching the code
        // after it always means a view was missing.
        missingId: {
            id = ViewIds.buttonContactSeller;
            // findViewById is generic, so the cast to the declared type happens at this
            // assignment. A view with this id but of another type throws ClassCastException here
            // instead of reaching the null check.
            TextView buttonContactSeller = rootView.findViewById(id);
            if (buttonContactSeller == null) {
                break missingId;
            }

            id = ViewIds.callConnectCode;
            TextView callConnectCode = rootView.findViewById(id);
            if (callConnectCode == null) {
                break missingId;
            }

            id = ViewIds.callConnectText;
            TextView callConnectText = rootView.findViewById(id);
            if (callConnectText == null) {
                break missingId;
            }

            id = ViewIds.contactSellerDealerContainer;
            RelativeLayout contactSellerDealerContainer = rootView.findViewById(id);
            if (contactSellerDealerContainer == null) {
                break missingId;
            }

            id = ViewIds.contactSellerImage;
            ImageView contactSellerImage = rootView.findViewById(id);
            if (contactSellerImage == null) {
                break missingId;
            }

            id = ViewIds.contactSellerPrivacy;
            MaterialCardView contactSellerPrivacy = rootView.findViewById(id);
            if (contactSellerPrivacy == null) {
                break missingId;
            }

            id = ViewIds.containerCarCode;
            LinearLayout containerCarCode = rootView.findViewById(id);
            if (containerCarCode == null) {
                break missingId;
            }

            id = ViewIds.containerContactSeller;
            RelativeLayout containerContactSeller = rootView.findViewById(id);
            if (containerContactSeller == null) {
                break missingId;
            }

            id = ViewIds.containerFooter;
            LinearLayout containerFooter = rootView.findViewById(id);
            if (containerFooter == null) {
                break missingId;
            }

            id = ViewIds.containerNumberDisplay;
            LinearLayout containerNumberDisplay = rootView.findViewById(id);
            if (containerNumberDisplay == null) {
                break missingId;
            }

            id = ViewIds.dealerCellEnquire;
            DealerCellViewComponent dealerCellEnquire = rootView.findViewById(id);
            if (dealerCellEnquire == null) {
                break missingId;
            }

            id = ViewIds.dealerCellEnquireContainer;
            MaterialCardView dealerCellEnquireContainer = rootView.findViewById(id);
            if (dealerCellEnquireContainer == null) {
                break missingId;
            }

            id = ViewIds.enquiryFormViewComponent;
            EnquiryFormViewComponent enquiryFormViewComponent = rootView.findViewById(id);
            if (enquiryFormViewComponent == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.infoCallToolTip;
            ImageButton infoCallToolTip = rootView.findViewById(id);
            if (infoCallToolTip == null) {
                break missingId;
            }

            id = ViewIds.location;
            MaterialCardView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = ViewIds.numberForDisplay;
            TextView numberForDisplay = rootView.findViewById(id);
            if (numberForDisplay == null) {
                break missingId;
            }

            id = ViewIds.sellerLocationImageUrl;
            ImageView sellerLocationImageUrl = rootView.findViewById(id);
            if (sellerLocationImageUrl == null) {
                break missingId;
            }

            id = ViewIds.sellerLocationInfoContainer;
            ConstraintLayout sellerLocationInfoContainer = rootView.findViewById(id);
            if (sellerLocationInfoContainer == null) {
                break missingId;
            }

            id = ViewIds.sellerLocationInfoTitle;
            TextView sellerLocationInfoTitle = rootView.findViewById(id);
            if (sellerLocationInfoTitle == null) {
                break missingId;
            }

            id = ViewIds.sellerLocationSubtitle;
            TextView sellerLocationSubtitle = rootView.findViewById(id);
            if (sellerLocationSubtitle == null) {
                break missingId;
            }

            id = ViewIds.subtitleContactSeller;
            TextView subtitleContactSeller = rootView.findViewById(id);
            if (subtitleContactSeller == null) {
                break missingId;
            }

            id = ViewIds.titleContactSeller;
            TextView titleContactSeller = rootView.findViewById(id);
            if (titleContactSeller == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a root that is not a LinearLayout fails
            // only once every child view has been found.
            return new ContactSellerSectionBinding((LinearLayout) rootView, buttonContactSeller,
                    callConnectCode, callConnectText, contactSellerDealerContainer, contactSellerImage,
                    contactSellerPrivacy, containerCarCode, containerContactSeller, containerFooter,
                    containerNumberDisplay, dealerCellEnquire, dealerCellEnquireContainer,
                    enquiryFormViewComponent, footerText, infoCallToolTip, location, numberForDisplay,
                    sellerLocationImageUrl, sellerLocationInfoContainer, sellerLocationInfoTitle,
                    sellerLocationSubtitle, subtitleContactSeller, titleContactSeller);
        }
        // id still holds the constant assigned just before the failing lookup. For example, if
        // callConnectText is absent, the two earlier lookups pass and the message carries the
        // resource name for ViewIds.callConnectText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
