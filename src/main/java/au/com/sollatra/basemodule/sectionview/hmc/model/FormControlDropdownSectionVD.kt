/*
 * Describes a dropdown form control for ComposeFormSectionVD-based forms: its label, validators,
 * option list, and the select, no-match and invalid-item texts.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so an empty instance can be built and then given values by
 * name. submitKey and sectionType override the base class. No equals is declared here, so two
 * dropdowns compare by whatever ComposeFormSectionVD or Any supplies.
 */
@Instrumented
class FormControlDropdownSectionVD(override var sectionType: String? = null,
                                         val label: String? = null,
                                         val validators: List<ValidatorItem?>? = null,
                                         private val errors: List<Any>? = null,
                                         override val submitKey: String? = null,
                                         private val randomId: String? = null,
                                         private val selectId: String? = null,
                                         private val displayId: String? = null,
                                         val selectText: String? = null,
                                         val noMatchText: String? = null,
                                         val invalidItemText: String? = null,
                                         val options: List<OptionsItemVD?>? = null) : ComposeFormSectionVD()
