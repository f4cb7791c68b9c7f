package ownerreviewdriver

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.sectionview.ownerReviewDriver.model.OwnerReviewDriverSectionVD
import imageloading.ImageLoader

/**
 * The owner-reviews card of the results: the model's picture, title, make/model/year, its average
 * rating with the review count, and the button that opens the reviews' page (as an action triggered).
 */
class OwnerReviewDriverView(context: Context) : FrameLayout(context) {

    /** Hears the card's button. */
    interface Listener {
        fun onActionTriggered(actionViewData: ActionViewData?)
    }

    private val imageView: ImageView
    private val titleView: TextView
    private val vehicleView: TextView
    private val ratingView: TextView
    private val buttonView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_owner_review_driver, this, true)
        imageView = findViewById(R.id.owner_review_image)
        titleView = findViewById(R.id.owner_review_title)
        vehicleView = findViewById(R.id.owner_review_vehicle)
        ratingView = findViewById(R.id.owner_review_rating)
        buttonView = findViewById(R.id.owner_review_button)
    }

    /** With [showButton] false the card shows no button. */
    fun bind(section: OwnerReviewDriverSectionVD, listener: Listener?, showButton: Boolean) {
        ImageLoader().load(imageView, section.imageUrl)
        titleView.text = section.title
        vehicleView.text = listOfNotNull(section.make, section.model, section.year?.toString()).joinToString(" ")
        ratingView.text = listOfNotNull(section.averageRatingLabel, section.reviewsCountText).joinToString(" · ")
        buttonView.text = section.buttonText
        buttonView.visibility = if (showButton && !section.buttonText.isNullOrEmpty()) VISIBLE else GONE
        // The button opens the reviews' page (the section's modal URL) as a web link.
        buttonView.setOnClickListener { listener?.onActionTriggered(section.modalUrl?.let { WebLinkActionVD(url = it) }) }
    }
}
