/*
 * Declares SaveItemAction, a BaseActionData subtype with no fields or behaviour of its own.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SaveItemAction : BaseActionData()
