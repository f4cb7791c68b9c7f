package livedata

import androidx.lifecycle.MutableLiveData

/** A value posted to screens as an event; call() posts one with no value (null). */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    fun call() {
        value = null
    }
}
