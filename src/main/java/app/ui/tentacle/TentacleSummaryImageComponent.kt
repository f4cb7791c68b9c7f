/*
 * Draws one tentacle summary image inside a shaped, coloured surface, using only the style already
 * stored in the view data, such as the one TentacleSummaryHelper assigns. Coil loads the URL
 * asynchronously, and a placeholder drawable stands in while loading and on failure.
 */
package app.ui.tentacle

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryImageComponentVD
import coil.compose.AsyncImage
import app.compose.helpers.toComposeColor
import au.com.sollatra.basemodule.PlaceholderResources
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.toComposeShape

@Composable
fun TentacleSummaryImageComponent(
    componentVD: TentacleSummaryImageComponentVD,
) {
    val componentStyle = componentVD.composeComponentStyle

    // The size is applied first, then the clip, then the end padding. Because the padding comes
    // after the clip, it sits inside the clipped shape and shrinks the space left for content.
    val innerModifier = Modifier
        .withComponentSize(componentStyle.componentSize)
        .clip(componentStyle.shape.toComposeShape())
        .padWithSpacingEnd(componentStyle.spacing)

    // The surface uses the same shape for its background colour. With zero elevation it casts no
    // shadow.
    Surface(
        modifier = innerModifier,
        shape = componentStyle.shape.toComposeShape(),
        color = componentStyle.primaryBgColor.toComposeColor(),
        elevation = 0.dp,
    ) {
        // CenterEnd pushes a smaller image to the right edge. Because propagateMinConstraints is
        // false, the box does not force its own minimum size on the image.
        Box(
            modifier = Modifier.withComponentSize(componentStyle.imageSize),
            contentAlignment = Alignment.CenterEnd,
            propagateMinConstraints = false
        ) {

            // A null contentDescription leaves the image without a description for accessibility
            // services.
            AsyncImage(
                model = componentVD.url,
                contentDescription = null,
                modifier = Modifier.withComponentSize(componentStyle.imageSize),
                placeholder = painterResource(PlaceholderResources.imagePlaceholder),
                error = painterResource(PlaceholderResources.imagePlaceholder)
            )
        }
    }
}
