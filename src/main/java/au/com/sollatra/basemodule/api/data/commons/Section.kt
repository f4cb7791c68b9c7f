package au.com.sollatra.basemodule.api.data.commons

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base of every section of a page response. The concrete subclass is chosen from "type" by the
 * page's section deserializer; the subclasses carry the section's own fields.
 */
@Instrumented
open class Section : ApiSectionData()
