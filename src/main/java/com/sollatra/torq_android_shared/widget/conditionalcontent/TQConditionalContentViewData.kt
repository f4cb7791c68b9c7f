/*
 * Holds the data for a form field that offers a yes/no choice through a select, radio group or
 * switch, with a label and nested content for each answer. Form fields such as fieldId,
 * validations, value and postBack are overridden here, but only type is passed to TQFormTypeBase.
 * Its two branches are exposed as children through childSelection.
 */
package com.sollatra.torq_android_shared.widget.conditionalcontent

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import java.util.UUID

/**
 * When not given, id is a fresh random UUID for each instance, so two otherwise equal instances
 * built with defaults are not equal as data classes. controlType stays null rather than falling
 * back to SELECT, since findById is not called here.
 */
@Instrumented
data class TQConditionalContentViewData(

    override var type: String? = "ConditionalContent",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var applyValidationId: String? = null,
    override var value: String = String.emptyString(),
    override val postBack: String? = null,

    val label: String? = null,

    val controlType: TQConditionalContentControlType? = null,

    val yesLabel: String? = null,
    val noLabel: String? = null,
    val yesContent: TQTypeBase? = null,
    val noContent: TQTypeBase? = null,
    val responsiveSpacing: HashMap<String, String>? = null,

    private val trackableValueId: String? = null,
    val action: TQActionViewData? = null,
    private val errorsRef: String? = null
    
) : TQFormTypeBase(
    type = type
) {
    /**
     * Both branches are children in yes-then-no order, whichever one applies; a missing branch is
     * left out.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(listOfNotNull(yesContent, noContent))
}
