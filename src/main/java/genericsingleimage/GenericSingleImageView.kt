package genericsingleimage

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/**
 * One image: size dp wide when given (else the row's width), its height from the aspect ratio,
 * centred when asked; a tap hands the image's action to the listener.
 */
class GenericSingleImageView(context: Context) : BaseSectionView(context) {

    private val image = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    init {
        setContent(image)
    }

    fun bind(
        data: GenericSingleImageViewData,
        centered: Boolean,
        parentStylingId: String?,
        actionListener: (ActionViewData?) -> Unit,
    ) {
        setViewModel(BaseSectionViewData(data))
        val width = data.size?.dpToPxInt() ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = data.size?.let { size -> data.aspectRatio?.takeIf { it > 0 }?.let { (size / it).toInt().dpToPxInt() } }
            ?: ViewGroup.LayoutParams.WRAP_CONTENT
        image.layoutParams = FrameLayout.LayoutParams(width, height, if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START)
        data.imageUrl?.let { ImageLoadingUtils.loadImage(image, it) }
        image.isClickable = data.actionViewData != null
        image.setOnClickListener { actionListener(data.actionViewData) }
    }
}
