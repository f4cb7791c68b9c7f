package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The postcode field of a sell-flow form: labels, validators and errors; postcode is what the seller entered and suburb/state what it was found to be; lookupUrl finds the suburbs of a postcode.
 */
@Instrumented
open class PostCodeSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val tooltip: String? = null,
    val infoText: String? = null,
    val characters: String? = null,
    val validators: List<ValidatorItem?>? = null,
    val errorMessages: List<ErrorMessagesItemViewData>? = null,
    var value: String? = null,
    var suburb: String? = null,
    var state: String? = null,
    var postcode: String? = null,
    val addLabel: String? = null,
    val changeLabel: String? = null,
    val changePostCodeURL: String? = null,
    val changePostCodeAction: String? = null,
    val lookupUrl: String? = null,
    val keyboardType: String? = null,
    val submitKey: String? = null
) : SectionViewData()
