/*
 * Subclass of FormSectionData with an empty body, so its instances carry exactly the parent's
 * deserialized fields and behavior.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FormCheckBoxListData : FormSectionData()
