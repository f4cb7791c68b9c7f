package au.com.sollatra.retailbasemodule.sectionview.talrovik.model

import java.io.Serializable

/**
 * A label and its value, as a row shows them.
 */
data class KeyValueViewData(
    val key: String? = null,
    val value: String? = null
) : Serializable
