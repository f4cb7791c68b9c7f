/*
 * Keeps the page a sell-flow screen shows, and a toolbar made from it, as state flows that the
 * screen collects. setPage is the only method that updates both.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.page.GlobalSellPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Instrumented
open class GlobalSellPageViewModel<PAGE: GlobalSellPageViewData> : ViewModel() {
    val pageState = MutableStateFlow<PAGE?>(null)
    val pageStateFlow = pageState.asStateFlow()

    /**
     * Holds a default toolbar until the first setPage.
     */
    private val toolbarState = MutableStateFlow<ToolbarComponentVD>(ToolbarComponentVD())
    val toolbar: StateFlow<ToolbarComponentVD> = toolbarState

    /**
     * Each call builds a fresh toolbar carrying only the page's title, so any other toolbar
     * setting returns to its default.
     */
    fun setPage(page: PAGE) {
        pageState.value = page
        toolbarState.value = ToolbarComponentVD(title = page.title)
    }
}
