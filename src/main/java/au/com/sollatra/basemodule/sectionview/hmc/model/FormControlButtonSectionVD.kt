/*
 * Carries the fields a form button section needs, including the action it triggers, as
 * SectionViewData. It declares no equals or hashCode of its own, so comparison comes from
 * SectionViewData's implementation.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * sectionType is a var, so it can be reassigned after construction. id, size and
 * checkForValidation are private and cannot be read from outside the class.
 */
@Instrumented
open class FormControlButtonSectionVD(override var
                                      sectionType: String?,
                                      private val id: String?,
                                      val label: String?,
                                      val style: String?,
                                      val action: ActionViewData?,
                                      val buttonType: String?,
                                      private val size: String?,
                                      private val checkForValidation: Boolean) : SectionViewData()
