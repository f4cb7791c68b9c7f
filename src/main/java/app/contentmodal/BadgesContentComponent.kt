/*
 * Renders a badges block as a vertical column holding an optional title, description, one main
 * image, help text and a list of extra images, each drawn only when its value is present. The
 * column's size, end spacing, background and text styles all come from the component's
 * composeComponentStyle. renderAsyncImage loads the main image from a URL, showing a shared
 * placeholder while loading and on error.
 */
package app.contentmodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.StylingModifiers
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.globalsellmodule.domain.entity.component.BadgesContentComponentVD
import coil.compose.AsyncImage
import app.extensions.isNotNullOrEmpty as isNotNullOrEmptyCollection
import app.compose.helpers.ComposeColors
import icons.StatusIcons
import app.compose.styling.padWithSpacingEnd

@Composable
fun renderBadgesContent(componentVD: BadgesContentComponentVD) {
    val composeComponentStyle = componentVD.composeComponentStyle
    // Children sit 16dp apart, and the outer size, end spacing and background colour are all read
    // from composeComponentStyle.
    Column(
        StylingModifiers.withComponentSize(
            Modifier, composeComponentStyle.componentSize
        ).padWithSpacingEnd(composeComponentStyle.spacing).background(
            ComposeColors.toColor(composeComponentStyle.primaryBgColor)
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title, the description and the help text below are each drawn only when the value is
        // non-null and passes isNotNullOrEmpty, so an absent field leaves no empty row.
        componentVD.title?.let {
            if (it.isNotNullOrEmpty()) {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = composeComponentStyle.getTitleTextStyle()
                )
            }
        }

        // The description and the help text share the secondary text style, while the title uses
        // the title style.
        componentVD.desc?.let {
            if (it.isNotNullOrEmpty()) {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = composeComponentStyle.getSecondaryTextStyle()
                )
            }
        }

        // imageIcon only decides whether imageSrc is first checked against the two bundled names.
        // Any other non-empty imageSrc is loaded as a URL in both branches, so with a blank
        // imageIcon even "showcase" is treated as a URL.
        if (componentVD.imageIcon.isNotNullOrEmpty()) {
            // Known image sources use bundled icons; anything else is loaded from its URL.
            if(componentVD.imageSrc == "history-snapshot"){
                // Bundled icons fill the width and have no content description, unlike URL images,
                // which take imageAlt and the style's imageSize.
                Image(
                    painter = painterResource(StatusIcons.historySnapshot),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            else if(componentVD.imageSrc == "showcase"){
                Image(
                    painter = painterResource(StatusIcons.showcase),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            else{
                componentVD.imageSrc?.let {
                    if (it.isNotNullOrEmpty()) {
                        renderAsyncImage(
                            imageUrl = it,
                            imageAlt = componentVD.imageAlt,
                            imageSize = composeComponentStyle.imageSize
                        )
                    }
                }
            }

        } else {
            componentVD.imageSrc?.let {
                if (it.isNotNullOrEmpty()) {
                    renderAsyncImage(
                        imageUrl = it,
                        imageAlt = componentVD.imageAlt,
                        imageSize = composeComponentStyle.imageSize
                    )
                }
            }
        }

        componentVD.helpText?.let {
            if (it.isNotNullOrEmpty()) {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = composeComponentStyle.getSecondaryTextStyle()
                )
            }
        }

        // Extra images are stacked and centred 8dp apart, each at a fixed 160dp rather than the
        // style's imageSize. When isNotNullOrEmptyCollection does not report true, no inner column
        // is drawn.
        componentVD.listImages?.let { listImages ->
            if (listImages.isNotNullOrEmptyCollection().isTrue()) {

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    listImages.forEach { imgUrl ->

                        AsyncImage(
                            contentDescription = null,
                            model = imgUrl,
                            modifier = Modifier.size(160.dp),
                            placeholder = painterResource(PlaceholderResources.imagePlaceholder),
                            error = painterResource(PlaceholderResources.imagePlaceholder)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Loads imageUrl through Coil, using the same placeholder while loading and on failure. imageSize
 * sets the bounds through withComponentSize on top of an 8dp end padding, and imageAlt becomes the
 * accessibility description.
 */
@Composable
fun renderAsyncImage(imageUrl: String, imageAlt: String?, imageSize: ComponentSize?) {
    val modifier = StylingModifiers.withComponentSize(Modifier.padding(end = 8.dp), imageSize)
    AsyncImage(
        contentDescription = imageAlt,
        model = imageUrl,
        modifier = modifier,
        placeholder = painterResource(PlaceholderResources.imagePlaceholder),
        error = painterResource(PlaceholderResources.imagePlaceholder)
    )
}
