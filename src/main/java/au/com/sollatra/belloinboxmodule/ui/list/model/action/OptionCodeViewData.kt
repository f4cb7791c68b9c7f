package au.com.sollatra.belloinboxmodule.ui.list.model.action

import java.io.Serializable

/**
 * One reason a conversation can be reported for: the code sent to the server (value) and the text
 * shown in the picker (display).
 */
data class OptionCodeViewData(
    val value: String? = null,
    val display: String? = null
) : Serializable {
    // The picker's adapter shows an item by its text.
    override fun toString(): String = display.orEmpty()
}
