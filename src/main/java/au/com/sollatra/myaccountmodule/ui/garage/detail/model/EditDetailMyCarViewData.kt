package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import java.io.Serializable

/**
 * The edit page of a garage car: its title, the form of the fields that can be changed (text boxes
 * and date pickers, by their controlType) and the section of text boxes under it.
 */
data class EditDetailMyCarViewData(
    val title: String? = null,
    val formSection: FormGroupSectionViewData? = null,
    val textBoxSection: TextBoxViewData? = null,
) : Serializable
