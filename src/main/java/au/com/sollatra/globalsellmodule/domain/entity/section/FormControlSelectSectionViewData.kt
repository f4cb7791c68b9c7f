package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A select (drop-down) field of a sell form. selectText/selectId make the blank first entry;
 * value is the picked option's value, sent under submitKey. A select that depends on the one
 * before it loads its options from lookupUrl with that one's value.
 */
@Instrumented
open class FormControlSelectSectionViewData(
    override var sectionType: String? = null,
    val label: String? = null,
    val selectId: String? = null,
    val selectText: String? = null,
    override val submitKey: String? = null,
    val lookupUrl: String? = null,
    var options: MutableList<OptionViewData>? = null,
    val validators: List<ValidatorItem?>? = null,
    val errors: List<Any?>? = null,
    override var value: String? = null
) : ComposeFormSectionVD() {

    /** No option stays picked. */
    fun cleanSelection() {
        options?.forEach { it.selected = false }
    }

    /** The options are dropped until new ones are loaded. */
    fun cleanOptions() {
        options?.clear()
    }
}
