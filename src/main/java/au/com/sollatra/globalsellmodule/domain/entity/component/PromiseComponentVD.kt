/*
 * Holds the settings of a promise component as a ComposeComponentVD: a lookupUrl, error text as a
 * SectionViewData, a retry action, loading text, a promiseId and an integer pollingInterval, all
 * nullable.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * Apart from the two style overrides, lookupUrl is the only public field; the other five are
 * private, and pollingInterval is a bare Int with no unit in its type.
 */
@Instrumented
class PromiseComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val lookupUrl: String? = null,
    private val errorText: SectionViewData? = null,
    private val retryButtonApp: GlobalSellActionViewData? = null,
    private val loadingText: String? = null,
    private val promiseId: String? = null,
    private val pollingInterval: Int? = null
) : ComposeComponentVD()
