package au.com.sollatra.basemodule.api.data.commons

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An action of a project-retail response (deep links, saved items, my account): the fields every
 * action has (BaseActionData); the action deserializers give the subclass of its actionType.
 */
@Instrumented
open class Action : BaseActionData()
