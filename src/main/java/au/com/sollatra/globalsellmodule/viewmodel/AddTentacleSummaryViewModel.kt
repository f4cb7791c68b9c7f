/*
 * Stores a single AddTentacleSummaryViewData in a MutableLiveData, written by setTentacleSummary
 * and read back synchronously by getTentacleSummary.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AddTentacleSummaryViewModel : BaseViewModel() {

    private val tentacleSummaryState = MutableLiveData<AddTentacleSummaryViewData>()

    private var tentacleSummary: LiveData<AddTentacleSummaryViewData> = tentacleSummaryState

    /**
     * Returns the LiveData's current value, so it is null until a summary has been set.
     */
    fun getTentacleSummary(): AddTentacleSummaryViewData? = tentacleSummaryState.value

    fun setTentacleSummary(value: AddTentacleSummaryViewData?) {
        // LiveData requires this assignment on the main thread; passing null clears the stored
        // summary.
        tentacleSummaryState.value = value
    }
}
