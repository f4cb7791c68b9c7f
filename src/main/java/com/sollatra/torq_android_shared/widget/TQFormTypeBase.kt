/*
 * Holds the state of one interactive form field: its current value, whether the user has
 * interacted with it, its validation rules, an applyValidationId and an optional postBack string.
 * The id defaults to a fresh random UUID string per instance. The field declares no children, and
 * blocksFormSubmit is false here unless a subclass overrides it.
 */
package com.sollatra.torq_android_shared.widget

import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

/**
 * Base type for interactive form fields.
 */
open class TQFormTypeBase(
    override val type: String? = null,
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val partialId: String? = null,
    override var background: String? = null,
    open val validations: List<TQValidationViewData>? = null,
    open var value: String = String.emptyString(),
    open var didUserInteract: Boolean = false,
    open var applyValidationId: String? = null,
    open val postBack: String? = null
) : TQTypeBase() {
    /**
     * Form fields are leaves, so childrenOf returns an empty list for them.
     */
    override val childSelection: ChildSelection?
        get() = null
    open val blocksFormSubmit: Boolean = false
}
