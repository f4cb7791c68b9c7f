/*
 * Inflates the in_house_ads layout and finds its four views by id in the constructor. There is no
 * null check, so a missing id leaves that field null and fails only when the field is used.
 * setViewModel touches only the title.
 */
package app.core.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ui.main.inhouse.ads.viewmodel.InHouseAdsViewModel;
import au.com.sollatra.R;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator;

// Used by inhouse/ads/view/InHouseAdsView.
/**
 * The views of layout in_house_ads: the section's container, its title, the pager of cards and the page
 * indicator. setViewModel shows the section's title.
 */
public final class InHouseAdsBinding {
    private final View root;
    public final LinearLayout container;
    public final TextView title;
    public final RecyclerViewPager pager;
    public final RecyclerViewPagerIndicator indicator;

    private InHouseAdsBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.inHouseAdsContainer);
        this.title = root.findViewById(R.id.inHouseAdsTitle);
        this.pager = root.findViewById(R.id.inHouseAdsPager);
        this.indicator = root.findViewById(R.id.inHouseAdsIndicator);
    }

    @NonNull
    public static InHouseAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.in_house_ads, parent, false);
        // Inflating unattached and adding by hand keeps the parent's layout params and still
        // allows a null parent.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new InHouseAdsBinding(root);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    public void setViewModel(@Nullable InHouseAdsViewModel viewModel) {
        // A null view model blanks the title and hides it as GONE, so it takes no space. A model
        // whose isTitleVisible is false also hides it, for example showTitle true with an empty
        // title.
        title.setText(viewModel != null ? viewModel.getTitle() : null);
        title.setVisibility(viewModel != null && viewModel.isTitleVisible() ? View.VISIBLE : View.GONE);
    }
}
