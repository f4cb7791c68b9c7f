package au.com.sollatra.retailbasemodule.common.viewdata.action.form

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only actionType is passed on to the ActionViewData constructor.
 */
@Instrumented
class FormSubmitActionViewData constructor(
    actionType: String?,
    id: String?,
    formId: String?,
    postBack: String?,
    data: TQDataActionViewData?
) : ActionViewData(actionType)
