/*
 * A RecyclerView adapter that shows a list of seller items, each bound through a
 * SellerInfoViewHolder that holds its inflated item binding. setItems replaces the list and
 * redraws every row. When a holder's view is attached to the window, the adapter finds the item at
 * the holder's position and passes that item's listing items to a new AdSectionLoader, using the
 * row's root as the container. Ads are therefore loaded on attach, not on bind.
 */
package app.ui.seller.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.widget.list.adapter.BindableAdapter;

import app.databinding.layouts.SellerInfoItemBinding;
import app.ui.common.AdSectionLoader;

import app.data.model.details.sections.sellerinfo.SellerItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SellerInfoListAdapter extends RecyclerView.Adapter<SellerInfoListAdapter.SellerInfoViewHolder> implements BindableAdapter<List<SellerItem>> {

    /**
     * The list starts empty. setItems may store null, which getItemCount treats as zero rows, so
     * onBindViewHolder is not reached.
     */
    private List<SellerItem> items = new ArrayList<>();



    /**
     * RecyclerView asks only for positions below getItemCount, which keeps list.get(i) in range.
     */
    public void onBindViewHolder(SellerInfoViewHolder viewHolder, int i) {
        List<SellerItem> list = this.items;
        viewHolder.bind(list.get(i));
    }

    public SellerInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        SellerInfoItemBinding inflate = SellerInfoItemBinding.inflate(from, viewGroup, false);
        return new SellerInfoViewHolder(inflate);
    }

    public final class SellerInfoViewHolder extends RecyclerView.ViewHolder {
        private final SellerInfoItemBinding binding;


        public final void bind(SellerItem sellerItem) {
            this.binding.setItem(sellerItem);
        }

        public SellerInfoViewHolder(SellerInfoItemBinding sellerInfoItemBinding) {
            super(sellerInfoItemBinding.getRoot());
            this.binding = sellerInfoItemBinding;
        }
    }

    /**
     * This runs every time the view is attached, so scrolling a row back onto the screen calls the
     * loader again for that row.
     */
    public void onViewAttachedToWindow(SellerInfoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        bindHolderSection(holder);
    }

    private void bindHolderSection(SellerInfoViewHolder viewHolder) {
        List<SellerItem> list = this.items;
        // getOrNull returns null for an out-of-range position, such as -1 when the holder has no
        // adapter position. The loader then receives a null list.
        SellerItem sellerItem = list != null ? CollectionsKt.getOrNull(list, viewHolder.getAdapterPosition()) : null;
        AdSectionLoader adSectionLoader = new AdSectionLoader();
        View view = viewHolder.itemView;
        // A root that is not a ViewGroup becomes null, so the loader gets a null container rather
        // than a failed cast.
        if (!(view instanceof ViewGroup)) {
            view = null;
        }
        adSectionLoader.loadAds((ViewGroup) view, sellerItem != null ? sellerItem.getListingItems() : null);
    }

    @Override
    public void setItems(List<SellerItem> items) {
        // The list is stored as given, and notifyDataSetChanged rebinds all visible rows without
        // computing a per-item difference.
        this.items = items;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        List<SellerItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
