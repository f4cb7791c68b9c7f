package com.sollatra.torq_android_shared.domain.mapper.metada

import java.io.Serializable

/**
 * Base of the page metadata view data; the type tells which kind of metadata an entry is.
 */
abstract class TQMetaDataBaseViewData(
    open val type: String? = null
) : Serializable {
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    abstract override fun toString(): String
}
