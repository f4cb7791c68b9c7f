package detail.sections

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StepsCarouselItemViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils
import com.bumptech.glide.Glide

/**
 * The step cards of the buy-online carousel (sectioncontainer.CarouselView): each card its image,
 * title and description. On a phone a card takes most of the row's width, so the next one peeks
 * in; on a tablet cards keep a fixed width.
 */
class CarouselAdapter(
    private val items: List<StepsCarouselItemViewData>?,
    private val isTablet: Boolean,
) : RecyclerView.Adapter<CarouselAdapter.StepViewHolder>() {

    class StepViewHolder(
        val card: LinearLayout,
        val image: ImageView,
        val title: TextView,
        val description: TextView,
    ) : RecyclerView.ViewHolder(card)

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val context = parent.context
        val width = if (isTablet) 320.dpToPxInt() else (parent.measuredWidth.takeIf { it > 0 }
            ?: context.resources.displayMetrics.widthPixels) * 85 / 100
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = 12.dpToPxInt()
            setPadding(padding, padding, padding, padding)
        }
        val image = ImageView(context).apply { adjustViewBounds = true }
        val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val description = TextView(context)
        card.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120.dpToPxInt()))
        card.addView(title)
        card.addView(description)
        return StepViewHolder(card, image, title, description)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val item = items?.getOrNull(position) ?: return
        holder.title.text = item.title
        holder.description.text = item.description
        val imageUrl = item.imageUrl
        if (imageUrl != null) {
            ImageLoadingUtils.loadImage(holder.image, imageUrl)
        } else {
            // Cancels a load still running for the recycled card's previous step, which would
            // otherwise land after the image is cleared.
            Glide.with(holder.image).clear(holder.image)
            holder.image.setImageDrawable(null)
        }
    }
}
