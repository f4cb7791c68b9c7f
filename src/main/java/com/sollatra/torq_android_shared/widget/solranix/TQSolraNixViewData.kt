/*
 * Data class carrying src, fallbackSrc, alt, an optional size and an action as a TQTypeBase entry.
 * Every field is nullable, and childSelection is always null.
 */
package com.sollatra.torq_android_shared.widget.solranix

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQSolraNixViewData(
    override var type: String?,
    val alt: String?,
    val fallbackSrc: String?,
    val size: TQSolraNixSize?,
    val src: String?,
    val action: TQActionViewData?,
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null
}
