/*
 * Inflates the related-stock section and keeps its container, title, pager, indicator and link
 * views. On each setViewModel it fills the title and the view-all link from the view model's
 * section data. The pager and indicator are found but not filled here.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.sollatra.R;
import app.data.relatedstock.EditorialItem;
import app.ui.reportad.model.ListingDetailViewModel;
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator;

/**
 * Binding of res/layout/selvo_zo_section.xml: the section's title, the stock pager and its indicator, and the
 * "view all" link, shown while the section has one.
 */
public class SelvoZoSectionBinding {

    private final View root;

    public final ViewGroup sectionContainer;

    public final TextView sectionTitle;

    public final RecyclerViewPager selvoZoPager;

    public final RecyclerViewPagerIndicator pagerIndicator;

    public final TextView viewAllLink;

    /**
     * Stored by setViewModel; nothing here reads it back.
     */
    protected ListingDetailViewModel viewModel;

    protected SelvoZoSectionBinding(View root) {
        this.root = root;
        this.sectionContainer = root.findViewById(R.id.sectionContainer);
        this.sectionTitle = root.findViewById(R.id.sectionTitle);
        this.selvoZoPager = root.findViewById(R.id.selvoZoPager);
        this.pagerIndicator = root.findViewById(R.id.pagerIndicator);
        this.viewAllLink = root.findViewById(R.id.viewAllLink);
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(ListingDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // getAd supplies the section data. A null model or null data clears the title and hides
        // the link.
        RelatedStockSectionViewData data = viewModel != null ? viewModel.getAd() : null;
        sectionTitle.setText(data != null ? data.getTitle() : null);
        EditorialItem viewAll = data != null ? data.getEditorialItem() : null;
        // The link's text is set from the editorial item even when the link will be hidden.
        viewAllLink.setText(viewAll != null ? viewAll.getTitle() : null);
        // Visibility needs both an editorial item and its action, so an item with a title but no
        // action still hides the link.
        viewAllLink.setVisibility(viewAll != null && viewAll.getAction() != null ? View.VISIBLE : View.GONE);
    }

    public static SelvoZoSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SelvoZoSectionBinding(inflater.inflate(R.layout.selvo_zo_section, parent, attachToParent));
    }
}
