/*
 * The adapter calls the setters before bind to hand over the image loader, the card width and the
 * two observers. bind reads that stored state to size and load the picture and to install the tap
 * handlers. The public views are filled by the adapter itself. bind uses only the item among its
 * parameters, so the rest can change without affecting this card.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import au.com.sollatra.R
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import carousel.CarouselAction
import au.com.sollatra.buyingmodule.ui.editorial.listing.ResultEditorialItemViewData
import gallery.GalleryAction
import imageloading.ImageLoader
import lifecycleevents.EventStream

/**
 * The editorial (article) card of the results. The adapter fills the texts, badges and rating;
 * [bind] shows the article's first photo at the card's width and reports a tap on it to the gallery
 * observer (photo 0) and a tap on the related-articles strip to the carousel observer.
 */
class EditorialViewHolder(itemView: View) : BuyResultAdapter.LifecycleViewHolder(itemView) {
    /**
     * Public so the adapter sets texts, badges and rating directly; bind touches only the picture
     * and the related strip.
     */
    val cardView: View = itemView.findViewById(R.id.editorial_card)
    val headingTextView: TextView = itemView.findViewById(R.id.editorial_heading)
    val titleTextView: TextView = itemView.findViewById(R.id.editorial_title)
    val descriptionTextView: TextView = itemView.findViewById(R.id.editorial_description)
    val ratingLayout: View = itemView.findViewById(R.id.editorial_rating_layout)
    val ratingTextView: TextView = itemView.findViewById(R.id.editorial_rating_text)
    val ratingProgress: ProgressBar = itemView.findViewById(R.id.editorial_rating_progress)
    val badgeTextView: TextView = itemView.findViewById(R.id.editorial_badge)
    val categoryTextView: TextView = itemView.findViewById(R.id.editorial_category)
    val authorTextView: TextView = itemView.findViewById(R.id.editorial_author)
    val authorImageView: ImageView = itemView.findViewById(R.id.editorial_author_image)
    val sponsorLogoImageView: ImageView = itemView.findViewById(R.id.editorial_sponsor_logo)
    val dateTextView: TextView = itemView.findViewById(R.id.editorial_date)
    val arrowImageView: ImageView = itemView.findViewById(R.id.editorial_arrow)
    private val imageView: ImageView = itemView.findViewById(R.id.editorial_image)
    private val relatedView: View = itemView.findViewById(R.id.editorial_related)

    /**
     * Null until setImageLoader runs. In that case bind creates a fresh ImageLoader on every bind.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Zero means the width is unknown, and bind then keeps the picture's inflated height.
     */
    private var viewWidth = 0
    /**
     * The observers are read at tap time through a safe call. A tap before its setter has run does
     * nothing, and a later setter takes effect without rebinding.
     */
    private var galleryObserver: EventObserver<GalleryAction>? = null
    private var carouselObserver: EventObserver<CarouselAction>? = null

    fun setImageLoader(imageLoader: ImageLoader?) {
        this.imageLoader = imageLoader
    }

    fun setViewWidth(viewWidth: Int) {
        this.viewWidth = viewWidth
    }

    fun setGalleryObserver(observer: EventObserver<GalleryAction>) {
        galleryObserver = observer
    }

    fun setCarouselObserver(observer: EventObserver<CarouselAction>) {
        carouselObserver = observer
    }

    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    fun bind(
        item: ResultEditorialItemViewData,
        itemClickListener: BuyResultAdapter.ItemClickListener?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifecycleEvents: EventStream<Lifecycle.Event>,
        path: String,
        videoPlaybackListener: BaseHeroAdapter.VideoPlaybackListener,
        visibility: LiveData<Boolean>?
    ) {
        // A known width keeps the picture at the card's 16:9 ratio.
        if (viewWidth > 0) {
            // Example: a 1080 px wide card gives 1080 * 9 / 16 = 607 px, because integer division
            // drops the .5.
            imageView.layoutParams = imageView.layoutParams.apply { height = viewWidth * 9 / 16 }
        }
        (imageLoader ?: ImageLoader()).load(imageView, item.photos?.firstOrNull())
        // Always reports photo 0, because the card shows only the first photo of the item.
        imageView.setOnClickListener { galleryObserver?.onChanged(Event(GalleryAction.PhotoClicked(0))) }
        // Shown only when the item type's enum name is exactly ITEM_EDITORIAL_RELATED; a null item
        // type hides the strip.
        relatedView.visibility = if (item.itemType?.name == "ITEM_EDITORIAL_RELATED") View.VISIBLE else View.GONE
        // The listener is attached even when the strip is GONE. A GONE view receives no taps, so
        // it fires only on related cards, always as carousel item 0.
        relatedView.setOnClickListener { carouselObserver?.onChanged(Event(CarouselAction.ItemClicked(0))) }
    }
}
