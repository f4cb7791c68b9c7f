/*
 * The adapter calls setViewWidth and setGalleryObserver before bind. bind sizes the picture from
 * the stored width and sends taps on it to the stored observer. The title and arrow views are
 * public for the adapter to fill.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import au.com.sollatra.R
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ValuationItemViewData
import gallery.GalleryAction
import lifecycleevents.EventStream

/**
 * The valuation card of the results: its title and arrow (filled by the adapter); a tap on its
 * picture goes to the gallery observer as photo 0, the card's own tap to the adapter.
 */
class ValuationViewHolder(itemView: View) : BuyResultAdapter.LifecycleViewHolder(itemView) {
    /**
     * Public so the adapter can bind the card's tap, title and arrow itself.
     */
    val cardView: View = itemView.findViewById(R.id.valuation_card)
    val titleTextView: TextView = itemView.findViewById(R.id.valuation_title)
    val arrowImageView: ImageView = itemView.findViewById(R.id.valuation_arrow)
    private val imageView: ImageView = itemView.findViewById(R.id.valuation_image)

    /**
     * Zero means the width is unknown, and the picture keeps its inflated height.
     */
    private var viewWidth = 0
    private var galleryObserver: EventObserver<GalleryAction>? = null

    fun setViewWidth(viewWidth: Int) {
        this.viewWidth = viewWidth
    }

    fun setGalleryObserver(observer: EventObserver<GalleryAction>) {
        galleryObserver = observer
    }

    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    fun bind(
        item: ValuationItemViewData,
        itemClickListener: BuyResultAdapter.ItemClickListener?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifecycleEvents: EventStream<Lifecycle.Event>,
        visibility: LiveData<Boolean>?
    ) {
        if (viewWidth > 0) {
            // The picture's height is a third of the card's width. For example, 900 px gives 300
            // px, and 1000 px gives 333 px after integer division.
            imageView.layoutParams = imageView.layoutParams.apply { height = viewWidth / 3 }
        }
        // The observer is read when the tap happens, so a null observer makes the tap do nothing.
        imageView.setOnClickListener { galleryObserver?.onChanged(Event(GalleryAction.PhotoClicked(0))) }
    }
}
