/*
 * Hand-written binding for the seller reviews section. The constructor finds the title and rating
 * indicator under the inflated root, and setViewModel fills in the title. Observing the visible
 * LiveData starts only once both a view model and a lifecycle owner are present, whichever is set
 * first. Each setter reruns observeVisible, which first detaches any earlier subscription, so at
 * most one view model drives the root.
 */
package app.retail.base.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import au.com.sollatra.R;
import app.retail.base.shared.viewmodel.seller.reviews.SellerReviewsViewModel;
import au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent.RatingIndicatorView;

/**
 * Binding of res/layout/seller_reviews_component.xml: the section's title and the seller's rating indicator; the
 * section shows while the view model's visible flag is true (followed once a lifecycle owner is set).
 */
public class SellerReviewsComponentBinding {

    private final View root;

    public final TextView sellerReviewsTitle;

    public final RatingIndicatorView ratingIndicatorView;

    protected SellerReviewsViewModel viewModel;

    private LifecycleOwner lifecycleOwner;

    /**
     * A single stored observer instance lets removeObserver detach exactly what observe attached.
     */
    private final Observer<Object> visibleObserver;

    /**
     * This is the view model that currently holds the observer, or null when nothing is observed.
     */
    private SellerReviewsViewModel observedViewModel;

    protected SellerReviewsComponentBinding(View root) {
        this.root = root;
        // Any value other than TRUE, including null, gives GONE, so the section takes no space
        // until visible turns true.
        this.visibleObserver = visible ->
                root.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        this.sellerReviewsTitle = root.findViewById(R.id.sellerReviewsTitle);
        this.ratingIndicatorView = root.findViewById(R.id.ratingIndicatorView);
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observeVisible();
    }

    public void setViewModel(SellerReviewsViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model clears the title text.
        sellerReviewsTitle.setText(viewModel != null ? viewModel.getTitle() : null);
        observeVisible();
    }

    private void observeVisible() {
        if (observedViewModel != null) {
            // Detaching first stops a replaced view model from still toggling this root.
            observedViewModel.getVisible().removeObserver(visibleObserver);
            observedViewModel = null;
        }
        // If either one is missing, nothing is observed; the setter called later completes the
        // pair.
        if (viewModel == null || lifecycleOwner == null) {
            return;
        }
        viewModel.getVisible().observe(lifecycleOwner, visibleObserver);
        observedViewModel = viewModel;
    }

    public static SellerReviewsComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SellerReviewsComponentBinding(inflater.inflate(R.layout.seller_reviews_component, parent, attachToParent));
    }
}
