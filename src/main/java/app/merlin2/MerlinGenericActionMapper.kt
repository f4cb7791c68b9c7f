/*
 * Maps MerlinGenericActionData to MerlinGenericActionViewData by copying id, formPostBack, method,
 * dismissCurrentView and clientStoreScopes across unchanged.
 */
package app.merlin2

import au.com.sollatra.basemodule.api.data.commons.MerlinGenericActionData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.basemodule.util.DataMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinGenericActionMapper : DataMapper<MerlinGenericActionViewData, MerlinGenericActionData> {
    /**
     * A null input gives a null result rather than an empty view data object, so callers must
     * handle null.
     */
    override fun executeMapping(type: MerlinGenericActionData?) = type?.let {
        MerlinGenericActionViewData(
            id = it.id,
            formPostBack = it.formPostBack,
            method = it.method,
            dismissCurrentView = it.dismissCurrentView,
            clientStoreScopes = it.clientStoreScopes
        )
    }
}
