package fragmentext

import android.view.View

/** Shows the view with a short fade-in (from transparent to opaque). */
fun View.showWithAnimation(durationMs: Long = 200L) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(durationMs).start()
}
