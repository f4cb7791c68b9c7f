/*
 * Renders an image described by TQImageViewData as a column, loaded with Coil's AsyncImage, with
 * an optional caption under it. Fill-width and fill-height images load the theme URL straight
 * away. Other images wait until their box is measured and then load a URL that ImageHelper2
 * resizes to that size. The chosen URL lives in remembered state and is also written to
 * model.updatedUrl, which pickImageUrl prefers on later picks. A dark-mode change clears that
 * cached URL and picks again.
 */
package com.sollatra.torq_android_shared.widget.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.rippleClickable
import app.ui.overlayicon.OverlayIconComponent
import app.theme3.ThemeState
import widget.getStringColor

@Composable
fun TQImageComponent(
    modifier: Modifier = Modifier,
    model: TQImageViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    isContentFill: Boolean = true,
    actionClicked: ((TQActionViewData?) -> Unit)? = null,
    childActionClicked: ((Int, TQActionViewData?) -> Unit)? = null
) {

    val isFillSize = model.fillHeight || model.fillWidth
    // The remember has no key, so this runs once per composition instance. It yields the cached
    // updatedUrl if there is one, otherwise the theme URL for fill-size images. A non-fill image
    // with no cached URL starts at null and loads nothing until the size listener below supplies a
    // resized URL.
    val dynamicImageUrl = remember { mutableStateOf(pickImageUrl(model, isFillSize)) }

    // The effect is composed only when a dark URL exists and the stored isLight flag differs from
    // the current dark-mode value. Keying on dark mode restarts it whenever the mode flips.
    if (!model.darkUrl.isNullOrEmpty() && model.isLight != ThemeState.isDarkMode()) {
        LaunchedEffect(ThemeState.isDarkMode()) {
            model.isLight = ThemeState.isDarkMode()
            // Clearing updatedUrl drops the resized URL built for the old theme, so pickImageUrl
            // reselects. It also re-enables the size listener, whose condition needs updatedUrl to
            // be empty.
            if (model.updatedUrl != null) model.updatedUrl = null
            dynamicImageUrl.value = pickImageUrl(model, isFillSize)
        }
    }

    // This radius shapes only the ripple. The background corner is ImageHelper2.getDefaultSize()
    // when a background is set and square otherwise.
    val radius = BorderRadiusDictionary.findOrDefault(createOptionalState(model.radius)).getRadius()
    val hasBg = model.background != null

    val fileName = ImageHelper2.getFileName(model)
    val hasAction = model.action != null
    // Only the non-fill image uses this chain. The background comes before the padding, so the
    // coloured area surrounds the padded image. Width and height are truncated to whole dp, so
    // 120.7 becomes 120dp.
    val mainModifierWithBgAndPadding = Modifier
        .background(
            getStringColor(model.background, backgrounds ?: ColorBackgrounds.CANVAS),
            RoundedCornerShape((if (hasBg) ImageHelper2.getDefaultSize() else 0f).dp)
        )
        .modifierIf(
            condition = hasBg,
            trueModifier = Modifier.padding(
                vertical = ImageHelper2.getTinySize().dp,
                horizontal = ImageHelper2.getMediumSize().dp
            )
        )
        .then(
            model.width?.let {
                Modifier.width(it.toInt().dp)
            } ?: Modifier
        )
        .then(
            model.height?.let {
                Modifier.height(it.toInt().dp)
            } ?: Modifier
        )
        .then(
            model.aspectRatio?.let {
                // With fillHeight the let returns null, which falls through to the plain Modifier,
                // so no ratio is applied.
                if (!model.fillHeight) Modifier.aspectRatio(it.toFloat()) else null
            } ?: Modifier
        )
        .rippleClickable(
            enabled = hasAction,
            shape = RoundedCornerShape(radius)
        ) {
            // The click forwards only a non-null action, and the clickable is already disabled
            // when there is none.
            model.action?.let {
                actionClicked?.invoke(it)
            }
        }
        .testTag(fileName)


    // ImageHelper2.isUnsized decides from width, height and aspectRatio together whether the box
    // must size itself from the available width.
    val needsSizer = ImageHelper2.isUnsized(model.width, model.height, model.aspectRatio)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if(isFillSize) {
            // The fill branch fills the available space with no placeholder, background, padding
            // or test tag. It is clickable only for article hero images.
            AsyncImage(
                model = dynamicImageUrl.value,
                contentDescription = model.alt,
                modifier = Modifier.fillMaxSize().modifierIf(
                    condition = model.isInArticleHero,
                    trueModifier = Modifier.rippleClickable(
                        enabled = hasAction,
                        shape = RoundedCornerShape(radius)
                    ) {
                        model.action?.let {
                            actionClicked?.invoke(it)
                        }
                    },
                ),
                contentScale = when {
                    // When both fill flags are set, fillWidth wins.
                    model.fillWidth -> {
                        ContentScale.FillWidth
                    }

                    else -> ContentScale.FillHeight
                },
            )
        } else {
            // BoxWithConstraints exposes maxWidth, which the sizing below reads for unsized
            // images.
            BoxWithConstraints(modifier = Modifier.wrapContentSize()) {
                val imageModifier = Modifier.then(
                    if (needsSizer) {
                        // With "cover" the box keeps the full width and lets its height follow the
                        // content. Any other fit gives a fixed box of width by width/1.7, so 340dp
                        // wide gives 200dp tall.
                        when (model.fit) {
                            "cover" -> Modifier
                                .width(maxWidth)
                                .wrapContentHeight()
                            else -> Modifier.size(maxWidth, maxWidth / 1.7f)
                        }
                    } else {
                        Modifier
                    }
                ).modifierIf(
                    condition = model.updatedUrl.isNullOrEmpty(),
                    trueModifier = Modifier.onSizeChanged { size ->
                        val h = if(model.height == null && model.width != null && model.aspectRatio == null) 0 else size.height
                        // The sizes are measured pixels. When only width is set, 0 is passed as
                        // the height instead of the measured height. In dark mode a non-empty dark
                        // URL is resized instead of url.
                        val url = ImageHelper2.resizeUrl((if(ThemeState.isDarkMode() && !model.darkUrl.isNullOrEmpty()) model.darkUrl else null) ?: model.url, size.width, h)
                        // An empty result keeps the current URL. Storing a result on the model
                        // stops this listener being attached on later compositions.
                        if (!url.isNullOrEmpty()) {
                            dynamicImageUrl.value = url
                            model.updatedUrl = url
                        }
                    },
                )

                Box(
                    modifier = imageModifier,
                    contentAlignment = Alignment.Center
                ) {
                    // The first match wins. For example, an unsized image with fit "contain" gets
                    // FillWidth, not Inside, because needsSizer is checked first.
                    val contentScale = when {
                        needsSizer && model.fit == "cover" -> {
                            ContentScale.Crop
                        }

                        needsSizer -> {
                            ContentScale.FillWidth
                        }

                        model.fit == "cover" -> ContentScale.Crop
                        model.fit == "contain" -> ContentScale.Inside
                        model.height != null && model.width == null -> ContentScale.FillHeight
                        model.height == null && model.width != null -> ContentScale.FillWidth
                        LargeCertificationImages.isLargeCert(model.alt) || model.isFitContent -> ContentScale.Fit
                        else -> ContentScale.Crop
                    }

                    // The placeholder and error painters are shown only when isContentFill is
                    // true.
                    AsyncImage(
                        model = dynamicImageUrl.value,
                        contentDescription = model.alt,
                        modifier = mainModifierWithBgAndPadding,
                        placeholder = if (isContentFill) painterResource(id = R.drawable.image_placeholder) else null,
                        error = if (isContentFill) painterResource(id = R.drawable.image_placeholder) else null,
                        contentScale = contentScale,
                    )

                    // Add the centre adornment if it exists
                    model.centreAdornment?.let { centreAdornmentData ->
                        OverlayIconComponent(model = centreAdornmentData)
                    }
                }

            }
        }

        // A null or empty caption renders nothing. Style and colour are picked for backgrounds, or
        // for CANVAS when backgrounds is null.
        model.caption?.let {
            if(it.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(vertical = ImageHelper2.getSmallSize().dp),
                    text = it,
                    style = ImageHelper2.getDefaultLoader().toTextStyleForBackground(backgrounds ?: ColorBackgrounds.CANVAS),
                    color = getStringColor(ImageHelper2.getForegroundColorToken(), backgrounds ?: ColorBackgrounds.CANVAS)
                )
            }
        }
    }
}

/**
 * This returns the cached updatedUrl first. Otherwise it returns the theme URL only when the flag
 * is true, so a non-fill image with no cached URL gets null.
 */
private fun pickImageUrl(data: TQImageViewData, requiresSizer: Boolean): String? {
    return data.updatedUrl
        ?: selectImageUrl(data)?.takeIf { requiresSizer }
}

private fun selectImageUrl(data: TQImageViewData): String? {
    // The dark URL is chosen only in dark mode and only when it is non-empty. Otherwise url is
    // returned, and it may be null.
    return (data.darkUrl?.takeIf { ThemeState.isDarkMode() && it.isNotEmpty() }
        ?: data.url)
}
