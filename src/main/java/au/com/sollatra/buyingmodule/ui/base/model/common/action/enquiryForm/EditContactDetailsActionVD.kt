/*
 * Action type with no members of its own; its class alone identifies it.
 */
package au.com.sollatra.buyingmodule.ui.base.model.common.action.enquiryForm

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditContactDetailsActionVD: ActionViewData()
