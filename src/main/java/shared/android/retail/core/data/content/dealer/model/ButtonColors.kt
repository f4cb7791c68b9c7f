package shared.android.retail.core.data.content.dealer.model

import java.io.Serializable

/** The colours of a dealer cell's button, as hex strings: its text, fill and border. */
data class ButtonColors(
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null
) : Serializable
