/*
 * Callback that receives the item and its formatted display date after a date is picked.
 */
package form.view

import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData

interface DatePickerListener {

    fun onDateSet(itemDatePickerViewData: FormGroupItemViewData , dateStr:String)
}
