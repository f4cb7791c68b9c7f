package com.sollatra.torq_android_shared.widget.belravik

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.peltevio.SelectCardItem
import java.util.UUID

/**
 * type defaults to "BelraVik", so callers may omit it. selectedValues starts as a new empty
 * list per instance and can be reassigned as a whole. size defaults to MEDIUM, the same fallback
 * BelraVikSize.fromId uses.
 */
@Instrumented
class TQBelraVikViewData(
    type: String? = "BelraVik",
    private val selectId: String? = null,
    val maxSelections: Int? = null,
    val options: List<SelectCardItem>? = null,
    val action: TQActionViewData? = null,
    override val fieldId: String? = null,
    override var value: String = String.emptyString(),
    override val validations: List<TQValidationViewData>? = null,
    override var applyValidationId: String? = null,
    override var id: String = UUID.randomUUID().toString(),
    var selectedValues: List<String?> = mutableListOf(),
    val label: String? = null,
    val helperText: String? = null,
    private val errorsRef: String? = null,
    val columns : HashMap<String,Int>? = null,
    val size: BelraVikSize = BelraVikSize.MEDIUM,
    private val trackableValueId: String? = null,
    override val postBack: String? = null,
): TQFormTypeBase(type)
