package au.com.sollatra.basemodule.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

// Written by buying-stock2 for stock/detail's thank-you page (owner: base): absent from the whole tree; only EnquiryThankYouFragment calls it.
/** Observes live data for an owner's lifecycle, handing each value to the block. */
object LiveDataObserver {

    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T?) -> Unit) {
        liveData.observe(owner) { block(it) }
    }
}
