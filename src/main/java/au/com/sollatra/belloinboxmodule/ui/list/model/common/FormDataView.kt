package au.com.sollatra.belloinboxmodule.ui.list.model.common

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * A control of an inbox form (a button, a link, the send control of the message input): its type and
 * id, the label it shows and the action it runs.
 */
abstract class FormDataView {
    abstract var type: String?
    abstract var id: String?
    abstract var label: String?
    abstract var action: ActionViewData?
}
