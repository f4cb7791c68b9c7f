package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm

import au.com.sollatra.basemodule.api.data.commons.Section
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base of the sections of a form (message, contact details, check boxes, button, disclaimers);
 * the subclass type tells the form which control to draw.
 */
@Instrumented
open class FormSectionData : Section()
