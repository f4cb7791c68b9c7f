package au.com.sollatra.basemodule.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

// Only EnquiryThankYouFragment calls it.
/** Observes live data for an owner's lifecycle, handing each value to the block. */
object LiveDataObserver {

    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T?) -> Unit) {
        liveData.observe(owner) { block(it) }
    }
}
