/*
 * Button form control that overrides four FormDataView properties as mutable constructor
 * parameters and adds a read-only style.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.form

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView

/**
 * The class is open, so it can be subclassed, and each parameter defaults to null, so it can be
 * built with no arguments.
 */
open class FormControlButtonDataView(
    override var type: String? = null,
    override var id: String? = null,
    override var label: String? = null,
    override var action: ActionViewData? = null,
    val style: String? = null
) : FormDataView()
