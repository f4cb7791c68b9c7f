/*
 * Flattens the sections into a single row list, ordered by position key, and builds the list on
 * first use. Each photo's index counts only earlier photos under the same title. For example,
 * position 0 holds an "Interior" section with photo, video and photo, and position 1 holds another
 * "Interior" section with one photo: the rows are title, photo 0, video 1, photo 1, title, photo
 * 2. Views are built in code and bound from the row.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.loadUrl
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryItemViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent

/**
 * A SECTION gallery tab: its sections in position order, each under its title, one row a medium.
 * A tapped photo opens the zoom screen at its index among the photos of sections with that title;
 * a video plays in place.
 */
internal open class SectionGalleryAdapter(
    sectionsByPosition: Map<Int, List<MediaGallerySectionViewData>>,
    private val listener: GalleryPhotoListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A row: a section title, or a medium with the title it is under and its index there. */
    private class Row(val title: String?, val item: MediaGalleryItemViewData? = null, val index: Int = 0)

    /**
     * When false, no title rows are emitted, but indices are still counted per title.
     */
    protected open val showTitles = true

    /**
     * Lazy, so showTitles is read after a subclass's override has been initialised; reading it
     * during construction would see the subclass's field before it is set.
     */
    private val rows: List<Row> by lazy {
        // Keyed by the title or "", so all untitled sections share one counter.
        val counts = hashMapOf<String, Int>()
        // Position keys are sorted ascending, and sections within one key keep their list order.
        sectionsByPosition.toSortedMap().values.flatten().flatMap { section ->
            val title = section.title.orEmpty()
            val header = if (showTitles && title.isNotEmpty()) listOf(Row(title)) else emptyList()
            header + section.items.orEmpty().map { item ->
                val index = counts[title] ?: 0
                // Only photos advance the count; a video takes the current count, but nothing ever
                // reads it.
                if (item.sectionViewData is SingleImageViewData) counts[title] = index + 1
                Row(title, item, index)
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        val row = rows[position]
        return when {
            row.item == null -> TYPE_TITLE
            // Any item that is not a video gets the photo view type.
            row.item.sectionViewData is SingleVideoViewData -> TYPE_VIDEO
            else -> TYPE_PHOTO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            TYPE_TITLE -> TextView(parent.context).apply {
                textSize = 16f
                setPadding(16.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt(), 8.dpToPxInt())
            }
            TYPE_VIDEO -> SingleVideoSectionViewComponent(parent.context)
            else -> ImageView(parent.context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                setPadding(0, 4.dpToPxInt(), 0, 4.dpToPxInt())
            }
        }
        // Full width with wrapped height, so adjustViewBounds sizes each photo to its aspect
        // ratio.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val view = holder.itemView
        when (val data = row.item?.sectionViewData) {
            null -> (view as? TextView)?.text = row.title
            is SingleVideoViewData -> (view as? SingleVideoSectionViewComponent)?.let { video ->
                video.setupVideo(data)
                // Called on every bind, including when a recycled view is bound again.
                listener.playVideo(video)
            }
            is SingleImageViewData -> {
                val url = data.url.orEmpty()
                // An empty url skips loading, but the click below still reports it.
                if (url.isNotEmpty()) (view as? ImageView)?.loadUrl(url)
                view.setOnClickListener { listener.showPhoto(url, row.index, row.title.orEmpty()) }
            }
        }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }
}
