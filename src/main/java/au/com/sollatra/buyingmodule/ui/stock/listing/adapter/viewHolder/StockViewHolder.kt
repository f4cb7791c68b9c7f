package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import databinding.ItemStockResultBinding
import imageloading.ImageLoader
import lifecycleevents.EventStream
import ownerreviewcard.OwnerReviewCard

/**
 * The stock card of the search results: a swipeable photo strip with its "n / total" counter,
 * the title, subtitle, price and location, the save button, the seller's rating (the adapter
 * decides its visibility), the details the expand arrow folds, and the card's action and buyer's-guide links.
 * A tap opens the listing at the photo shown, a long tap reports that photo, and the selection
 * overlay marks the card in the saved items' edit mode.
 */
class StockViewHolder(private val binding: ItemStockResultBinding) : BuyResultAdapter.LifecycleViewHolder(binding.root) {

    val ratingIndicatorView: View = binding.ratingIndicator

    /** The listing the card shows (null before the first bind). */
    var networkId: String? = null
        private set

    /** The photo the strip shows. */
    var currentPhotoPosition: Int = 0
        private set

    private var item: ResultStockItemViewData? = null
    private val photoAdapter = PhotoAdapter()
    private val imageLoader = ImageLoader()

    init {
        binding.photoList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.photoList.adapter = photoAdapter
        PagerSnapHelper().attachToRecyclerView(binding.photoList)
        binding.photoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val shown = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (shown != RecyclerView.NO_POSITION) showPhoto(shown)
                }
            }
        })
    }

    /** Shares [pool] with the photo strips of the other stock cards. */
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        binding.photoList.setRecycledViewPool(pool)
    }

    @Suppress("UNUSED_PARAMETER", "LongParameterList", "LongMethod")
    fun bind(
        item: ResultStockItemViewData,
        itemClickListener: BuyResultAdapter.ItemClickListener?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifecycleEvents: EventStream<Lifecycle.Event>,
        path: String,
        videoPlaybackListener: BaseHeroAdapter.VideoPlaybackListener,
        showOwnerReviews: Boolean,
        onToggleExpanded: () -> Unit,
        ownerReviewListener: OwnerReviewCard.Listener?,
        itemChangeListener: BuyResultAdapter.ItemChangeListener?,
        viewActionListener: BuyResultAdapter.ViewActionListener?,
        onStockClicked: (ResultStockItemViewData, Int) -> Unit,
        onLongClicked: (ResultStockItemViewData, Int) -> Unit,
        onBuyerGuideClicked: (ResultStockItemViewData, Int) -> Unit,
        stockClickListener: BuyResultAdapter.StockClickListener?,
        isExpanded: Boolean?,
        sectionListener: BuyResultAdapter.SectionListener?,
        actionSinkListener: BuyResultAdapter.ActionSinkListener?,
        silo: String?,
        isFeatured: Boolean,
        isLoggedIn: Boolean,
        viewWidth: Int,
        visibility: LiveData<Boolean>?,
        singleVideoViewComponent: SingleVideoPlayerListener?,
        registerPlayer: (String, ExoPlayer) -> Unit
    ) {
        this.item = item
        networkId = item.networkId
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        binding.price.text = item.price
        binding.location.text = item.location
        binding.ratingIndicator.text = item.ratingIndicator?.label
        binding.stockCard.isActivated = isFeatured

        // The strip takes the card's width; photos keep a 4:3 ratio.
        if (viewWidth > 0) {
            binding.photoList.layoutParams = binding.photoList.layoutParams.apply { height = viewWidth * 3 / 4 }
        }
        photoAdapter.photos = item.imageUrls.orEmpty()
        val start = (item.getHero()?.currentImageInPager ?: 0).coerceIn(0, maxOf(photoAdapter.photos.size - 1, 0))
        binding.photoList.scrollToPosition(start)
        showPhoto(start)

        // The row's own expanded flag wins over the list-wide one.
        val expanded = item.expanded ?: isExpanded ?: true
        binding.detailsContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.expandButton.rotation = if (expanded) 180f else 0f
        binding.expandButton.setOnClickListener { onToggleExpanded() }

        binding.stockCard.setOnClickListener { onStockClicked(item, currentPhotoPosition) }
        binding.stockCard.setOnLongClickListener {
            onLongClicked(item, currentPhotoPosition)
            true
        }
        // The owner-reviews link goes to the screen's owner-review listener, or else opens the
        // listing's buyer's guide (its detail) at the photo shown.
        binding.buyerGuide.visibility = if (showOwnerReviews) View.VISIBLE else View.GONE
        binding.buyerGuide.setOnClickListener {
            ownerReviewListener?.onOwnerReviewsClicked(item) ?: onBuyerGuideClicked(item, currentPhotoPosition)
        }
        binding.actionButton.visibility = if (item.action != null) View.VISIBLE else View.GONE
        binding.actionButton.setOnClickListener {
            item.action?.let { action ->
                viewActionListener?.onViewAction(action)
                stockClickListener?.onStockClicked(item)
            }
        }
        setSelectedState(item.isSelected)
    }

    /** Shows the save button as saved (filled) or not, and what a tap on it does. */
    fun setOnSaveClicked(saved: Boolean?, onClick: () -> Unit) {
        binding.saveButton.isActivated = saved == true
        binding.saveButton.setOnClickListener { onClick() }
    }

    private fun showPhoto(position: Int) {
        currentPhotoPosition = position
        item?.setCurrentImage(position)
        val total = photoAdapter.photos.size
        binding.photoCounter.visibility = if (total > 1) View.VISIBLE else View.GONE
        binding.photoCounter.text = binding.root.context.getString(R.string.stock_photo_counter, position + 1, total)
    }

    /** A short pulse of the selection overlay, when the card is picked or dropped. */
    fun playSelectionAnimation() {
        binding.selectionOverlay.animate().cancel()
        binding.selectionOverlay.scaleX = 0.9f
        binding.selectionOverlay.scaleY = 0.9f
        binding.selectionOverlay.animate().scaleX(1f).scaleY(1f).setDuration(SELECTION_PULSE_MS).start()
    }

    /** Shows the selection overlay for a selected card (null counts as not selected). */
    fun setSelectedState(selected: Boolean?) {
        binding.selectionOverlay.visibility = if (selected == true) View.VISIBLE else View.GONE
    }

    /** On screen again: the strip's photos are loaded anew. */
    fun onAttached() {
        photoAdapter.notifyDataSetChanged()
    }

    /** Off screen: the pending photo loads of the strip are dropped. */
    fun onDetached() {
        binding.photoList.stopScroll()
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var photos: List<String> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = photos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_stock_photo, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            imageLoader.load(holder.itemView as ImageView, photos[position])
        }
    }

    private companion object {
        const val SELECTION_PULSE_MS = 200L
    }
}
