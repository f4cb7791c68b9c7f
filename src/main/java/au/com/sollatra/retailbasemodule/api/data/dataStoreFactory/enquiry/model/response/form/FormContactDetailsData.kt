/*
 * Declares no members of its own: everything it holds and does comes from FormSectionData, which
 * it extends.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FormContactDetailsData : FormSectionData()
