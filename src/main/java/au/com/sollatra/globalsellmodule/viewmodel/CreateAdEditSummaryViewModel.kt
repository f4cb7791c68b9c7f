/*
 * Holds an optional create-ad edit summary in a MutableLiveData that setSummary writes, with a
 * read-only LiveData view over it kept private to the class.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CreateAdEditSummaryViewModel : ViewModel() {
    private val mutableSummary = MutableLiveData<
            CreateAdEditSummaryPageViewData?>()

    private val summary: LiveData<
            CreateAdEditSummaryPageViewData?> = mutableSummary

    /**
     * Assigning value directly means this must be called on the main thread, and passing null
     * clears any summary held before.
     */
    fun setSummary(value: CreateAdEditSummaryPageViewData?) {
        mutableSummary.value = value
    }
}
