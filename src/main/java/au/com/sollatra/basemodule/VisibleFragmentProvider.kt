package au.com.sollatra.basemodule

import androidx.lifecycle.LiveData

/** A screen that tells its rows whether it is the one shown (its rows' videos play only then). */
interface VisibleFragmentProvider {
    val isVisibleFragmentLiveData: LiveData<Boolean>?
}
