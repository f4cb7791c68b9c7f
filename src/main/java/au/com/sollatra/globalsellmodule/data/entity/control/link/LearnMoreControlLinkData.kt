package au.com.sollatra.globalsellmodule.data.entity.control.link

import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A learn-more link control.
 */
@Instrumented
open class LearnMoreControlLinkData(



) : BaseControlData()
