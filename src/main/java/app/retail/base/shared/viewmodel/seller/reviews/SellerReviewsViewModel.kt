package app.retail.base.shared.viewmodel.seller.reviews

import androidx.lifecycle.MutableLiveData
import app.retail.base.shared.sections.data.seller.reviews.SellerReviewsSectionViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

/**
 * The view model of the seller reviews section: its data, the seller's rating as the rating
 * indicator shows it, and whether the section shows (it follows the ads' visibility).
 */
class SellerReviewsViewModel(val sectionViewData: SellerReviewsSectionViewData?) : BaseViewModel() {

    /** The seller's average rating, how many reviews it rests on, and the action a tap on it runs. */
    data class Rating(val value: Float?, val reviewCount: Int?, val action: ActionViewData?)

    val visible: MutableLiveData<Boolean> = MutableLiveData(false)

    val rating: Rating = Rating(sectionViewData?.rating, sectionViewData?.reviewCount, sectionViewData?.ratingAction)

    val title: String? get() = sectionViewData?.title
}
