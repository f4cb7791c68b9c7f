package au.com.sollatra.basemodule.sectionview.genericsingleimage

import android.net.Uri
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A single image section: the image, its size in dp (a square, when given), how it is styled
 * (for example "circleImage"), what a tap on it does and its width-to-height ratio, when given.
 */
@Instrumented
open class GenericSingleImageViewData(
    override var sectionType: String? = null,
    val imageUrl: String? = null,
    val size: Int? = null,
    val stylingId: String? = null,
    val actionViewData: ActionViewData? = null,
    val aspectRatio: Double? = null
) : SectionViewData() {

    /**
     * The image URL asking the image service for the given pixel size (width and height query
     * parameters); null without an image.
     */
    fun buildImageUrl(width: Number, height: Number): String? {
        val url = imageUrl ?: return null
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("width", width.toInt().toString())
            .appendQueryParameter("height", height.toInt().toString())
            .build().toString()
    }
}
