package au.com.sollatra.basemodule.api.data.commons

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Base of the typed data the APIs return (pages, sections, actions): the modules' Gson adapters
 * pick the concrete subclass from the JSON's actionType, pageType or sectionType.
 */
@Instrumented
open class TypeData : Serializable
