/*
 * Keeps a seller reviews view component as a recycler row and, on bind, passes the reviews section
 * data and its listener to that component in one call.
 */
package section.holder;

import au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent.SellerReviewsViewComponent;
import app.retail.base.shared.sections.data.seller.reviews.SellerReviewsSectionViewData;

public final class SellerReviewsHolder extends ItemViewHolder {

    private final SellerReviewsViewComponent component;

    public SellerReviewsHolder(SellerReviewsViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;
    }

    public final void bindSellerReviews(SellerReviewsSectionViewData sellerReviewsData,
                                        SellerReviewsViewComponent.SellerReviewsListener sellerReviewsListener) {
        component.bind(sellerReviewsData, sellerReviewsListener);
    }
}
