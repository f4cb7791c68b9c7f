/*
 * Adapter for a list of related-stock cards, each bound from one AdDetail. On every bind, the item
 * at the holder's position is written into a shared ListingDetailViewModel and read back as the
 * binding's item. The card width and rounded image are set, and a card tap passes the bound item
 * to OnStockClickListener. Impressions are sent whenever a holder's view is attached to the
 * window.
 */
package app.relatedstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.relatedstock.item.AdDetail;
import app.databinding.layouts.RelatedStockItemBinding;
import app.ui.reportad.model.ListingDetailViewModel;
import app.ui.common.AdSectionLoader;

import au.com.sollatra.basemodule.util.DisplayUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RelatedStockAdapter extends RecyclerView.Adapter<RelatedStockAdapter.RelatedStockViewHolder> {
    private ListingDetailViewModel sectionViewModel;
    /**
     * Pixel width forced onto each card root's layout params in onBindViewHolder, when those
     * params exist.
     */
    private int itemWidth;
    private final List<AdDetail> items;
    private final OnStockClickListener listener;
    /**
     * Corner radius passed to loadRoundedImage for every card image.
     */
    private final int imageRadius = 6;

    public interface OnStockClickListener {
        void onStockClick(AdDetail adDetail);
    }

    public final class RelatedStockViewHolder extends RecyclerView.ViewHolder {
        private RelatedStockItemBinding binding;

        public final RelatedStockItemBinding getBinding() {
            return this.binding;
        }

        public RelatedStockViewHolder(RelatedStockItemBinding relatedStockItemBinding) {
            super(relatedStockItemBinding.getRoot());
            this.binding = relatedStockItemBinding;
        }
    }

    @Override
    public void onViewAttachedToWindow(RelatedStockViewHolder relatedStockViewHolder) {
        super.onViewAttachedToWindow(relatedStockViewHolder);
        // Runs on every attach, so a card that is detached and attached again is reported again.
        reportItemImpression(relatedStockViewHolder);
    }

    private final void reportItemImpression(RelatedStockViewHolder relatedStockViewHolder) {
        AdDetail adDetail;
        List<AdDetail> list = this.items;
        if (list != null) {
            // getOrNull gives null for a position outside the list, such as -1 for a holder with
            // no adapter position, so tracking gets null items instead of throwing.
            adDetail = CollectionsKt.getOrNull(list, relatedStockViewHolder.getAdapterPosition());
        } else {
            adDetail = null;
        }
        AdSectionLoader adSectionLoader = new AdSectionLoader();
        View view = relatedStockViewHolder.itemView;
        // An item view that is not a ViewGroup is passed to trackImpressions as null.
        if (!(view instanceof ViewGroup)) {
            view = null;
        }
        adSectionLoader.trackImpressions((ViewGroup) view, adDetail != null ? adDetail.getTrackingItems() : null);
    }

    public final void setSectionViewModel(ListingDetailViewModel listingDetailViewModel) {
        this.sectionViewModel = listingDetailViewModel;
    }

    public RelatedStockAdapter(List<AdDetail> list, int i, OnStockClickListener onStockClickListener) {
        this.items = list;
        this.itemWidth = i;
        this.listener = onStockClickListener;
    }

    @Override
    public RelatedStockViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RelatedStockItemBinding inflated = RelatedStockItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RelatedStockViewHolder(inflated);
    }

    @Override
    public void onBindViewHolder(final RelatedStockViewHolder relatedStockViewHolder, int i) {
        AdDetail adDetail;
        AdDetail adDetail2;
        // Without a section view model, nothing is written here and the binding gets a null item
        // below.
        ListingDetailViewModel listingDetailViewModel = this.sectionViewModel;
        if (listingDetailViewModel != null) {
            List<AdDetail> list = this.items;
            if (list != null) {
                // Unlike reportItemImpression, this uses get, which throws for an out-of-range
                // position; a null element at that position throws NullPointerException.
                adDetail2 = list.get(relatedStockViewHolder.getAdapterPosition());
            } else {
                adDetail2 = null;
            }
            if (adDetail2 != null) {
                // The shared model keeps only the most recently bound item, so getDetail below
                // returns this holder's item right after this call.
                listingDetailViewModel.setDetail(adDetail2);
            } else {
                throw new NullPointerException();
            }
        }
        View root = relatedStockViewHolder.getBinding().getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = this.itemWidth;
        }
        relatedStockViewHolder.getBinding().setSectionViewModel(this.sectionViewModel);
        RelatedStockItemBinding binding = relatedStockViewHolder.getBinding();
        ListingDetailViewModel listingDetailViewModel2 = this.sectionViewModel;
        // The item comes from the shared model just set, not straight from the list.
        binding.setItem(listingDetailViewModel2 != null ? listingDetailViewModel2.getDetail() : null);
        ImageView imageView = relatedStockViewHolder.getBinding().selvoZoItemImage;
        Context context = imageView.getContext();
        int screenDensity = DisplayUtils.getScreenDensity(context);
        ImageView imageView2 = relatedStockViewHolder.getBinding().selvoZoItemImage;
        adDetail = this.items.get(relatedStockViewHolder.getAdapterPosition());
        ImageView imageView3 = relatedStockViewHolder.getBinding().selvoZoItemImage;
        int width = imageView3.getWidth();
        ImageView imageView4 = relatedStockViewHolder.getBinding().selvoZoItemImage;
        // The URL is sized from the image view's current width and height and the screen density;
        // a null adDetail passes a null image URL to buildImageUrl.
        DisplayUtils.loadRoundedImage(imageView2, DisplayUtils.buildImageUrl(adDetail != null ? adDetail.getImageUrl() : null, width, imageView4.getHeight(), screenDensity), this.imageRadius);
        relatedStockViewHolder.getBinding().selvoZoItemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnStockClickListener stockClickListener = listener;
                if (stockClickListener != null) {
                    // Reads the item from the binding at tap time, which is the item last bound to
                    // this holder.
                    stockClickListener.onStockClick(relatedStockViewHolder.getBinding().getItem());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        List<AdDetail> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
