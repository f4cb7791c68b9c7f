/*
 * A lifecycle-aware view for a seller-info section. setData wraps the section data in a new view
 * model and passes it to setViewModel. setViewModel installs a new, empty SellerInfoListAdapter on
 * the binding's RecyclerView, gives the model to the binding, then sends the section's listing
 * items to an AdSectionLoader with this view as the container. Nothing in this view calls the
 * adapter's setItems.
 */
package app.ui.seller.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;

import app.databinding.layouts.SellerSectionBinding;
import app.ui.common.AdSectionLoader;
import app.ui.seller.list.SellerInfoListAdapter;
import app.ui.seller.model.SellerSectionViewModel;

import app.common.base.core.data.model.detail.section.sellerinfo.SellerSectionData;

import java.util.HashMap;
import java.util.List;

public final class SellerInfoSectionView extends LifecycleAwareView {
    /**
     * Unlike the report-ad views, this field has no default model and stays null until
     * setViewModel runs.
     */
    private SellerSectionViewModel viewModel;
    private SellerSectionBinding binding;
    private HashMap viewCache;


    public SellerInfoSectionView(Context context) {
        super(context);
        initBinding();
    }


    private void initBinding() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.binding = SellerSectionBinding.inflate(layoutInflater, this, false);

        SellerSectionBinding view = this.binding;
        setContentView(view != null ? view.getRoot() : null);
    }

    public final void setData(SellerSectionData sectionData) {
        SellerSectionViewModel sellerSectionViewModel = new SellerSectionViewModel(sectionData);
        setViewModel(sellerSectionViewModel);
    }

    public final void setViewModel(SellerSectionViewModel section) {
        super.setViewModel(section);
        this.viewModel = section;
        // A new adapter is made on every call, so rows from the previous adapter are dropped when
        // it is replaced.
        SellerInfoListAdapter sellerInfoListAdapter = new SellerInfoListAdapter();
        if (this.binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(sellerInfoListAdapter);
            }
        }
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }
        AdSectionLoader adSectionLoader = new AdSectionLoader();
        SellerSectionData sellerSectionData;
        List<ListingItem> list;
        // A null model or null section data gives a null list, which is still passed to the
        // loader.
        if (viewModel != null && (sellerSectionData = viewModel.getSellerSectionData()) != null) {
            list = sellerSectionData.getListingItems();
        } else {
            list = null;
        }

        adSectionLoader.loadAds(this, list);
    }

    @Override
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The map is keyed by the autoboxed id. An id that findViewById cannot resolve is stored
        // as null and searched again on the next call.
        View viewMatchId = (View) this.viewCache.get(i);
        if (viewMatchId == null) {
            viewMatchId = findViewById(i);
            this.viewCache.put(i, viewMatchId);
        }
        return viewMatchId;
    }
}
