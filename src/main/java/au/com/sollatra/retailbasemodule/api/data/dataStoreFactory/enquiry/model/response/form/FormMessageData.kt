/*
 * Empty FormSectionData subclass: deserializing into it yields the same fields as the parent,
 * under a distinct type.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FormMessageData : FormSectionData()
