/*
 * Supplies DisplayLimits from three integer fields of the membership service, read fresh on each
 * access; with no holder or no service every limit is 0.
 */
package app.info

import app.config7.DisplayLimits
import app.inbox.di.getMembershipService
import au.com.sollatra.basemodule.GlobalHolder
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewCountProvider : DisplayLimits {
    override val minCount: Int
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.sessionVersion } ?: 0

    /**
     * Read from authState, with the same 0 fallback as minCount, so both limits are 0 when the
     * service is missing.
     */
    override val maxCount: Int
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.authState } ?: 0

    override val defaultCount: Int
        get() = GlobalHolder.getInstanceOrNull()?.run { getMembershipService()?.signUpCount } ?: 0
}
