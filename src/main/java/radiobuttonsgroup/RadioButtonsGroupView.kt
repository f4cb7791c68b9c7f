/*
 * Shows a titled radio group for a section. bind rebuilds one button per option on every call and
 * checks the selected ones, then listens for changes. On a change it updates each option's
 * selected flag and sends an action carrying both the group data and the chosen option.
 */
package radiobuttonsgroup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn.UpdateTradeInOptInActionVD
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/**
 * A title over one radio button per option, the selected one checked. Choosing another option
 * marks it selected and hands an "updateTradeInOptIn" action with the group and the choice to the
 * listener.
 */
class RadioButtonsGroupView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context)
    private val group = RadioGroup(context)

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(group)
        setContent(column)
    }

    fun bind(data: RadioButtonsGroupSectionViewData, actionListener: (ActionViewData?) -> Unit) {
        setViewModel(BaseSectionViewData(data))
        title.text = data.title
        title.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is cleared first, so removing, rebuilding and pre-checking the buttons send
        // no action to the previous binding.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        val options = data.radioButtons.orEmpty()
        options.forEachIndexed { index, option ->
            group.addView(RadioButton(context).apply {
                // Ids are the index plus one, so the listener maps id 3 back to options[2]; a
                // cleared group reports -1, which finds no option and is ignored.
                id = index + 1
                text = option.label
            })
            if (option.isSelected) group.check(index + 1)
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            val selected = options.getOrNull(checkedId - 1) ?: return@setOnCheckedChangeListener
            // Exactly one option stays selected, matched by identity.
            options.forEach { it.isSelected = it === selected }
            actionListener(UpdateTradeInOptInActionVD(actionType = "updateTradeInOptIn").apply {
                radioButtonsGroupViewData = data
                selectedRadioButtonViewData = selected
            })
        }
    }
}
