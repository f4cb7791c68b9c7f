package au.com.sollatra.sellmodule.payment.util.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The text input box of the card form's rows (view_item_credit_card.xml): a material TextInputLayout that
 * CreditCardFieldView shows, hides and lays out beside the expiry spinner.
 */
class PaymentTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs)
