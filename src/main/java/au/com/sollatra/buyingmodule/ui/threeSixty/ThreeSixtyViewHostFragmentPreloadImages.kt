/*
 * Warms Coil's shared image loader by queuing one request per URL, so later loads of those images
 * can be served from its cache.
 */
package au.com.sollatra.buyingmodule.ui.threeSixty

import android.content.Context
import coil.Coil
import coil.request.ImageRequest

private fun preloadImages(context: Context, imageUrls: List<String>) {
    val imageLoader = Coil.imageLoader(context)

    imageUrls.forEach { url ->
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()
        // The request is queued without a target and is not awaited, so this returns before any
        // image has finished loading.
        imageLoader.enqueue(request)
    }
}
