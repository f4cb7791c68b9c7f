/*
 * Holds the parsed data for a select form field: its options, label, icon, variant, size,
 * placeholder and action. It also carries the form identity, value and validations that it
 * overrides from TQFormTypeBase.
 */
package com.sollatra.torq_android_shared.widget.select

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.option.TQOptionViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Each instance gets its own random UUID as id unless one is passed. Size is kept as a raw string,
 * unlike the BelraVikSize enum.
 */
@Instrumented
class TQSelectViewData(
    type: String? = null,
    val selectId: String? = null,
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override var value: String = String.emptyString(),
    override val validations: List<TQValidationViewData>? = null,
    override var applyValidationId: String? = null,
    val label: String? = null,
    val icon: String? = null,
    val options: List<TQOptionViewData>? = null,
    val variant: String? = null,
    val size: String? = null,
    val placeholder: String? = null,
    val action: TQActionViewData? = null,
    private val trackableValueId: String? = null,
    private val isSearchable: Boolean? = null,
    private val labelPosition: String? = null
): TQFormTypeBase(type)
