package au.com.sollatra.bellobasemodule.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The read-only view of a view model's LiveData.
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
