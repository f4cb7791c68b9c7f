/*
 * Wraps an optional map of TQChildData keyed by string as a Serializable value. It has no equals
 * override, so two instances compare by identity.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap

@Instrumented
class TQRefreshPartialsActionViewData(
    val partials: HashMap<String, TQChildData>?,
) : Serializable
