package com.sollatra.hmc.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.compose.helpers.ToolbarVdFactory
import app.hmc.pages.ControlSectionComponent
import app.hmc.pages.GarageCarSelectPageComponent
import app.hmc.pages.HeaderSectionComponent
import app.hmc.pages.OdometerPageComponent
import app.hmc.pages.RegistrationPageComponent
import app.hmc.pages.ResultsPageComponent
import app.hmc.pages.SelectionPageComponent
import app.toolbar.Toolbar
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.domain.model.page.HMCGarageCarSelectPageVD
import com.sollatra.hmc.domain.model.page.HMCOdometerPageVD
import com.sollatra.hmc.domain.model.page.HMCRegistrationPageVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import com.sollatra.hmc.ui.viewModel.HMCPageViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import resource.Resource

/**
 * One help-me-choose page: loads the page of its request through HMCPageViewModel and draws it:
 * its title in a toolbar (as the sell flow's pages show theirs), the header sections, the page's own content by its type, then the control bar. While loading a
 * progress indicator shows; a failed load shows its message.
 */
@Instrumented
class HmcFragment : Hilt_HmcFragment() {

    private val viewModel: HMCPageViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val page by viewModel.pageFlow.collectAsState()
                HmcPage(page)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model keeps its page across recreation; only a new fragment loads.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            (arguments?.getSerializable(ARG_REQUEST) as? HMCRequestData)?.let { load(it) }
        }
    }

    /** The request of the page shown (the last one loaded). */
    var request: HMCRequestData? = null
        private set

    /** Loads the page of [request] in place of the one shown. */
    fun load(request: HMCRequestData) {
        this.request = request
        viewModel.requestParams = request
        viewModel.load()
    }

    @Composable
    private fun HmcPage(page: Resource<BaseHMCPageVD>) {
        when (page) {
            // Each page is a group of its own: what its components remember (a button's lock after its tap, the
            // selection dialog) starts afresh on the next page, which loads in place of this one.
            is Resource.Success -> key(page.data) { Column(modifier = Modifier.fillMaxSize()) {
                val pageVD = page.data
                Toolbar(componentVD = ToolbarVdFactory.createGenericToolbar(title = pageVD.title, widgetId = StylingWidgetID.HMC.widgetId))
                HeaderSectionComponent(pageVD, this@HmcFragment, MaterialTheme.colorScheme.surface)
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    when (pageVD) {
                        is HMCSelectionPageVD -> SelectionPageComponent(pageVD, this@HmcFragment, pageVD.title)
                        is HMCRegistrationPageVD -> RegistrationPageComponent(pageVD, this@HmcFragment)
                        is HMCOdometerPageVD -> OdometerPageComponent(pageVD, this@HmcFragment)
                        is HMCGarageCarSelectPageVD -> GarageCarSelectPageComponent(pageVD, this@HmcFragment)
                        is HMCResultPageViewData -> ResultsPageComponent(pageVD, this@HmcFragment)
                        else -> Unit
                    }
                }
                ControlSectionComponent(pageVD, this@HmcFragment)
            } }
            is Resource.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is Resource.Error -> Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(text = page.message ?: page.title.orEmpty())
            }
            else -> Unit
        }
    }

    companion object {
        private const val ARG_REQUEST = "hmcRequest"

        fun newInstance(request: HMCRequestData): HmcFragment =
            HmcFragment().apply { arguments = bundleOf(ARG_REQUEST to request) }
    }
}
