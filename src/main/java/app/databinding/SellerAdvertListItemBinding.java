/*
 * Abstract data binding for one advert card. The constructor takes the root as the card and finds
 * the image, the menu button, the title, the status and the details container by id. The advert
 * variable sits in a protected field; the implementation writes it in setAdvert and reads it when
 * it rebinds the title and status. inflate builds the view and returns
 * SellerAdvertListItemBindingImpl in every case.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of res/layout/seller_advert_list_item.xml, one card of the seller's advert list: the card, its image,
 * its context-menu button, its title and status (bound from the advert variable) and the container of its detail
 * rows.
 */
public abstract class SellerAdvertListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView sellerAdvertListCard;

    @NonNull
    public final ImageView sellerAdvertListAdvertImage;

    @NonNull
    public final ImageView sellerAdvertListMore;

    @NonNull
    public final TextView sellerAdvertListTitle;

    @NonNull
    public final TextView sellerAdvertListStatus;

    @NonNull
    public final LinearLayout sellerAdvertListAdvertDetails;

    /**
     * Null until setAdvert is called; the implementation shows a null advert as an empty title and
     * status.
     */
    @Nullable
    protected SellerAdvertListCardViewData advert;

    /**
     * The root view is cast to MaterialCardView, so the card is the layout's root rather than a
     * child found by id; the other five views come from findViewById, which searches the whole
     * tree below it.
     */
    protected SellerAdvertListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.sellerAdvertListCard = (MaterialCardView) root;
        this.sellerAdvertListAdvertImage = root.findViewById(R.id.sellerAdvertListAdvertImage);
        this.sellerAdvertListMore = root.findViewById(R.id.sellerAdvertListMore);
        this.sellerAdvertListTitle = root.findViewById(R.id.sellerAdvertListTitle);
        this.sellerAdvertListStatus = root.findViewById(R.id.sellerAdvertListStatus);
        this.sellerAdvertListAdvertDetails = root.findViewById(R.id.sellerAdvertListAdvertDetails);
    }

    @Nullable
    public SellerAdvertListCardViewData getAdvert() {
        return advert;
    }

    /**
     * Implementations store the advert and schedule a rebind; the views change when the bindings
     * execute, not during this call.
     */
    public abstract void setAdvert(@Nullable SellerAdvertListCardViewData advert);

    /** Inflates the card (added to root when attachToRoot) and binds its views. */
    @NonNull
    public static SellerAdvertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        View view = inflater.inflate(R.layout.seller_advert_list_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // No binding component is given, and the implementation is built directly rather than
        // through DataBindingUtil.
        return new SellerAdvertListItemBindingImpl(null, view);
    }
}
