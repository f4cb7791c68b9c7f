package viewholder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.isTablet
import heroimage.HeroImageItem
import section.actions.SectionHeroActions
import singleimage.SingleImageView

/**
 * An image of the hero carousel: its image view shows the item at the carousel's column width
 * (the screen's width shared by the columns), zoomable while the carousel shows its controls,
 * and hands the taps on it to the carousel.
 */
class ImageHeroViewHolder(private val view: SingleImageView) : RecyclerView.ViewHolder(view) {

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun bind(
        viewModel: HeroImageItem?,
        slotIndex: Int,
        isVisible: Boolean,
        columns: Int,
        position: Int,
        hasSubscribeImageActions: SectionHeroActions?,
        controlsVisible: Boolean,
        owner: LifecycleOwner?,
        pageIndex: Int
    ) {
        view.bind(
            singleImageSectionViewModel = viewModel,
            position = slotIndex,
            isTablet = view.context.isTablet(),
            widthCalculated = view.resources.displayMetrics.widthPixels / columns.coerceAtLeast(1),
            enableZoom = controlsVisible,
            lifecycleOwner = owner,
            listenerHeroActions = hasSubscribeImageActions
        )
    }
}
