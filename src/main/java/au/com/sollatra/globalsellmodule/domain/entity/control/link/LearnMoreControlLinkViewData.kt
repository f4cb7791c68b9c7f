/*
 * Learn-more link data; as a data class with no defaults, callers must pass all four values, each
 * possibly null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control.link

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LearnMoreControlLinkViewData(
    override val action: GlobalSellActionViewData?,
    private val id: String?,
    override val label: String?,
    private val type: String?
) : LinkControlViewData()
