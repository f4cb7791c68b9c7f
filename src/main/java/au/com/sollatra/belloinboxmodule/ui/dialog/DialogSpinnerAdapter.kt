package au.com.sollatra.belloinboxmodule.ui.dialog

import android.content.Context
import android.widget.ArrayAdapter
import au.com.sollatra.belloinboxmodule.ui.list.model.action.OptionCodeViewData

/**
 * The drop-down of the report dialog: one row per reason, showing its display text.
 */
class DialogSpinnerAdapter(
    context: Context,
    resource: Int,
    items: List<OptionCodeViewData>
) : ArrayAdapter<OptionCodeViewData>(context, resource, items)
