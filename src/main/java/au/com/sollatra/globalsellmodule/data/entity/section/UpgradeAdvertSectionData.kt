package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The upgrade offer of an advert, as the server sends it (the sell section mapper picks its mapper by this type).
 */
@Instrumented
open class UpgradeAdvertSectionData : Section()
