package app.core.feature.sell.util.view

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The card form's expiry month/year spinner: one row per option, the placeholder that CreditCardFieldView puts
 * at position 0 included.
 */
class CreditCardSpinnerAdapter(
    context: Context,
    resource: Int,
    options: MutableList<String>
) : ArrayAdapter<String>(context, resource, options)
