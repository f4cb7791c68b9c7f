/*
 * Publishes an optional list of section pages as a read-only StateFlow that starts at null, with
 * setPages replacing the whole list at once.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.ViewModel

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Instrumented
class SectionPageViewModel : ViewModel() {
    private val mutablePages: MutableStateFlow<List<SectionViewData>?> = MutableStateFlow(null)

    val pages = mutablePages.asStateFlow()

    fun setPages(page: List<SectionViewData>?) {
        // StateFlow skips the emission when the new list equals the current one, so collectors
        // never get an equal list twice in a row.
        mutablePages.value = page
    }
}
