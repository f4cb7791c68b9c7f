package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One field of a garage vehicle's edit form (a text box or a date picker). [key] names the value
 * when the form is submitted and [initialText] is what the field starts with. A date picker
 * writes the picked date into [displayDate] (as shown) and [timestamp] (epoch seconds), and shows
 * [displayValue]. The first validator's message is the field's error text.
 */
@Instrumented
class FormGroupItemViewData(
    val key: String? = null,
    val initialText: String? = null,
    var displayDate: String? = null,
    var timestamp: String? = null,
    val validators: List<ValidatorItem>? = null,
    /** Which field it is: "formControlTextbox" or "formControlDatePicker". */
    val controlType: String? = null
) : Serializable {

    /**
     * The date as the field shows it: the picked one once the user has picked a date.
     */
    val displayValue: String?
        get() = displayDate
}
