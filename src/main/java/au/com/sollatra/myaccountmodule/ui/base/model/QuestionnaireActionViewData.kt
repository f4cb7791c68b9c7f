/*
 * Holds action data for a questionnaire, adding an id, a path and the questionnaire's view data to
 * the shared action fields.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so callers pass only what they have; trackingViewData and url
 * are var, and changing them alters equals and hashCode.
 */
@Instrumented
data class QuestionnaireActionViewData(
    override val actionType: String? = null,
    override val target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val clickTrackingUrls: List<String>? = null,
    override var url: String? = null,
    val id: String? = null,
    val path: String? = null,
    val questionnaire: QuestionnaireViewData? = null,
) : ActionViewData()
