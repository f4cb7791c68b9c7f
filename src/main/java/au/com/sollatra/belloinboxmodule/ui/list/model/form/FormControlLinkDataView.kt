/*
 * Holds a form link control for the list: its type, id, label and an attached ActionViewData, all
 * optional and mutable so they can be set after construction.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.form

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FormControlLinkDataView(
    override var type: String? = null,
    override var id: String? = null,
    override var label: String? = null,
    override var action: ActionViewData? = null
) : FormDataView()
