package screen

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Whether the garage screens were opened since the my-account page last looked: the garage and
 * manage-cars screens set it when they resume, the my-account page clears it when it opens another
 * screen, and shows its tracker label while it is set.
 */
object ScreenTracker {
    private val screenActive = MutableLiveData(false)

    fun setScreenActive(active: Boolean) {
        screenActive.value = active
    }

    fun setListener(owner: LifecycleOwner, listener: (Boolean) -> Unit) {
        screenActive.observe(owner) { listener(it == true) }
    }
}
