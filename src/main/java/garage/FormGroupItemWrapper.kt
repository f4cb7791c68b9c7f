/*
 * Wraps a nullable form item with data-binding state: a plain text value, observable text, and an
 * enabled flag that starts false.
 */
package garage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData

class FormGroupItemWrapper(val item: FormGroupItemViewData?) {
    var text: String? = null
    val observableText = ObservableField<String>()
    val observableEnabled = ObservableBoolean(false)
}
