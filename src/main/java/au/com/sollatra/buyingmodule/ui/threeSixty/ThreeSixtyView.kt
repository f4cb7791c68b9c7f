/*
 * Shows a full-screen viewer that cycles through a list of image URLs in a loop. Horizontal drags
 * or taps on either half of the screen step through the images, and pinches scale the current
 * image. On first composition every URL is queued with Coil's image loader, and a spinner shows
 * until that queuing finishes. The gesture handlers share remembered state for the index, the
 * accumulated drag, the scale and a first-interaction flag. That flag hides the optional hint
 * overlay and makes `onForwardClick` fire just once.
 */
package au.com.sollatra.buyingmodule.ui.threeSixty

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import app.icons.renderComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

@Composable
fun ThreeSixtyView(
    images: List<String>,
    overlayText: String?,
    iconName: String?,
    title: String,
    onBackClick: () -> Unit = {},
    onForwardClick: () -> Unit = {},
    dragThreshold: Float = 20f
) {
    val context = LocalContext.current
    // Serves as the key that resets the index and restarts both gesture detectors when the list
    // length changes.
    val imageCount = images.size

    // Set to true once, after the preload loop, and never set back to false.
    var isLoaded by remember { mutableStateOf(false) }
    // Starts over at the first image when the list size changes, so the index stays in range.
    var imageIndex by remember(imageCount) { mutableIntStateOf(0) }
    // Holds the horizontal pan not yet turned into an index step; after each drag event it stays
    // strictly between minus and plus `dragThreshold`.
    var dragOffset by remember { mutableFloatStateOf(0f) }
    // Clamped to 1–5 and applied to the image through graphicsLayer; changing the index does not
    // reset it.
    var scale by remember { mutableFloatStateOf(1f) }
    // Stays false until the first drag, pinch or tap; it controls the overlay and the single
    // `onForwardClick` call.
    var hasInteracted by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once and a later `images` list is not preloaded. `enqueue` starts
    // each request without waiting for it, so `isLoaded` turns true once all requests are queued,
    // not when they are downloaded.
    LaunchedEffect(Unit) {
        val imageLoader = coil.Coil.imageLoader(context)
        withContext(Dispatchers.IO) {
            images.forEach { url ->
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .build()
                imageLoader.enqueue(request)
            }
        }
        isLoaded = true
    }

    if (!isLoaded) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = Color.White)
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .pointerInput(imageCount) {
                    detectTransformGestures { _, pan, zoom, _ ->
                        if (!hasInteracted) {
                            hasInteracted = true
                            onForwardClick.invoke()
                        }
                        // Example: scale 4 and zoom 1.5 give 6, which is clamped to 5.
                        scale = (scale * zoom).coerceIn(1f, 5f)

                        // Only events with no zoom change move frames, so pinching does not also
                        // step through the images.
                        if (zoom == 1f) {
                            dragOffset += pan.x
                            // The loop lets one fast event step several frames. With threshold 20,
                            // offset 0 and pan +45, it steps back twice and leaves 5. A positive
                            // (rightward) offset moves to the previous image and a negative one to
                            // the next.
                            while (abs(dragOffset) >= dragThreshold) {
                                if (dragOffset > 0) {
                                    // Adding `imageCount` before the modulo keeps the result
                                    // non-negative: with 36 images, index 0 becomes 35.
                                    imageIndex = (imageIndex - 1 + imageCount) % imageCount
                                    dragOffset -= dragThreshold
                                } else {
                                    imageIndex = (imageIndex + 1) % imageCount
                                    dragOffset += dragThreshold
                                }
                            }
                        }
                    }
                }
                .pointerInput(imageCount) {
                    detectTapGestures(
                        onTap = { offset ->
                            if (!hasInteracted) {
                                hasInteracted = true
                                onForwardClick.invoke()
                            }
                            if (offset.x < size.width / 2f) {
                                imageIndex = (imageIndex - 1 + imageCount) % imageCount
                            } else {
                                imageIndex = (imageIndex + 1) % imageCount
                            }
                        }
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Requests the same URL as the preload, so the loader can serve the already fetched
            // copy; crossfade blends from one frame to the next.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(images[imageIndex])
                    .crossfade(true)
                    .build(),
                contentDescription = "View $imageIndex",
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale
                    )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Offsets the close button on the right so the weighted, centered title sits
                // nearer the middle of the row.
                Spacer(modifier = Modifier.width(40.dp))
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                IconButton(onClick = onBackClick) {
                    CloseIconComposables.CloseIcon()
                }
            }

            // Drawn after the image and title row, so it covers both until the first interaction
            // clears it.
            if (overlayText != null && !hasInteracted) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.6f)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier
                            .padding(24.dp)
                            .background(Color(0xCC222222), RoundedCornerShape(16.dp))
                            .padding(24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Uses the "three-sixty-swipe" source when `iconName` is null.
                        renderComponent(
                            backgrounds = ColorBackgrounds.OVERLAY,
                            source = iconName ?: "three-sixty-swipe",
                            translate = SizeTranslate.MEDIUM
                        )
                        Text(
                            text = overlayText,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
