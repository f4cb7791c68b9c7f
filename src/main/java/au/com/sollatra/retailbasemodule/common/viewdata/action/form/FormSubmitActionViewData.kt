package au.com.sollatra.retailbasemodule.common.viewdata.action.form

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only actionType is passed on to the ActionViewData constructor; the form's id, form id,
 * postback and data are kept here.
 */
@Instrumented
class FormSubmitActionViewData constructor(
    actionType: String?,
    val id: String?,
    val formId: String?,
    val postBack: String?,
    val data: TQDataActionViewData?
) : ActionViewData(actionType)
