/*
 * Inflates one stock card, finds its card, image, title and price views by id, and fills the title
 * and price from the item set on it. The image is only looked up, not filled, and the section view
 * model is only stored.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.sollatra.R;
import app.data.relatedstock.item.AdDetail;
import app.ui.reportad.model.ListingDetailViewModel;

/** Binding of res/layout/related_stock_item.xml: one stock card's picture, title and price. */
public class RelatedStockItemBinding {

    private final View root;

    public final View selvoZoItemCard;

    public final ImageView selvoZoItemImage;

    public final TextView selvoZoItemTitle;

    public final TextView selvoZoItemPrice;

    /**
     * setSectionViewModel stores this without touching any view.
     */
    protected ListingDetailViewModel sectionViewModel;

    protected AdDetail item;

    protected RelatedStockItemBinding(View root) {
        this.root = root;
        this.selvoZoItemCard = root.findViewById(R.id.selvoZoItemCard);
        this.selvoZoItemImage = root.findViewById(R.id.selvoZoItemImage);
        this.selvoZoItemTitle = root.findViewById(R.id.selvoZoItemTitle);
        this.selvoZoItemPrice = root.findViewById(R.id.selvoZoItemPrice);
    }

    public View getRoot() {
        return root;
    }

    public void setSectionViewModel(ListingDetailViewModel sectionViewModel) {
        this.sectionViewModel = sectionViewModel;
    }

    public AdDetail getItem() {
        return item;
    }

    /**
     * A null item blanks both texts instead of keeping the earlier card's values.
     */
    public void setItem(AdDetail item) {
        this.item = item;
        selvoZoItemTitle.setText(item != null ? item.getTitle() : null);
        selvoZoItemPrice.setText(item != null ? item.getPrice() : null);
    }

    /**
     * attachToParent goes to LayoutInflater unchanged. With true, the inflated view is added to
     * parent, and LayoutInflater returns parent, so getRoot then gives parent rather than the card
     * layout.
     */
    public static RelatedStockItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RelatedStockItemBinding(inflater.inflate(R.layout.related_stock_item, parent, attachToParent));
    }
}
