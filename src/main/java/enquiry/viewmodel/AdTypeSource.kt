/*
 * Shares one ad type string between screens through a LiveData supplied by the registered
 * AdTypeSource: postAdType writes to it from any thread, and observeAdType forwards each non-null
 * value to a callback while the owner is active.
 */
package enquiry.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import di.ServiceLocator

/**
 * Provides a [LiveData] of ad type strings that consumers can observe.
 */
interface AdTypeSource {

    fun adTypeLiveData(): MutableLiveData<String>

    companion object AdTypeHelper {
        // Looked up on every access, so each call uses whatever ServiceLocator currently returns.
        private val source: AdTypeSource
            get() = ServiceLocator.get(AdTypeSource::class.java)

        fun postAdType(adType: String?) {
            source.adTypeLiveData().postValue(adType)
        }

        fun observeAdType(viewLifeCycleOwner: LifecycleOwner, callback: (String) -> Unit) {
            source.adTypeLiveData().observe(viewLifeCycleOwner, Observer {
                if (it != null) callback(it)
            })
        }
    }
}
