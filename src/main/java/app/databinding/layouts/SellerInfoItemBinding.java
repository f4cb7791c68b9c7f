/*
 * Inflates one seller row and writes the item's label and value into its two text views each time
 * setItem is called.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.sollatra.R;
import app.data.model.details.sections.sellerinfo.SellerItem;

/** Binding of res/layout/seller_info_item.xml: one seller row's label and value. */
public class SellerInfoItemBinding {

    private final View root;

    public final TextView sellerInfoItemLabel;

    public final TextView sellerInfoItemValue;

    /**
     * Stored by setItem but never read back in this class.
     */
    protected SellerItem item;

    protected SellerInfoItemBinding(View root) {
        this.root = root;
        this.sellerInfoItemLabel = root.findViewById(R.id.sellerInfoItemLabel);
        this.sellerInfoItemValue = root.findViewById(R.id.sellerInfoItemValue);
    }

    public View getRoot() {
        return root;
    }

    public void setItem(SellerItem item) {
        this.item = item;
        // A null item blanks both texts. With a non-null item, each text takes the item's value as
        // returned, null included.
        sellerInfoItemLabel.setText(item != null ? item.getLabel() : null);
        sellerInfoItemValue.setText(item != null ? item.getValue() : null);
    }

    /**
     * With attachToParent true, LayoutInflater returns parent, so getRoot gives parent rather than
     * the row.
     */
    public static SellerInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SellerInfoItemBinding(inflater.inflate(R.layout.seller_info_item, parent, attachToParent));
    }
}
