package au.com.sollatra.buyingmodule.util.widget.spinner

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The drop-down of a sheet's text options (the callback request's preferred time): one row per
 * option, shown as its text.
 */
class OptionSpinnerAdapter(
    context: Context,
    resource: Int,
    options: List<String>
) : ArrayAdapter<String>(context, resource, options)
