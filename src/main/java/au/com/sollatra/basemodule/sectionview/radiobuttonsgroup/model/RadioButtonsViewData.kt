package au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model

import java.io.Serializable

/** One option of a radio button group: the label shown, the value sent when it is chosen. */
data class RadioButtonsViewData(
    val label: String? = null,
    val value: String? = null,
    var isSelected: Boolean = false
) : Serializable
