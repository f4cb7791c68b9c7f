/*
 * Disclaimers section that reuses FormSectionData unchanged and adds no fields or behaviour of its
 * own.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialDisclaimersData : FormSectionData()
