/*
 * Carries the form and postback settings of a voice search action. searchTracking is handed to the
 * base class as its tracking, while cancelTracking is kept only here.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQVoiceSearchActionViewData(
    val formId: String? = null,
    val postBack: String? = null,
    private val shouldPushAndView: Boolean? = null,
    val postBackUrl: String? = null,
    val searchTracking: TQTrackingViewData? = null,
    val cancelTracking: TQTrackingViewData? = null,
) : TQActionViewData(tracking = searchTracking)
