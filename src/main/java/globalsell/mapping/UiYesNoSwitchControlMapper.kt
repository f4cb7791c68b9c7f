/*
 * Maps a yes/no switch section to view data and to a SwitchControlComponentVD built from the
 * mapped fields, so the drawn switch and the view data share their options and validators. The
 * help popup's action goes through ActionMapper2 along with the rest.
 */
package globalsell.mapping

import app.mapper.action.ActionMapper2
import app.sell.mapper.SwitchOptionsItemMapper
import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.UiYesNoSwitchControlSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData

/**
 * A yes/no switch of a sell form: its label, options, value, validators and the help link with the popup it opens;
 * drawn as a switch.
 * Null input gives null.
 */
class UiYesNoSwitchControlMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2(),
    private val switchOptionsItemMapper: SwitchOptionsItemMapper = SwitchOptionsItemMapper(),
    private val validatorsItemMapper: ValidatorsItemMapper = ValidatorsItemMapper()
) : DataMapper<UiYesNoSwitchControlSectionViewData, UiYesNoSwitchControlSectionData> {

    /**
     * Options and validators are mapped one for one with map, so an item that maps to null stays
     * in its list as null. A null list stays null.
     */
    override fun executeMapping(type: UiYesNoSwitchControlSectionData?): UiYesNoSwitchControlSectionViewData? = type?.let {
        UiYesNoSwitchControlSectionViewData(
            sectionType = it.type,
            label = it.label,
            switchOptionData = it.switchOptionData?.map { option -> switchOptionsItemMapper.executeMapping(option) },
            value = it.value,
            validators = it.validators?.map { validator -> validatorsItemMapper.executeMapping(validator) },
            showHelpLink = it.showHelpLink,
            helpLinkText = it.helpLinkText,
            popupActionData = actionMapper.executeMapping(it.popupActionData)
        ).apply {
            // The switch's state comes from the string value: "true" in any case, e.g. "True",
            // gives checked true. Any other string, e.g. "yes", gives false, and a null value
            // leaves checked null.
            composeComponentVD = SwitchControlComponentVD(label = label, switchOptionData = switchOptionData, checked = value?.toBoolean(), validators = validators)
        }
    }
}
