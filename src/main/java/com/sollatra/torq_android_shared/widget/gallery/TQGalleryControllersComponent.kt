/*
 * Draws the two overlay control bars for a full-screen gallery: a back arrow with a centred page
 * counter, and a page counter with a close button at the other end. Both bars take their sizes and
 * colour names from a TQGalleryControllersStyle, and each colour name is resolved through
 * getStringColor. The counter text comes only from the current and total arguments, and each bar's
 * single tap target calls onBackClick. The caller keeps the page state, since these functions hold
 * none.
 */
package com.sollatra.torq_android_shared.widget.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import androidx.compose.ui.res.painterResource

/**
 * Editorial layout: the arrow sits at the start, and the counter is centred across the whole row
 * rather than across the space left after the arrow.
 */
@Composable
fun TQGalleryEditorialControllersComponent(
    style: TQGalleryControllersStyle = TQGalleryControllersStyle(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    current: Int,
    total: Int,
    onBackClick: () -> Unit
) {
    // The end padding equals the arrow box width. With the default 38f, 38dp is taken at each
    // side, so the weighted middle box sits symmetrically about the row centre.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(style.controlHeight.dp)
            .padding(end = style.controlHeight.dp)
    ) {

        // Square tap target of controlHeight on each side. The zero-radius clip keeps the ripple
        // from rippleClickable inside that square, and the test tag lets UI tests find the back
        // button.
        Box(
            Modifier
                .size(style.controlHeight.dp)
                .clip(RoundedCornerShape(0))
                .testTag("IconClick")
                .rippleClickable { onBackClick() },
            contentAlignment = Alignment.Center
        ) {
            // The tint resolves textColor against ACCENT rather than the backgrounds argument, so
            // the arrow colour does not follow backgrounds.
            Icon(
                painter = painterResource(IconDirectory.ARROW_LEFT.drawableId),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.size(style.iconSize.dp),
                tint = getStringColor(style.textColor, ColorBackgrounds.ACCENT)
            )
        }
        // Space between elements and center text component without side affects
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Wrapper pill whose background covers the text plus its padding, while the Text below
            // draws the same colour only inside its padding.
            Box(
                Modifier
                    .clip(RoundedCornerShape(style.cornerRadius.dp))
                    .background(getStringColor(style.backgroundColor, backgrounds))
            ) {
                // Shows the raw numbers, so current 3 and total 12 give "3/12". There is no bounds
                // check, so 0 or a current above total appears as passed.
                Text(
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .padding(
                                horizontal = style.horizontalPadding.dp,
                                vertical = style.verticalPadding.dp
                            )
                            .clip(RoundedCornerShape(style.cornerRadius.dp))
                            .background(getStringColor(style.backgroundColor, backgrounds)),
                    text = "$current/$total",
                    color = getStringColor(style.textColor, ColorBackgrounds.ACCENT)
                )
            }
        }
    }
}

/**
 * Stock layout: the counter pill sits at the start and the close button at the end, pushed apart
 * by SpaceBetween, with safe-drawing insets applied only in landscape.
 */
@Composable
fun TQGalleryStockControllersComponent(
    style: TQGalleryControllersStyle = TQGalleryControllersStyle(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    current: Int,
    total: Int,
    onBackClick: () -> Unit,
) {
    val insets = androidx.compose.foundation.layout.WindowInsets.safeDrawing.asPaddingValues()
    val isLandscape =
        androidx.compose.ui.platform.LocalConfiguration.current.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    // In landscape, the left and right safe-drawing insets become start and end padding, so
    // neither control lies under a side cutout or system bar. In portrait no padding is added and
    // the row spans the full width.
    val paddingModifier = if (isLandscape) {
        Modifier.padding(
            start = insets.calculateLeftPadding(androidx.compose.ui.platform.LocalLayoutDirection.current),
            end = insets.calculateRightPadding(androidx.compose.ui.platform.LocalLayoutDirection.current)
        )
    } else {
        Modifier
    }

    // The padding is horizontal only, so the row height stays controlHeight with either modifier.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(paddingModifier)
            .height(style.controlHeight.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Box(
            Modifier
                .clip(RoundedCornerShape(style.cornerRadius.dp))
                .background(getStringColor(style.backgroundColor, backgrounds))
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(
                            horizontal = style.horizontalPadding.dp,
                            vertical = style.verticalPadding.dp
                        )
                        .clip(RoundedCornerShape(style.cornerRadius.dp))
                        .background(getStringColor(style.backgroundColor, backgrounds)),
                text = "$current/$total",
                color = getStringColor(style.textColor, ColorBackgrounds.ACCENT)
            )
        }
        // The close target spans the row height and the icon width plus horizontal padding, which
        // is 24 + 2 × 13 = 50dp with the defaults. The test tag lets UI tests find it.
        Box(
            Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .testTag("IconCloseFullScreen")
                .rippleClickable { onBackClick() },
            contentAlignment = Alignment.Center
        ) {
            // Unlike the counter text, the icon tint resolves foregroundColor against the
            // backgrounds argument.
            Icon(
                painter = painterResource(IconDirectory.CLOSE.drawableId),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .padding(
                        horizontal = style.horizontalPadding.dp,
                        vertical = style.verticalPadding.dp
                    )
                    .size(style.iconSize.dp),
                tint = getStringColor(style.foregroundColor, backgrounds)
            )
        }
    }
}
