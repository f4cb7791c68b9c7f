/*
 * Converts a drawable resource into a map marker descriptor, optionally tinted with a theme color
 * and drawn onto a bitmap enlarged by an integer factor.
 */
package com.sollatra.torq_android_shared.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun drawableToBitmapDescriptor(
    context: Context,
    drawableId: Int,
    tintId: Int?,
    scale: Int
): BitmapDescriptor? {

    val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null

    tintId?.let {
        drawable.setTint(context.resolveThemeColor(it))
    }

    // Size is intrinsic size times scale, e.g. 24x24 at scale 3 gives 72x72; setBounds below
    // stretches the drawable to fill the whole bitmap.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth * scale,
        drawable.intrinsicHeight * scale,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
