/*
 * Abstract root of the view nodes. Each node has a type, an id, and optional field, partial and
 * background strings, and must state its children.
 */
package com.sollatra.torq_android_shared.widget

import java.io.Serializable
import java.util.UUID

abstract class TQTypeBase(
    open val type: String? = null,
    open var id: String = UUID.randomUUID().toString(),
    open val fieldId: String? = null,
    open val partialId: String? = null,
    open var background: String? = null
) : Serializable {
    /**
     * Each subclass must supply this, and null means the node has no children.
     */
    abstract val childSelection: ChildSelection?
}
