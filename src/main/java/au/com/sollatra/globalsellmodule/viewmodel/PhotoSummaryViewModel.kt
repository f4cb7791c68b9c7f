/*
 * Holds one optional photo summary in LiveData. setPhotoSummary writes it and getPhotoSummary
 * reads the current value straight from the same MutableLiveData, giving null until something is
 * set.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PhotoSummaryViewModel : BaseViewModel() {

    private val mutablePhotoSummary = MutableLiveData<
            PhotoSummaryViewData?>()

    private val photoSummary: LiveData<
            PhotoSummaryViewData?> = mutablePhotoSummary

    /**
     * Reads the value afresh on each access rather than observing, so callers get whatever was
     * last set at that moment.
     */
    val getPhotoSummary: PhotoSummaryViewData?
        get() = mutablePhotoSummary.value

    fun setPhotoSummary(value: PhotoSummaryViewData?) {
        mutablePhotoSummary.value = value
    }
}
