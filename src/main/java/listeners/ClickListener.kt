package listeners

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Tells a double tap from a single one: a second click within [doubleTapTimeoutMs] is the primary
 * click (onPrimaryClick); a click with none after it is the secondary one (onSecondaryClick), run
 * once that time has passed.
 */
abstract class ClickListener(private val doubleTapTimeoutMs: Long = 300L) : View.OnClickListener {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingSingle: Runnable? = null

    abstract fun onPrimaryClick()

    abstract fun onSecondaryClick()

    override fun onClick(v: View?) {
        val pending = pendingSingle
        if (pending != null) {
            handler.removeCallbacks(pending)
            pendingSingle = null
            onPrimaryClick()
        } else {
            val single = Runnable {
                pendingSingle = null
                onSecondaryClick()
            }
            pendingSingle = single
            handler.postDelayed(single, doubleTapTimeoutMs)
        }
    }
}
