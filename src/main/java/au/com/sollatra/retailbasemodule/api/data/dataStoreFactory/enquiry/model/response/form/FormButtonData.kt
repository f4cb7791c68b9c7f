/*
 * Subclass of FormSectionData that adds no fields or logic, so Gson fills only the inherited
 * fields.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FormButtonData : FormSectionData()
