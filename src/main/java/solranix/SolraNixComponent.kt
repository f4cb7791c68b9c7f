/*
 * Draws the view data's image as a circle with Coil's AsyncImage, sized by its size value, and
 * hands its action to onAction on a tap.
 */
package solranix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.solranix.TQSolraNixSize
import com.sollatra.torq_android_shared.widget.solranix.TQSolraNixViewData

/**
 * The round image of src (fallbackSrc when there is none) in its size; a tap runs its action.
 */
@Composable
fun RenderSolraNix(
    modifier: Modifier = Modifier,
    data: TQSolraNixViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // SMALL maps to 24dp and LARGE to 64dp; any other value falls to 40dp.
    val size = when (data.size) {
        TQSolraNixSize.SMALL -> 24.dp
        TQSolraNixSize.LARGE -> 64.dp
        else -> 40.dp
    }
    // The model is src when it is non-null, else fallbackSrc. The click is disabled when there is
    // no action, so taps are ignored; with an action, it reaches onAction only if a callback was
    // given.
    AsyncImage(
        model = data.src ?: data.fallbackSrc,
        contentDescription = data.alt,
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .clickable(enabled = data.action != null) { data.action?.let { onAction?.invoke(it) } }
    )
}
