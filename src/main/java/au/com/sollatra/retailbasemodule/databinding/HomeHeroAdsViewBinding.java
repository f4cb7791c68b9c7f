/*
 * Gives the home hero ad layout's root row, the line above the logo, the logo image and the link
 * text as fields, each looked up once by id. It also holds a ContentCarViewModel: setting one
 * wires the link text's taps to that model's onLinkClicked, and clearing it removes the listener.
 * Build it with inflate, or with bind on a view already inflated from that layout.
 */
package au.com.sollatra.retailbasemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.retailbasemodule.ads.customrendering.ContentCarViewModel;

/**
 * View binding of res/layout/home_hero_ads_view.xml: the home hero ad's logo, the line above it
 * and its link text, whose taps go to the bound view model.
 */
public final class HomeHeroAdsViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View logoTopLine;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView linkText;

    @Nullable
    private ContentCarViewModel viewModel;

    private HomeHeroAdsViewBinding(@NonNull LinearLayout rootView, @NonNull View logoTopLine,
            @NonNull ImageView logoImageView, @NonNull TextView linkText) {
        this.rootView = rootView;
        this.logoTopLine = logoTopLine;
        this.logoImageView = logoImageView;
        this.linkText = linkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public ContentCarViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable ContentCarViewModel viewModel) {
        this.viewModel = viewModel;
        // The listener captures the model passed in, so each call replaces the previous listener;
        // passing null removes it, and taps then do nothing.
        linkText.setOnClickListener(viewModel == null ? null : v -> viewModel.onLinkClicked());
    }

    @NonNull
    public static HomeHeroAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeroAdsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.home_hero_ads_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeroAdsViewBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, and the three views are looked up beneath it.
        return new HomeHeroAdsViewBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.logoTopLine),
                rootView.findViewById(R.id.logoImageView),
                rootView.findViewById(R.id.linkText));
    }
}
