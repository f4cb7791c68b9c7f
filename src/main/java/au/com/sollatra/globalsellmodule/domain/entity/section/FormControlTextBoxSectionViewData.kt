package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData

/**
 * The view data which represents a text box [ComposeFormSectionVD].
 */
data class FormControlTextBoxSectionViewData(
    override var sectionType: String? = null,
    override val submitKey: String? = null,
    val nonEditable: Boolean? = null,
    val keyboardType: String? = null,
    val validators: List<ValidatorItem>? = null,
    private val textBoxId: String? = null,
    val unitPosition: String? = null,
    val showHelpLink: Boolean? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val errors: List<Any?>? = null,
    val popupActionData: GlobalSellActionViewData? = null,
    val helpLinkText: String? = null,
    val stylePropViewData: StylePropViewData? = null,
    val unit: String? = null,
    override var value: String? = null,
    private val infoText: String? = null,
    /** The sell (GlobalSell) text box's own fields. */
    val isRequired: Boolean? = null,
    val groupName: String? = null,
    val helpText: String? = null,
    val isReadonly: Boolean? = null,
    val errorMessages: List<ErrorMessagesItemViewData>? = null,
    val action: GlobalSellActionViewData? = null,
    val tooltip: String? = null
) : ComposeFormSectionVD()
