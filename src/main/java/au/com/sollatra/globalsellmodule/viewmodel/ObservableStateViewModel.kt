/*
 * Keeps simple data-binding state: a counter starting at 0, a title starting as String.empty(), an
 * enabled flag starting false, and a nullable Boolean kept in LiveData that only setFlag writes.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import extensions.empty

@Instrumented
class ObservableStateViewModel : BaseViewModel() {
    val count = ObservableInt(0)

    val title = ObservableField(String.empty())

    val enabled = ObservableBoolean(false)

    private val mutableFlag = MutableLiveData<Boolean?>()
    private val flag: LiveData<Boolean?> = mutableFlag

    /**
     * Runs synchronously, so it must be called on the main thread, and null is a state of its own,
     * distinct from false.
     */
    fun setFlag(value: Boolean?) {
        mutableFlag.value = value
    }
}
