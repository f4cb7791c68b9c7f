package au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect

import java.io.Serializable

/** One option of a form's select control (a make, a city, a suburb): its label, its value, whether it is picked. */
class FormControlSelectOption(val label: String?, val value: String?, var isSelected: Boolean = false) : Serializable
