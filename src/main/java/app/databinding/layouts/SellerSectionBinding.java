/*
 * Inflates a seller section. On each setViewModel it writes the section title and pushes the
 * section's items to the list's adapter, when that adapter is a SellerInfoListAdapter.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.R;
import app.common.base.core.data.model.detail.section.sellerinfo.SellerSectionData;
import app.ui.seller.list.SellerInfoListAdapter;
import app.ui.seller.model.SellerSectionViewModel;

/** Binding of res/layout/seller_section.xml: the section's heading, and its rows handed to the list's adapter. */
public class SellerSectionBinding {

    private final View root;

    public final TextView sellerSectionTitle;

    public final RecyclerView recyclerView;

    protected SellerSectionViewModel viewModel;

    protected SellerSectionBinding(View root) {
        this.root = root;
        this.sellerSectionTitle = root.findViewById(R.id.sellerSectionTitle);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(SellerSectionViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model or null section data leads to a null title and a null item list handed
        // to the adapter.
        SellerSectionData data = viewModel != null ? viewModel.getSellerSectionData() : null;
        sellerSectionTitle.setText(data != null ? data.getTitle() : null);
        // The adapter must be set on recyclerView before setViewModel for the items to arrive.
        // With no adapter, or one of another type, the items are dropped and only the title
        // updates.
        if (recyclerView.getAdapter() instanceof SellerInfoListAdapter) {
            ((SellerInfoListAdapter) recyclerView.getAdapter()).setItems(data != null ? data.getItems() : null);
        }
    }

    public static SellerSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SellerSectionBinding(inflater.inflate(R.layout.seller_section, parent, attachToParent));
    }
}
