/*
 * Shows the muted or unmuted volume icon on an ImageView, then runs the matching callback if one
 * is given.
 */
package au.com.sollatra.ugvmodule.util;

import android.widget.ImageView;

import app.di.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VolumeButtonUtil {

    public static final void toggleVolumeButton(
        ImageView imageView,
        boolean isMuted,
        Function0<Unit> onMute,
        Function0<Unit> onUnmute
    ) {
        if (isMuted) {
            imageView.setImageResource(DrawableIds.ic_volume_off);
            // Callbacks are optional; a null one skips the call after the icon has already
            // changed.
            if (onMute != null) {
                Unit result = onMute.invoke();
            }
        } else {
            imageView.setImageResource(DrawableIds.ic_volume_up);
            if (onUnmute != null) {
                Unit result = onUnmute.invoke();
            }
        }
    }
}
