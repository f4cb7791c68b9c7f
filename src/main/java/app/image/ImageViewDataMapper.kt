/*
 * Converts an image's API data into the view data that the image widget uses. Most fields are
 * copied across unchanged. The alt text, corner radii and background colour are normalised, the
 * radii and colour through dictionaries. The centre adornment and the action are delegated to
 * their own mappers. A null input returns null before either mapper is called.
 */
package app.image

import app.overlayicon.OverlayIconMapper
import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQImageData
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class ImageViewDataMapper(
    private val actionMapper: ActionViewDataMapper,
    private val iconOverlayMapper: OverlayIconMapper
) {

    fun toImageViewData(data: TQImageData?): TQImageViewData? {
        if (data == null) {
            return null
        }
        val type = data.type
        val url = data.url
        val darkUrl = data.darkUrl
        // An empty alt becomes null, so the view data never carries an empty string here.
        val alt = if (data.alt.isNullOrEmpty()) null else data.alt
        val width = data.width
        // Each corner value is replaced by its dictionary token, or the dictionary default when no
        // match is found, and the result is copied into a HashMap; a null radius map stays null.
        val corners = data.radius?.mapValues {
            BorderRadiusDictionary.findOrDefault(it.value).token
        }?.let { HashMap(it) }
        // When fromToken returns null, background is left null rather than given a default colour.
        val color = ColorDictionary.fromToken(data.background)?.token
        val aspectRatio = data.aspectRatio
        val height = data.height
        val fit = data.fit
        val caption = data.caption
        val imageType = data.imageType
        val itemKey = data.itemKey
        // order is passed on under the name idx.
        val order = data.order
        val overlay = iconOverlayMapper.toViewData(data.centreAdornment)
        val action = actionMapper.mapAction(data.action)

        return TQImageViewData(
            type = type,
            url = url,
            darkUrl = darkUrl,
            alt = alt,
            width = width,
            height = height,
            aspectRatio = aspectRatio,
            radius = corners,
            background = color,
            fit = fit,
            caption = caption,
            imageType = imageType,
            itemKey = itemKey,
            idx = order,
            centreAdornment = overlay,
            action = action
        )
    }
}
