package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.loadUrl
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData

/**
 * Shows a photo summary's photos in a row (each one's thumbnail, else the photo; deleted ones left out). networkId names
 * the network the photos were posted on; the loader needs no more than their addresses.
 */
fun RecyclerView.bindHero(photoSummaryViewData: PhotoSummaryViewData, networkId: String?) {
    val urls = photoSummaryViewData.media.orEmpty().filterNotNull().filterNot { it.isDeleted }.mapNotNull { it.thumbnailUrl ?: it.url }
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(80.dpToPxInt(), 60.dpToPxInt()) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder.itemView as ImageView).loadUrl(urls[position])
    }
}
