/*
 * Draws a sideways-scrolling row of cards, one for each entry in the view data's notification
 * list, each stacking a title, subtitle, image and button. Size, spacing, shape, background colour
 * and image size all come from the style object on the view data, so it must be set before this
 * runs. Title, subtitle and button are drawn through
 * GlobalSellComposeComponentsManager.GetComponent, which also receives the caller's action
 * callback.
 */
package sellerAdNotificationCarousel

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdNotificationCarouselVD
import coil.compose.AsyncImage
import app.compose.helpers.composeColor
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.toComposeShape
import app.binding.GlobalSellComposeComponentsManager

@Composable
fun SellerAdNotificationCarouselComponent(
    componentVD: SellerAdNotificationCarouselVD,
    onAction: ((ActionViewData) -> Unit)? = null
) {
    // Read once and shared by every card; the helper in this package assigns it just before
    // calling this function.
    val composeComponentStyle = componentVD.composeComponentStyle

    // The row's size comes from the style, and horizontal scroll lets cards beyond that width be
    // reached by swiping.
    Row(
        modifier = withComponentSize(
            modifier = Modifier,
            componentSize = composeComponentStyle.componentSize
        ).horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null list draws only the empty sized row. A null entry still draws a card with the
        // spacers and the placeholder image.
        componentVD.notificationData?.forEach { data ->
            Surface(
                modifier = Modifier.padWithSpacingEnd(composeComponentStyle.spacing)
                    .clip(composeComponentStyle.shape.toComposeShape()),
                color = composeColor(composeComponentStyle.primaryBgColor),
                elevation = 4.dp
            ) {
                // Each card's content is centred horizontally inside a 16dp inset and wraps to the
                // height its children need.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The callback is adapted from a non-null to a nullable action parameter, so a
                    // null action is dropped rather than forwarded. When onAction itself is null,
                    // null is passed on and no callback is attached.
                    data?.title?.let { title ->
                        GlobalSellComposeComponentsManager.GetComponent(
                            data = title,
                            onAction = onAction?.let { f -> { action: ActionViewData? -> action?.let(f) } }
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Uses the same callback wrapping as the title.
                    data?.subtitle?.let { subtitle ->
                        GlobalSellComposeComponentsManager.GetComponent(
                            data = subtitle,
                            onAction = onAction?.let { f -> { action: ActionViewData? -> action?.let(f) } }
                        )
                    }
                    // The same placeholder image shows while loading and on a failed load, and the
                    // size comes from the style's image size.
                    AsyncImage(
                        model = data?.imageUrl,
                        contentDescription = null,
                        modifier = withComponentSize(
                            modifier =
                                Modifier.padding(
                                    end = 8.dp
                                ),
                            componentSize = composeComponentStyle.imageSize
                        ),
                        placeholder = painterResource(id = PlaceholderResources.placeholderImage),
                        error = painterResource(id = PlaceholderResources.placeholderImage)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The 24dp side inset keeps the button narrower than the card's content width.
                    Box(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Writes over any styling id the button's view data already had, on every
                        // composition, so every card's button gets the same outline style.
                        data?.button?.let { button ->
                            button.composeComponentVD?.stylingId = "primaryOutlineRoundedButton"
                            // If onAction is null, clicking the button does nothing.
                            GlobalSellComposeComponentsManager.GetComponent(button, onAction = {
                                // The button always reports its own action, not the one it was clicked with
                                onAction?.invoke(button.action)
                            })
                        }
                    }
                    // Keeps a 12dp gap below the button, matching the gaps above the image and the
                    // button.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}
