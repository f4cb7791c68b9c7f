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

    /** Without a size, the width-to-height ratio the image keeps at the row's width (null: the image's own height). */
    private var rowRatio: Double? = null

    init {
        setContent(image)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val ratio = rowRatio?.takeIf { width > 0 } ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY))
    }

    fun bind(
        data: GenericSingleImageViewData,
        centered: Boolean,
        parentStylingId: String?,
        actionListener: (ActionViewData?) -> Unit,
    ) {
        setViewModel(BaseSectionViewData(data))
        rowRatio = data.aspectRatio?.takeIf { it > 0 && data.size == null }
        val width = data.size?.dpToPxInt() ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = data.size?.let { size -> data.aspectRatio?.takeIf { it > 0 }?.let { (size / it).toInt().dpToPxInt() } }
            ?: if (rowRatio != null) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        image.layoutParams = FrameLayout.LayoutParams(width, height, if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START)
        data.imageUrl?.let { ImageLoadingUtils.loadImage(image, it) }
        image.isClickable = data.actionViewData != null
        image.setOnClickListener { actionListener(data.actionViewData) }
    }
}
